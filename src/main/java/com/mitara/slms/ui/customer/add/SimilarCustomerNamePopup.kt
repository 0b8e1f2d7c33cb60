/*
 * A popup lists customers and shows each one's name on its own row. The caller fills customers
 * before showing it. onCreate binds the layout and registers CustomerNameBinder for CustomerBean.
 * onShow then gives the adapter the current list, so the list is handed over again each time the
 * popup is shown.
 */
package com.mitara.slms.ui.customer.add

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitara.base.ext.CommonUtils
import app.ui.feedback.binding.BindingItem
import com.mitara.base.adapter.BindItemAdapter
import com.mitara.base.popup.BasePartShadowPopupView
import com.mitara.slms.R
import com.mitara.slms.bean.CustomerBean
import com.mitara.slms.databinding.ItemSimilarCustomerNameBinding
import com.mitara.slms.databinding.PopupSimilarCustomerNameBinding

class SimilarCustomerNamePopup(context: Context) : BasePartShadowPopupView(context) {
    lateinit var bind: PopupSimilarCustomerNameBinding
    val adapter = BindItemAdapter()
    /**
     * Filled by the caller and read only in onShow, where this same list object is assigned to the
     * adapter.
     */
    val customers = mutableListOf<CustomerBean>()

    override fun getImplLayoutId(): Int {
        return R.layout.popup_similar_customer_name;
    }

    override fun onCreate() {
        bind = PopupSimilarCustomerNameBinding.bind(bindingRootView);
        // Maps CustomerBean items to CustomerNameBinder; without this the adapter has no binder
        // for the entries set in onShow.
        adapter.register(CustomerBean::class.java, CustomerNameBinder())
        CommonUtils.initRecyclerView(bind.recyclerView, adapter, LinearLayoutManager(context))
    }

    override fun onShow() {
        adapter.items = customers
    }

    class CustomerNameBinder : BindingItem<ItemSimilarCustomerNameBinding, CustomerBean>() {
        override fun getLayoutId(): Int {
            return R.layout.item_similar_customer_name
        }

        override fun createBinding(itemView: View): ItemSimilarCustomerNameBinding {
            return ItemSimilarCustomerNameBinding.bind(itemView)
        }

        /**
         * Each row shows only the customer's name; position is not used.
         */
        override fun onBindItem(binding: ItemSimilarCustomerNameBinding, item: CustomerBean, position: Int): Unit = binding.run {
            textView.text = item.name;
        }
    }

}
