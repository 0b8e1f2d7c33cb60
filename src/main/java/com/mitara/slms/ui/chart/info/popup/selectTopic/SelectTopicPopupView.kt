/*
 * Shows a drawer popup that pages through topics, lets the user tick them and hands the chosen
 * ones to confirmCallback. The shared EvaluationTopicRepository holds the include-deleted flag,
 * the settingId and selectedTopics, which loadPage, the confirm label and every click handler
 * read. Changing the include-deleted box or clearing the selection first updates the repository,
 * then shows layout child 1 and starts a refresh, so the list reloads under the new state.
 */
package com.mitara.slms.ui.chart.info.popup.selectTopic

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.mitara.base.ext.dpToPx
import com.mitara.base.ext.getScreenWidth
import com.mitara.base.ext.getStatusBarHeight
import com.mitara.base.ext.singleClick as setOnThrottleClick
import com.mitara.base.ext.showToast
import app.ui.feedback.binding.BindingItem
import app.image2.setAbsoluteSize
import app.evaluation.topic.EvaluationTopicRepository
import app.evaluation.topic.TopicSelectClickListener
import com.mitara.base.ext.setLayoutSize as setViewWidth
import com.mitara.base.popup.BaseSmartRefreshDrawerPopupView
import com.mitara.slms.R
import com.mitara.slms.bean.TopicListData
import com.mitara.slms.databinding.ItemChartTopicChooseBinding
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 题目抽屉样式弹窗
 */
class SelectTopicPopupView(
    context: Context
) : BaseSmartRefreshDrawerPopupView<TopicListData>(context) {

    /**
     * This one instance holds the filter flags and the selection for the whole popup.
     */
    internal val selectionState = EvaluationTopicRepository()

    var confirmCallback: (currentView: View, includeDeleted: Boolean, selectTopics: List<TopicListData>) -> Unit =
        { _, _, _ -> }

    /**
     * Asks for pages of 15 topics and returns null when the request itself returns null.
     */
    override suspend fun loadPage(page: Int, handler: CoroutineExceptionHandler): Any? {
        val qryTopicBack =
            selectionState.evaluateTopicListTask(
                selectionState.includeDeleted,
                selectionState.settingId,
                page,
                15
            )
        return qryTopicBack?.result
    }

    override fun showLoading() {
        // Each bound row takes its checked state from the item's select field, not from
        // selectedTopics.
        adapter.register(TopicListData::class.java, object : BindingItem<ItemChartTopicChooseBinding, TopicListData>() {
            override fun onBindItem(binding: ItemChartTopicChooseBinding, item: TopicListData, position: Int) {
                val topicData = item
                binding.checkbox.text = topicData.customName
                binding.checkbox.isChecked = topicData.select
                binding.checkbox.setOnClickListener(
                    TopicSelectClickListener(
                        this@SelectTopicPopupView,
                        topicData,
                        position
                    )
                )
            }

            override fun getLayoutId(): Int = R.layout.item_chart_topic_choose

            override fun createBinding(view: View): ItemChartTopicChooseBinding = ItemChartTopicChooseBinding.bind(view)
        })
    }

    internal fun updateConfirmText() {
        // With three topics selected this builds 确定（已选3个）, and the bracketed part gets absolute
        // size 14.
        confirmView.text = SpannableStringBuilder()
            .append("确定")
            .append(
                StringBuffer()
                    .append("（")
                    .append("已选")
                    .append(selectionState.selectedTopics.size)
                    .append("个")
                    .append("）")
                    .toString()
                    .setAbsoluteSize(14)
            )
    }

    fun resetAndReload() {
        // Runs the same two steps as the include-deleted and clear handlers.
        multiTypeLayout?.showChildAt(1)
        setRefreshing(true)
    }

    /**
     * Set in initContentView, so updateConfirmText can only run after that.
     */
    private lateinit var confirmView: TextView

    override fun initContentView() {
        val contentView = findViewById<LinearLayout>(R.id.container)
        val statusBarView = findViewById<View>(R.id.statusBar)
        val includeDeletedView = findViewById<CheckBox>(R.id.checkbox)
        val clearView = findViewById<TextView>(R.id.clearAll)
        confirmView = findViewById<TextView>(R.id.tvConfirm)

        //调整弹窗的宽度
        val screenWidth = context.getScreenWidth()
        // Integer division runs first. A 1085 px screen gives 1085 / 10 = 108, then 108 * 8.5 =
        // 918, which is about 85% of the width.
        contentView.setViewWidth((screenWidth / 10 * 8.5).toInt(), -1)
        (statusBarView.layoutParams as LinearLayout.LayoutParams).apply {
            leftMargin = dpToPx(15)
            topMargin = statusBarView.context.getStatusBarHeight()
        }

        includeDeletedView.isChecked = selectionState.includeDeleted
        includeDeletedView.setOnCheckedChangeListener { _, isChecked ->
            selectionState.includeDeleted = isChecked
            multiTypeLayout?.showChildAt(1)
            setRefreshing(true)
        }
        clearView.setOnClickListener {
            // Empties the selection before the label update, so the label shows 0 while the list
            // reloads.
            selectionState.selectedTopics.clear()
            updateConfirmText()
            multiTypeLayout?.showChildAt(1)
            setRefreshing(true)
        }
        confirmView.setOnThrottleClick {
            // Only 1 to 10 selected topics pass. With 0 or 11 a toast shows and the popup stays
            // open. Otherwise the flag and the selection go to confirmCallback, and the popup
            // closes.
            if (selectionState.selectedTopics.isNullOrEmpty()) {
                showToast("最少选中一个题目！")
            } else if (selectionState.selectedTopics.size > 10) {
                showToast("选中的题目不能超过10个")
            } else {
                confirmCallback.invoke(it, selectionState.includeDeleted, selectionState.selectedTopics)
                dismiss()
            }
        }

        // The first label reflects any selection the repository already holds.
        updateConfirmText()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_drawer_choose_topic

    companion object {
        const val INITIAL_STATE = 0
    }

}
