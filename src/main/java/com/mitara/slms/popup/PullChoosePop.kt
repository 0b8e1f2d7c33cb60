/*
 * Partial-shadow popup that lists PullChoose entries as checkboxes under a title. It forwards each
 * checkbox click, with the clicked view, the item and its position, to the choose listener.
 * setItems, setTitle and setOnChooseListener return the popup so calls can be chained, and they
 * must run before initViews, which reads the title, showLine and the item list once. Clicks do not
 * write back to item.select; the listener gets the item and the checkbox to act on.
 */
package com.mitara.slms.popup

import android.content.Context
import android.view.View
import com.mitara.base.ext.setupRecyclerView
import app.ui.feedback.binding.BindingItem
import app.image2.show
import com.mitara.base.adapter.BindItemAdapter
import com.mitara.base.popup.BasePartShadowPopupView
import com.mitara.slms.R
import com.mitara.slms.bean.PullChoose
import com.mitara.slms.databinding.ItemPullChooseBinding
import com.mitara.slms.databinding.PopPullChooseBinding

/**
 * Description: 多选对话框列表item对话框
 */
class PullChoosePop(context: Context) : BasePartShadowPopupView(context) {

    lateinit var binding: PopPullChooseBinding
    private var title: String = "标题"
    var showLine: Boolean = true
    private lateinit var itemAdapter: BindItemAdapter
    /**
     * The popup keeps its own list; setItems copies entries into it.
     */
    private var items: MutableList<PullChoose> = mutableListOf()
    /**
     * The default does nothing, so clicks are ignored until a listener is set.
     */
    private var onChooseListener: (View?, PullChoose, position: Int) -> Unit = NoOpChooseListener

    override fun getImplLayoutId(): Int {
        return R.layout.pop_pull_choose
    }

    override fun initViews() {
        binding = PopPullChooseBinding.bind(bindingRootView)
        binding.tvTitle.text = title
        // showLine drives both the title and the divider below it, so setting it false hides the
        // title as well.
        binding.tvTitle.show(showLine)
        binding.vLien.show(showLine)
        itemAdapter = BindItemAdapter()
        itemAdapter.register(PullChoose::class.java, PullChooseItemBinder())
        binding.rv.recyclerView.setupRecyclerView(itemAdapter)
        itemAdapter.items = items
    }

    inner class PullChooseItemBinder :
        BindingItem<ItemPullChooseBinding, PullChoose>() {
        override fun getLayoutId(): Int = R.layout.item_pull_choose

        override fun createBinding(itemView: View): ItemPullChooseBinding {
            return ItemPullChooseBinding.bind(itemView)
        }

        override fun onBindItem(
            binding: ItemPullChooseBinding,
            item: PullChoose,
            position: Int
        ) {
            binding.checkbox.text = item.text
            // Set from the item on every bind, so a recycled row shows this item's state rather
            // than the previous row's.
            binding.checkbox.isChecked = item.select
            binding.checkbox.setOnClickListener {
                this@PullChoosePop.onChooseListener.invoke(
                    it,
                    item,
                    position
                )
            }
            // Shows the divider on every row but the last; with 3 items, positions 0 and 1 show it
            // and position 2 does not.
            binding.vLien.show(position != itemAdapter.items.size - 1)

        }
    }

    fun setItems(items: List<PullChoose>): PullChoosePop {
        // Clearing and then adding copies the entries, so later changes to the caller's list do
        // not reach the popup.
        this.items.clear()
        this.items.addAll(items)
        return this
    }

    fun setTitle(title: String): PullChoosePop {
        this.title = title
        return this
    }

    fun setOnChooseListener(listener: (View?, PullChoose, position: Int) -> Unit): PullChoosePop {
        // Replaces any earlier listener; only one is kept.
        this.onChooseListener = listener
        return this
    }

    private object NoOpChooseListener : (View?, PullChoose, Int) -> Unit {
        override fun invoke(view: View?, bean: PullChoose, position: Int) {
            //什么也不做
        }
    }
}
