/*
 * A side drawer popup where the user moves filter fields between a selected list and an unselected
 * list, then saves the split. Callers fill both lists and the type through the setters. The
 * popup's setup then builds two adapters whose row binders move a tapped field into the other
 * adapter, and loads the stored lists into them. After every move it refreshes the two count
 * labels. The confirm button gathers the field names and both lists from the adapters and launches
 * SaveSettingsCoroutine in the view's coroutine scope, handing it this popup.
 */
package com.mitara.slms.popup.filter

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitara.base.ext.setupRecyclerView as bindAdapter
import com.mitara.base.ext.colorOf
import com.mitara.base.ext.getScreenWidth
import com.mitara.base.ext.getStatusBarHeight
import com.mitara.base.ext.initPageLayout as initStateLayout
import com.mitara.base.ext.launchRequest
import com.mitara.slms.R
import kotlin.lazy as lazyValue
import com.mitara.base.ext.showToast
import com.mitara.base.ext.singleClick
import app.scope.coroutine.getViewScope
import filter.settings.callbacks.SaveSettingsCoroutine
import filter.settings.item.FilterItemBinder
import popup.filter.repository.FilterSettingsRepository
import com.mitara.base.ext.colorSpan
import app.view.util.ChartViewUtil
import com.mitara.base.adapter.BindItemAdapter
import com.mitara.base.popup.BaseDrawerPopupView
import com.mitara.slms.bean.CustomField
import com.mitara.slms.databinding.PopFilterSettingsBinding

class FilterSettingsPop(context: Context) : BaseDrawerPopupView(context) {
    /**
     * The grey color is resolved once, on first use through getColor999, and reused by all the
     * grey parts of both count labels.
     */
    private val color999Lazy = lazyValue { colorOf(R.color.color999999) }

    private lateinit var viewBinding: PopFilterSettingsBinding

    /**
     * type 类型
     */
    internal var type: MoreFilterPop.FilterType = MoreFilterPop.FilterType.ServiceOrder

    /**
     * 展示已选
     */
    private var selectedList: MutableList<CustomField> = mutableListOf()

    /**
     * 展示未选
     */
    private var unselectedList: MutableList<CustomField> = mutableListOf()

    /**
     * 已选列表
     */
    private lateinit var selectedAdapter: BindItemAdapter

    /**
     * 未选列表
     */
    private lateinit var unselectedAdapter: BindItemAdapter

    /**
     * 回调
     */
    internal var callback: (MutableList<CustomField>, MutableList<CustomField>) -> Unit = { _, _ -> }

    /**
     * Kept per popup and exposed to other code in the module; this file never reads it.
     */
    internal val selectionState = FilterSettingsRepository()

    /**
     * 初始化视图绑定
     */
    override fun initViews() {
        viewBinding = PopFilterSettingsBinding.bind(bindingRootView)
        // Makes the drawer 85% of the screen width, with -1 passed as the height. For an integer
        // width, the division by 10 truncates first: 1085 px gives 108 × 8.5 = 918.
        ChartViewUtil.setSize(viewBinding.container, (getScreenWidth(context) / 10 * 8.5).toInt(), -1)
        // The top spacer takes the status bar height, so the drawer content starts below the
        // status bar.
        ChartViewUtil.setSize(viewBinding.viewTop, 0, getStatusBarHeight(context))
        viewBinding.multiTypeLayout.initStateLayout(context)
        viewBinding.closeIcon.setOnClickListener { dismiss() }
        selectedAdapter = BindItemAdapter()
        unselectedAdapter = BindItemAdapter()
        // 已选适配器：移入未选，至少保留一项
        selectedAdapter.register(CustomField::class.java, FilterItemBinder(false) { _, item, position ->
            if (selectedAdapter.itemCount == 1) {
                // Refusing to move the last selected field means a tap here can never empty the
                // selected list.
                showToast("需至少保留一个搜索条件")
            } else {
                // The field is added to the other adapter before it is removed from this one. The
                // removal uses the tapped row's position, and updateCounts runs last so both
                // labels show the new sizes.
                unselectedAdapter.addItem(item)
                unselectedAdapter.notifyDataSetChanged()
                selectedAdapter.removeItemSilently(position)
                selectedAdapter.notifyDataSetChanged()
                updateCounts()
            }
        })
        // 未选适配器：移入已选
        unselectedAdapter.register(CustomField::class.java, FilterItemBinder(true) { _, item, position ->
            selectedAdapter.addItem(item)
            // Moving from unselected to selected has no minimum, so the unselected list may become
            // empty.
            selectedAdapter.notifyDataSetChanged()
            unselectedAdapter.removeItemSilently(position)
            unselectedAdapter.notifyDataSetChanged()
            updateCounts()
        })
        // 设置已选列表
        viewBinding.rvSelected.bindAdapter(selectedAdapter, object : LinearLayoutManager(context) {
            override fun canScrollHorizontally(): Boolean = false
            // Both lists have their own scrolling turned off, so they lay out at full height and
            // scroll together inside scrollView.
            override fun canScrollVertically(): Boolean = false
        })
        // 设置未选列表
        viewBinding.rvUnselected.bindAdapter(unselectedAdapter, object : LinearLayoutManager(context) {
            override fun canScrollHorizontally(): Boolean = false
            override fun canScrollVertically(): Boolean = false
        })
        // The listener keeps a reference to this popup so it can read both adapters when tapped.
        viewBinding.scrollView.findViewById<View>(R.id.tvConfirm).singleClick(listener = ConfirmClickListener(this))
    }

    /**
     * 初始化数据项
     */
    override fun onCreate() {
        // The adapters are created in initViews, so this must run after it. Lists passed to the
        // setters are read here.
        selectedAdapter.replaceItems(selectedList)
        unselectedAdapter.replaceItems(unselectedList)
        updateCounts()
    }

    /**
     * 更新已选/未选数量，格式为 (数量/总数)
     */
    private fun updateCounts() {
        // Shows "(selected/total)" with the total in a darker color. With 3 selected and 2
        // unselected, this label reads (3/5) and the other reads (2/5).
        viewBinding.tvSelectedCount.text = SpannableStringBuilder()
            .append("(".colorSpan(getColor999()))
            .append(selectedAdapter.itemCount.toString().colorSpan(getColor999()))
            .append("/".colorSpan(getColor999()))
            .append((selectedAdapter.itemCount + unselectedAdapter.itemCount).toString().colorSpan(colorOf(R.color.color333333)))
            .append(")".colorSpan(getColor999()))
        viewBinding.tvCountUnselected.text = SpannableStringBuilder()
            .append("(".colorSpan(getColor999()))
            .append(unselectedAdapter.itemCount.toString().colorSpan(getColor999()))
            .append("/".colorSpan(getColor999()))
            .append((selectedAdapter.itemCount + unselectedAdapter.itemCount).toString().colorSpan(colorOf(R.color.color333333)))
            .append(")".colorSpan(getColor999()))
    }

    override fun getImplLayoutId(): Int = R.layout.pop_filter_settings

    /**
     * 初始化回调
     */
    fun setOnCallback(callback: (MutableList<CustomField>, MutableList<CustomField>) -> Unit) {
        this.callback = callback
    }

    /**
     * Copies into the popup's own list after clearing it, so repeated calls replace the contents
     * rather than append.
     */
    fun setSelectedList(list: List<CustomField>) {
        selectedList.clear()
        selectedList.addAll(list)
    }

    fun setUnselectedList(list: List<CustomField>) {
        unselectedList.clear()
        unselectedList.addAll(list)
    }

    fun setType(type: MoreFilterPop.FilterType) {
        this.type = type
    }

    private fun getColor999() = color999Lazy.value

    class ConfirmClickListener(val pop: FilterSettingsPop) : (View) -> Unit {
        override fun invoke(it: View) {
            // Collects selected field names in displayed order. Items that are not CustomField are
            // skipped in both loops.
            val selectedColumns = arrayListOf<String>()
            // 用于存储新的已选列表
            val newSelectedList = arrayListOf<CustomField>()
            // 用于存储新的未选列表
            val newUnselectedList = arrayListOf<CustomField>()
            // 遍历已选列表
            pop.selectedAdapter.items.forEach {
                if (it is CustomField) {
                    selectedColumns.add(it.field_name)
                    newSelectedList.add(it)
                }
            }
            // 遍历未选列表
            pop.unselectedAdapter.items.forEach {
                // The unselected list is rebuilt from the adapter, so it reflects every move made
                // since onCreate.
                if (it is CustomField) {
                    newUnselectedList.add(it)
                }
            }
            // 保存设置
            pop.getViewScope().launchRequest(
                pop.getContext(),
                block = SaveSettingsCoroutine(
                    pop,
                    selectedColumns,
                    newSelectedList,
                    newUnselectedList
                )
            )
        }
    }
}
