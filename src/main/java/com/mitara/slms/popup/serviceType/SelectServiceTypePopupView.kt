/*
 * Shows a centered popup that lists service types in a two-column grid and reports the one the
 * user taps. onCreate registers the item binder, sets the grid spacing and attaches the adapter.
 * onShow then loads the list from the repository, but only while the adapter has no items. Each
 * entry gets an icon chosen by its name before the adapter receives the list. Tapping a cell
 * passes its bean to the listener from setOnSelectListener and closes the popup, and tapping the
 * outer frame just closes it.
 */
package com.mitara.slms.popup.serviceType

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mitara.base.ext.setDividers as applyDefaultStyle
import com.mitara.base.ext.dataOrNull
import com.mitara.base.ext.dpToPx
import com.mitara.base.ext.getResColor
import com.mitara.base.ext.getScreenHeight
import com.mitara.base.ext.setupRecyclerView as setup
import app.servicetype.select.SelectServiceTypeRepository
import app.ui.feedback.binding.BindingItem
import app.scope.coroutine.viewScope
import com.mitara.base.adapter.BindItemAdapter
import com.mitara.base.popup.BaseCenterPopupView
import com.mitara.slms.R
import com.mitara.slms.bean.SelectServiceTypeBean
import com.mitara.slms.databinding.ItemSelectServiceTypeBinding
import com.mitara.slms.databinding.PopupViewSelectServiceTypeBinding
import kotlinx.coroutines.launch
import com.mitara.base.ext.setShapeBackgroundColor
import com.mitara.base.ext.setShapeStroke
/**
 * 选择服务类型Popup
 */
class SelectServiceTypePopupView(context: Context)
    : BaseCenterPopupView(context) {

    /**
     * Renders one bean per grid cell, styles the cell from item.select, and passes the clicked
     * bean to selectResultListener.
     */
    class SelectServiceTypeItemBinder(val selectResultListener: (SelectServiceTypeBean) -> Unit) : BindingItem<ItemSelectServiceTypeBinding, SelectServiceTypeBean>() {

        override fun getLayoutId(): Int {
            return R.layout.item_select_service_type
        }

        override fun createBinding(itemView: View): ItemSelectServiceTypeBinding {
            return ItemSelectServiceTypeBinding.bind(itemView)
        }

        override fun ItemSelectServiceTypeBinding.bindData(item: SelectServiceTypeBean, position: Int) {
            iconImage.setImageResource(item.icon)
            textView.text = item.name

            // Both branches set the stroke and the background, so a recycled cell never keeps the
            // colors of the item it showed before.
            if (item.select) {
                shapeLinearLayout.setShapeStroke(2, getResColor(R.color.colorPrimary))
                shapeLinearLayout.setShapeBackgroundColor(getResColor(R.color.card_primary_bg))
            } else {
                shapeLinearLayout.setShapeStroke(2, getResColor(R.color.common_disable))
                shapeLinearLayout.setShapeBackgroundColor(getResColor(R.color.common_bg))
            }

            shapeLinearLayout.setOnClickListener {
                selectResultListener.invoke(item)
            }
        }

    }

    private val repository by lazy {
        SelectServiceTypeRepository()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val binding by lazy { PopupViewSelectServiceTypeBinding.bind(bindingRootView) }

    private val itemAdapter by lazy { BindItemAdapter() }

    /**
     * A no-op by default, so a tap before setOnSelectListener is called only dismisses the popup.
     */
    private var selectListener: (SelectServiceTypeBean) -> Unit = {}

    /**
     * Returns this so the call can be chained right after construction.
     */
    fun setOnSelectListener(l: (SelectServiceTypeBean) -> Unit): SelectServiceTypePopupView {
        selectListener = l
        return this
    }

    override fun onCreate() {
        binding.ll.applyDefaultStyle()
        binding.frameLayout.setOnClickListener {
            dismiss()
        }

        itemAdapter.register(SelectServiceTypeBean::class.java, SelectServiceTypeItemBinder {
            // The caller's listener runs first and the popup is dismissed after it.
            selectListener.invoke(it)
            dismiss()
        })

        binding.rv.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)

                // With two columns, even positions sit in the left column and odd ones in the
                // right. For example, position 0 gets a right inset of 6dp, position 3 gets a left
                // inset of 6dp, and together they leave a 12dp gap between columns. Positions 0
                // and 1 form the first row, so they get no top inset, while later rows get 12dp.
                val pos = parent.getChildAdapterPosition(view)

                outRect.set(
                    if (pos % 2 == 0) {
                        0
                    } else {
                        6.dpToPx()
                    },

                    // 设置顶部间距
                    if (pos < 2) {
                        0
                    } else {
                        12.dpToPx()
                    },

                    if (pos % 2 == 0) {
                        6.dpToPx()
                    } else {
                        0
                    },

                    0
                )
            }
        })

        binding.rv.recyclerView.setup(
            itemAdapter,
            GridLayoutManager(context, 2)
        )

    }

    override fun onShow() {
        // Skips the fetch when items are already present, so showing the popup again reuses the
        // list from the earlier load.
        if (itemAdapter.items.isNullOrEmpty()) {
            binding.tvLoading.visibility = View.VISIBLE

            viewScope.launch {
                val list = repository.getServiceTypeList(true).dataOrNull()
                // When dataOrNull yields null, no icons are assigned and replaceItems receives
                // null.
                list?.forEach {
                    // The match is exact, and any name outside the three listed ones gets the
                    // default icon.
                    it.icon = when (it.name) {
                        "安装服务" -> {
                            R.drawable.icon_service_type_install
                        }
                        "客户投诉" -> {
                            R.drawable.icon_service_type_complaint
                        }
                        "故障维护" -> {
                            R.drawable.icon_service_type_maintenance
                        }
                        else -> {
                            R.drawable.icon_service_type_default
                        }
                    }
                }
                itemAdapter.replaceItems(list)

                // Hidden once the request finishes, whether or not it returned data.
                binding.tvLoading.visibility = View.GONE
            }
        }

    }

    override fun getPopupHeight(): Int {

        // The screen height is divided by 10 before multiplying, so a height of 2340 gives 234 * 6
        // = 1404.
        return getScreenHeight(context) / 10 * 6
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_view_select_service_type
    }

}
