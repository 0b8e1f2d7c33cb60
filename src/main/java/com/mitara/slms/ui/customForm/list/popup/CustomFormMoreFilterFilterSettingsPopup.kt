/*
 * A side drawer popup in which the user moves filter fields between a selected list and an
 * unselected list. The user then confirms, which saves the selected set and hands both lists back
 * to the caller. Callers set the form id, the two starting lists and the callback, and onShow
 * loads those stored lists into the two adapters. Each tap on a row moves that row to the other
 * adapter and refreshes both count labels. On confirm, the adapters' current items are read, the
 * selected ones go to the repository, and then the callback runs and the popup dismisses.
 */
package com.mitara.slms.ui.customForm.list.popup

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitara.base.ext.singleClick as clickNoRepeat
import com.mitara.base.ext.getColor
import com.mitara.base.ext.launchRequest as launchWithDialog
import com.mitara.base.ext.screenWidth
import com.mitara.base.ext.initPageLayout as setupMultiTypeLayout
import com.mitara.base.ext.setupRecyclerView
import com.mitara.base.ext.showToast
import com.mitara.base.ext.statusBarHeight
import app.customform.morefilter.repository.FilterSettingsRepository
import com.mitara.base.ext.colorSpan as setTextColorSpan
import app.scope.coroutine.getViewScope
import com.mitara.base.ext.setSize
import com.mitara.base.adapter.BindItemAdapter
import com.mitara.base.popup.BaseDrawerPopupView
import com.mitara.slms.R
import com.mitara.slms.bean.DCData
import com.mitara.slms.databinding.PopCustomFormFilterSettingsBinding
import ui.customform.filter.settings.adapter.FilterSettingsItemBinder

/**
 * The popup keeps no data of its own once shown: the two adapters hold the working state, and
 * selectedList and unselectedList only feed them.
 */
class CustomFormMoreFilterFilterSettingsPopup(
    context: Context) : BaseDrawerPopupView(context) {

    /**
     * 视图绑定
     */
    private lateinit var viewBinding: PopCustomFormFilterSettingsBinding

    /**
     * 主数据仓库
     */
    private val repository = FilterSettingsRepository()

    /**
     * 确认后的回调
     */
    private var onCallback: (selected: List<DCData>, unselected: List<DCData>) -> Unit = { _, _ -> }

    /**
     * 已选择的数据
     */
    private val selectedList: MutableList<DCData> = mutableListOf()

    /**
     * 未选择的数据
     */
    private val unselectedList: MutableList<DCData> = mutableListOf()

    /** 总数高亮颜色 */
    private val color333 by lazy {
        // Used only for the total in each count label.
        getColor(R.color.color333333)
    }

    /**
     * 数量文本颜色
     */
    private val color999 by lazy {
        // Used for the brackets, the slash and the per-list count.
        getColor(R.color.color999999)
    }

    /**
     * 已选字段适配器
     */
    private lateinit var selectedAdapter: BindItemAdapter

    /**
     * 未选字段适配器
     */
    private lateinit var unselectedAdapter: BindItemAdapter

    /**
     * 加载布局ID
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_custom_form_filter_settings
    }

    /**
     * 完成加载布局
     */
    override fun onCreate() {
        // Both adapters are lateinit and assigned in this method, so onShow and updateCounts
        // depend on onCreate having run first.
        this.viewBinding = PopCustomFormFilterSettingsBinding.bind(bindingRootView)
        // 调整宽度
        this.viewBinding.container.setSize((context.screenWidth() / 10 * 8.5).toInt(), -1)
        // 设置高度
        this.viewBinding.viewTop.setSize(0, context.statusBarHeight())
        // 初始化状态布局
        this.viewBinding.multiTypeLayout.setupMultiTypeLayout(context)

        // 设置点击关闭
        this.viewBinding.closeIcon.setOnClickListener {
            dismiss()
        }

        // 创建适配器
        this.selectedAdapter = BindItemAdapter()
        this.unselectedAdapter = BindItemAdapter()
        // 注册条目绑定
        this.selectedAdapter.register(DCData::class.java, FilterSettingsItemBinder(false) { view, dcData, position ->
            if (selectedAdapter.itemCount == 1) {
                showToast("需至少保留一个搜索条件")
            } else {
                // 添加到另外一端
                this.unselectedAdapter.addItem(dcData)
                // The item is added to the other adapter before it is removed here, using the
                // tapped position within this adapter.
                this.unselectedAdapter.notifyDataSetChanged()
                // 删除自己
                this.selectedAdapter.removeItemSilently(position)
                this.selectedAdapter.notifyDataSetChanged()
                // 更新数量
                updateCounts()
            }
        })
        // Unselected rows have no minimum, so any of them can be moved to the selected list.
        this.unselectedAdapter.register(DCData::class.java, FilterSettingsItemBinder(true) { view, dcData, position ->
            // 添加到另外一端
            this.selectedAdapter.addItem(dcData)
            this.selectedAdapter.notifyDataSetChanged()
            // 删除自己
            this.unselectedAdapter.removeItemSilently(position)
            this.unselectedAdapter.notifyDataSetChanged()
            // 更新数量
            updateCounts()
        })
        // 设置适配器
        this.viewBinding.rvSelected.setupRecyclerView(this.selectedAdapter, object : LinearLayoutManager(context) {
            // 禁止横向滚动
            override fun canScrollHorizontally(): Boolean {
                // Returning false for both directions stops this list from scrolling on its own.
                return false
            }

            // 禁止纵向滚动
            override fun canScrollVertically(): Boolean {
                return false
            }
        })
        // Same non-scrolling setup as the selected list.
        this.viewBinding.rvUnselected.setupRecyclerView(this.unselectedAdapter, object : LinearLayoutManager(context) {
            // 禁止横向滚动
            override fun canScrollHorizontally(): Boolean {
                return false
            }

            // 禁止纵向滚动
            override fun canScrollVertically(): Boolean {
                return false
            }
        })

        // 设置应用搜索
        this.viewBinding.confirmText.clickNoRepeat {
            val selectedFieldNames: ArrayList<String> = ArrayList()
            val selectedDataList: ArrayList<DCData> = ArrayList()
            val unselectedDataList: ArrayList<DCData> = ArrayList()
            // 提取已选字段的数据
            this.selectedAdapter.items.forEach {
                if (it is DCData) {
                    selectedFieldNames.add(it.fieldName)
                    selectedDataList.add(it)
                }
            }
            // 提取未选字段的数据
            this.unselectedAdapter.items.forEach {
                if (it is DCData) {
                    unselectedDataList.add(it)
                }
            }
            // 应用数据更改
            this.getViewScope().launchWithDialog(context) {
                repository.modifyFilterSettings(selectedDataList)
                onCallback.invoke(selectedDataList, unselectedDataList)
                dismiss()
            }
        }
    }

    /**
     * 当弹出时调用的函数
     */
    override fun onShow() {
        // 加载数据
        this.selectedAdapter.replaceItems(this.selectedList)
        // The adapters are refilled from the stored lists every time the popup is shown.
        this.unselectedAdapter.replaceItems(this.unselectedList)
        // 更新数量
        updateCounts()
    }

    /**
     * 更新数量
     */
    private fun updateCounts() {
        // 更新已选数量显示
        this.viewBinding.tvSelectedCount.setText(
            SpannableStringBuilder()
                .append(setTextColorSpan("(", color999))
                .append(setTextColorSpan("${this.selectedAdapter.itemCount}", color999))
                .append(setTextColorSpan("/", color999))
                .append(setTextColorSpan("${this.selectedAdapter.itemCount + this.unselectedAdapter.itemCount}", color333)) // 高亮总数
                .append(setTextColorSpan(")", color999))
        )
        // 更新未选字段数量显示
        this.viewBinding.tvCountUnselected.setText(
            SpannableStringBuilder()
                .append(setTextColorSpan("(", color999))
                .append(setTextColorSpan("${this.unselectedAdapter.itemCount}", color999))
                .append(setTextColorSpan("/", color999))
                .append(setTextColorSpan("${this.selectedAdapter.itemCount + this.unselectedAdapter.itemCount}", color333)) // 高亮总数
                .append(setTextColorSpan(")", color999))
        )
    }

    /**
     * 设置表单ID
     */
    fun setFormId(formId: String?) {
        // The id is kept on the repository that the confirm action calls.
        this.repository.formId = formId
    }

    /**
     * 设置回调
     */
    fun setOnCallback(callback: (selected: List<DCData>, unselected: List<DCData>) -> Unit) {
        // Replaces the default callback, which does nothing.
        this.onCallback = callback
    }

    /**
     * 设置已选择的数据
     */
    fun setSelectedList(list: List<DCData>) {
        // Clearing first means repeated calls replace the list instead of adding to it. The new
        // list reaches the adapter on the next onShow.
        this.selectedList.clear()
        this.selectedList.addAll(list)
    }

    /**
     * 设置未选择的数据
     */
    fun setUnselectedList(list: List<DCData>) {
        // Same replace-not-append rule as setSelectedList, also applied on the next onShow.
        this.unselectedList.clear()
        this.unselectedList.addAll(list)
    }
}
