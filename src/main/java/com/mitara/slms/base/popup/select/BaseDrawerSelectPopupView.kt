/*
 * Implements a side drawer that lists items of type T in a main adapter and keeps the user's picks
 * in a second adapter, shown as a three-column grid above the list. Tapping an item toggles it
 * between the two lists. Deleting a chip clears the matching item's select flag. Each page loaded
 * through setData or addData is pre-flagged against the current picks, and every change ends in
 * updateSelectionState, which resizes the chip panel and refreshes the count labels. Subclasses
 * supply the item class, both binders, an equality test and the search action. Confirm copies the
 * picks and hands them to resultListener on dismiss.
 */
package com.mitara.slms.base.popup.select

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.mitara.base.adapter.BindItemAdapter
import com.mitara.base.popup.BaseSmartRefreshDrawerPopupView
import com.mitara.slms.R
import com.mitara.slms.bean.BaseSelect
import com.mitara.slms.databinding.PopupBaseDrawerSelectBinding
import com.drakeet.multitype.ItemViewBinder as ItemBinder
import com.mitara.base.ext.colorOf
import com.mitara.base.ext.dp
import com.mitara.base.ext.data
import com.mitara.base.ext.screenWidth
import com.mitara.base.ext.setupRecyclerView as setupRecycler
import com.mitara.base.ext.statusBarHeight
import com.mitara.base.ext.setLayoutSize
import app.image2.isShowing
import app.image2.setAbsoluteSize
import com.mitara.base.ext.setDrawables
import com.mitara.base.ext.colorSpan as setTextColorSpan
import app.image2.show
import kotlin.reflect.KClass

abstract class BaseDrawerSelectPopupView<T : BaseSelect>(context: Context) :
    BaseSmartRefreshDrawerPopupView<T>(context) {

    /**
     * Bound in initContentView; initViews, updateSelectionState and the click handlers all read
     * it, so they depend on that binding having happened first.
     */
    lateinit var viewBinding: PopupBaseDrawerSelectBinding
        private set
    var title: String? = "请选择"
    var searchHint: String? = null
    var singleChoice = false
    /**
     * Read in initViews, so this and the title and hint must be set before that runs.
     */
    var visibleFilter = false
    /**
     * Copied into the chip list in initContentView; an empty or null list leaves the chips
     * untouched.
     */
    var defaultSelectedList: List<T>? = null
    /**
     * Returned as-is by isLoadingMore, so setting it false stops further pages from being
     * requested.
     */
    var loadNextPage = true
    var resultListener: (List<T>) -> Unit = { _ -> }
        private set

    // Removes the selected item and clears its selection in the main list
    var selectedItemDeleteClick: (T, Int) -> Unit = { item, position ->
        selectedItemAdapter.itemList.removeAt(position)
        selectedItemAdapter.items = selectedItemAdapter.itemList
        selectedItemAdapter.notifyDataSetChanged()
        adapter.data.forEachIndexed { index, any ->
            val listItem = any as T
            if (isSameItem(listItem, item)) {
                listItem.select = false
                adapter.notifyItemChanged(index)
            }
        }
        updateSelectionState()
    }

    /**
     * Toggles one list item: if isSameItem finds it among the chips it is removed through
     * selectedItemDeleteClick; otherwise, in single-choice mode, the one existing chip at index 0
     * is removed first, then the item is flagged, redrawn at position and appended to the chips.
     */
    var itemSelectedClick: (T, Int) -> Unit = { item, position ->
        runSafely {
            val selectedIndex = selectedItemAdapter.data.indexOfFirst { isSameItem(it as T, item) }
            if (selectedIndex >= 0) {
                selectedItemDeleteClick(item, selectedIndex)
            } else {
                if (singleChoice && selectedItemAdapter.data.isNotEmpty()) {
                    selectedItemDeleteClick(selectedItemAdapter.data[0] as T, 0)
                }
                item.select = true
                adapter.notifyItemChanged(position)
                selectedItemAdapter.itemList.add(item)
                selectedItemAdapter.items = selectedItemAdapter.itemList
                selectedItemAdapter.notifyDataSetChanged()
                updateSelectionState()
            }
        }
    }

    /**
     * Holds the picks separately from the main adapter, so they survive a search or a page reload
     * that replaces the main list's data.
     */
    private val selectedItemAdapter by lazy { BindItemAdapter() }
    abstract fun getKClass(): KClass<T>

    override fun getImplLayoutId(): Int = R.layout.popup_base_drawer_select

    abstract fun createSelectedItemBinder(): ItemBinder<T, *>
    abstract fun createItemBinder(): ItemBinder<T, *>
    /**
     * Used for every match between chips and list items, because objects from different pages or
     * searches may be separate instances of the same entry.
     */
    abstract fun isSameItem(item1: T, item2: T): Boolean
    abstract fun onSearch(keyword: String?)

    fun setOnResultListener(resultListener: (List<T>) -> Unit) {
        this.resultListener = resultListener
    }

    override fun showLoading() {
        // Both adapters get their binders here, so neither list can render items until showLoading
        // has been called.
        selectedItemAdapter.register(getKClass().java, createSelectedItemBinder())
        adapter.register(getKClass().java, createItemBinder())
    }

    // 85% of the screen width
    fun getDrawerMaxWidth(): Int =
        (context.screenWidth() / 10 * 8.5).toInt()

    override fun initViews() {
        viewBinding.tvTitle.text = title
        viewBinding.searchText.setHintText(searchHint ?: "请输入关键字搜索")
        viewBinding.checkboxSelectorFilter.visibility = if (visibleFilter) View.VISIBLE else View.GONE
        multiTypeLayout?.showChildAt(1)
        setRefreshing(true)
    }

    override fun initContentView() {
        viewBinding = PopupBaseDrawerSelectBinding.bind(bindingRootView)
        viewBinding.apply {
            // 4 = LayoutTransition.CHANGING
            linearLayoutContainer.layoutTransition.enableTransitionType(4)
            // Width is fixed to the drawer maximum; -1 matches the parent for height.
            container.setLayoutSize(getDrawerMaxWidth(), -1)
            tvTitle.setPadding(
                15.dp,
                10.dp + context.statusBarHeight(),
                15.dp,
                10.dp
            )
            // Lets the user collapse or expand the chip grid and its divider; updateSelectionState
            // decides when the checkbox is clickable at all.
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                viewBinding.recyclerViewSelected.show(isChecked)
                viewBinding.vLien.show(isChecked)
            }
            // After handing the keyword to the subclass, the loading view and refresh state are
            // shown so the new results arrive through setData.
            searchText.setSearchAction { keyword ->
                onSearch(keyword)
                multiTypeLayout?.showChildAt(1)
                setRefreshing(true)
            }
            recyclerViewSelected.setupRecycler(
                adapter = selectedItemAdapter,
                layoutManager = GridLayoutManager(context, 3)
            )
            resetText.setOnClickListener { _ ->
                selectedItemAdapter.clearItems()
                multiTypeLayout?.showChildAt(1)
                setRefreshing(true)
            }
            tvConfirm.setOnClickListener {
                // Casting into a new ArrayList takes a snapshot, so later changes to the chip
                // adapter do not change what the listener gets.
                val list = selectedItemAdapter.data.mapTo(ArrayList<T>()) { item -> item as T }
                dismissWithRunnable = Runnable { resultListener.invoke(list) }
                dismiss()
            }
            defaultSelectedList?.let { items ->
                if (items.isNotEmpty()) selectedItemAdapter.replaceItems(items)
            }
        }
    }

    override fun setData(data: List<T>?) {
        applySelection(data ?: emptyList()) { super.setData(data) }
    }

    override fun addData(data: List<T>?) {
        applySelection(data ?: emptyList()) { super.addData(data) }
    }

    /**
     * With no picks, the data passes straight through. Otherwise each incoming item is compared
     * with every chip and flagged if any match, before the callback hands the data to the base
     * class. For example, with chips A and C, a page of A, B, C arrives with A and C flagged.
     */
    fun applySelection(filtered: List<T>, callback: (List<T>) -> Unit) {
        if (selectedItemAdapter.data.isEmpty()) {
            callback(filtered)
            updateSelectionState()
            return
        }
        filtered.forEach { item ->
            selectedItemAdapter.data.forEach { selected ->
                if (isSameItem(item, selected as T)) item.select = true
            }
        }
        callback(filtered)
        updateSelectionState()
    }

    override fun isLoadingMore(): Boolean = loadNextPage

    fun updateSelectionState() {
        // More than three picks (more than one grid row) make the checkbox clickable and give it a
        // right drawable; up to three, it cannot be toggled.
        if (selectedItemAdapter.data.size > 3) {
            viewBinding.checkbox.isClickable = true
            viewBinding.checkbox.setDrawables(right = 2131165877)
        } else {
            viewBinding.checkbox.isClickable = false
            viewBinding.checkbox.setDrawables(right = 0)
        }
        // An empty selection hides the checkbox, the grid and the divider together; the first pick
        // after that reopens all three through checkAllSelected.
        if (selectedItemAdapter.data.isEmpty()) {
            viewBinding.checkbox.show(false)
            viewBinding.recyclerViewSelected.show(false)
            viewBinding.vLien.show(false)
        } else if (
            !viewBinding.checkbox.isShowing() &&
            !viewBinding.recyclerViewSelected.isShowing() &&
            !viewBinding.vLien.isShowing()
        ) {
            checkAllSelected()
        }
        // Keeps a small selection from staying collapsed: with one to three picks the checkbox
        // cannot be clicked, so an unchecked box with a hidden grid is forced open again.
        if (selectedItemAdapter.data.isNotEmpty() && selectedItemAdapter.data.size <= 3 &&
            !viewBinding.checkbox.isChecked &&
            !viewBinding.recyclerViewSelected.isShowing()
        ) {
            checkAllSelected()
        }
        // The count in both labels is recomputed on each call, so it tracks every add, delete and
        // reload.
        viewBinding.checkbox.text = SpannableStringBuilder()
            .append("已选".setTextColorSpan(colorOf(R.color.color333333)))
            .append("(".setTextColorSpan(colorOf(R.color.color999999)))
            .append(selectedItemAdapter.data.size.toString().setTextColorSpan(colorOf(R.color.color999999)))
            .append(")".setTextColorSpan(colorOf(R.color.color999999)))
        viewBinding.tvConfirm.text = SpannableStringBuilder()
            .append("确认".setAbsoluteSize(17))
            .append("(".setAbsoluteSize(14))
            .append("已选".setAbsoluteSize(14))
            .append(selectedItemAdapter.data.size.toString().setAbsoluteSize(14))
            .append("个".setAbsoluteSize(14))
            .append(")".setAbsoluteSize(14))
    }

    /**
     * Open so subclasses can change how the expanded chip panel is shown; the base version checks
     * the box and shows the grid and divider.
     */
    open fun checkAllSelected() {
        viewBinding.checkbox.isChecked = true
        viewBinding.checkbox.show(true)
        viewBinding.recyclerViewSelected.show(true)
        viewBinding.vLien.show(true)
    }
}
