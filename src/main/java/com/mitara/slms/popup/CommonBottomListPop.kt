/*
 * Bottom popup that shows a title, a cancel button and a list of BottomPopItem rows. Callers set
 * title, cancelText, items and onItemSelected first; initViews reads them once, binds the layout
 * and hands the items to a BindItemAdapter with BottomItemBinder registered for BottomPopItem.
 * Tapping a row reports the item and its position, then dismisses the popup; cancel only
 * dismisses.
 */
package com.mitara.slms.popup

import android.content.Context
import android.view.View
import com.mitara.base.ext.setupRecyclerView
import app.ui.feedback.binding.BindingItem
import com.mitara.base.adapter.BindItemAdapter
import com.mitara.base.popup.BaseBottomPopupView
import com.mitara.slms.R
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.databinding.ItemCommonBottomListPopBinding
import com.mitara.slms.databinding.PopBottomListBinding

/**
 * Description: 底部列表对话框
 */
internal class CommonBottomListPop<T> constructor(context: Context) :
    BaseBottomPopupView(context) {
    /**
     * Assigned in initViews, so reading it before the view is initialised throws.
     */
    lateinit var binding: PopBottomListBinding
    private lateinit var adapter: BindItemAdapter
    /**
     * Read once in initViews, so a later change does not reach the title view; the same holds for
     * cancelText.
     */
    var title: CharSequence = "请选择"
    var cancelText: CharSequence = "取消"
    /**
     * Must be set before initViews runs, because it is read there and throws if unset.
     */
    lateinit var items: List<BottomPopItem<T>>

    /**
     * The default does nothing, so with no listener set a row tap only dismisses the popup.
     */
    var onItemSelected: (BottomPopItem<T>, Int) -> Unit = NoOpItemListener

    override fun getImplLayoutId(): Int {
        return R.layout.pop_bottom_list
    }

    override fun initViews() {
        binding = PopBottomListBinding.bind(bindingRootView)
        binding.tvTitle.text = title
        binding.tvCancel.text = cancelText
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        adapter = BindItemAdapter()
        // The class literal has type Class<BottomPopItem<*>>, so it is cast to match the generic
        // binder; erasure means the cast is not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        adapter.register(BottomPopItem::class.java as Class<BottomPopItem<T>>, BottomItemBinder())
        binding.includeRv.recyclerView.setupRecyclerView(adapter)
        adapter.items = items
    }

    internal inner class BottomItemBinder :
        BindingItem<ItemCommonBottomListPopBinding, BottomPopItem<T>>() {
        override fun createBinding(itemView: View): ItemCommonBottomListPopBinding {
            return ItemCommonBottomListPopBinding.bind(itemView)
        }

        override fun getLayoutId(): Int = R.layout.item_common_bottom_list_pop

        override fun onBindItem(
            binding: ItemCommonBottomListPopBinding,
            item: BottomPopItem<T>,
            position: Int
        ) {
            binding.textView.text = item.text
            // Zero counts as unset, so the layout's colour stays; fully transparent black, whose
            // int value is 0, is therefore never applied.
            if (item.textColor != 0) {
                binding.textView.setTextColor(item.textColor)
            }
            // The same zero rule keeps the layout's background when bgColor is 0.
            if (item.bgColor != 0) {
                binding.textView.setBackgroundColor(item.bgColor)
            }
            binding.container.setOnClickListener {
                // The listener runs before dismiss, so it still gets the item and its position.
                onItemSelected(item, position)
                dismiss()
            }
        }

    }

    /**
     * Typed over BottomPopItem<*>, so this one object can serve as the default for any T.
     */
    private object NoOpItemListener : (BottomPopItem<*>, Int) -> Unit {
        override fun invoke(item: BottomPopItem<*>, position: Int) {
            //什么也不做
        }
    }
}
