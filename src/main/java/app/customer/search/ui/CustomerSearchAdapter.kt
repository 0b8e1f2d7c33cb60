/*
 * Binds one customer search suggestion row by showing the result's text and passing throttled taps
 * to the itemClick callback with the item and its position.
 */
package app.customer.search.ui

import android.view.View
import com.mitara.slms.R
import com.mitara.base.utils.gson.gsonInstances
import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.slms.databinding.ItemCustomerSearchBinding
import app.ui.feedback.binding.BindingItem
import com.mitara.base.ext.singleClick as setThrottleClick

class CustomerSearchAdapter(
    val itemClick: (view: View, data: CustomerSearchResult, position: Int) -> Unit
) : BindingItem<ItemCustomerSearchBinding, CustomerSearchResult>() {

    override fun getLayoutId(): Int = R.layout.item_customer_search

    /**
     * binding函数 处理基础别表标签
     */
    override fun onBindItem(
        binding: ItemCustomerSearchBinding,
        item: CustomerSearchResult,
        position: Int
    ) {
        // The item is serialized with the shared Gson instance; the JSON is not used
        val gsonMap = gsonInstances
        // Prefers the delegateGson entry, then defaultGson. If neither exists, it builds a Gson
        // that writes nulls and leaves HTML characters unescaped, then caches it as defaultGson so
        // later binds reuse it.
        val gson = gsonMap["delegateGson"] ?: gsonMap["defaultGson"] ?: run {
            val builder = com.google.gson.GsonBuilder()
            builder.serializeNulls()
            builder.disableHtmlEscaping()
            builder.create().also { gsonMap["defaultGson"] = it }
        }
        gson.toJson(item)
        binding.keywordText.text = item.text
        // The position is captured when the row is bound, so the callback gets the index from this
        // row's most recent bind.
        binding.keywordText.setThrottleClick {
            itemClick.invoke(it, item, position)
        }
    }

    /**
     * 获取view对应的 binding类
     */
    override fun createBinding(itemView: View): ItemCustomerSearchBinding {
        return ItemCustomerSearchBinding.bind(itemView)
    }
}
