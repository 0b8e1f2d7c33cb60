/*
 * Builds a drawer filter popup for the fitting list and reports the user's picks to a
 * caller-supplied callback. initContent wires the reset and confirm buttons and passes the
 * equipment id to the repository. onShow loads fitting categories through the repository, then
 * builds four single-choice groups in llViews. On confirm, SubmitClickListener walks those groups,
 * matching each by its title text. It stores the chosen values in a CallbackRunner, sets that as
 * the popup's dismiss runnable, and then dismisses.
 */
package com.mitara.slms.ui.equipment.fitting.pop

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.mitara.base.ext.dp
import com.mitara.base.ext.findFragmentActivity
import com.mitara.base.ext.launchRequest as launchWithHandler
import com.mitara.base.ext.setExpandable
import app.equipment.fitting.pop.FittingListFilterRepository
import app.scope.coroutine.viewScope
import app.view.util.ChartViewUtil
import com.mitara.slms.base.popup.filter.BaseDrawerFilterPopupView
import com.mitara.slms.bean.ChoiceItem
import com.mitara.slms.view.choice.ChoiceView

/**
 * 配件列表筛选弹窗
 */
class FittingListFilterPop(context: Context) : BaseDrawerFilterPopupView(context) {
    /**
     * Repository that supplies the category list; its equipmentId is filled from this popup in
     * initContent.
     */
    private val dataSource = FittingListFilterRepository()
    /**
     * Only copied into dataSource by initContent, so a value set after that point does not reach
     * the repository.
     */
    private var equipmentId: String? = null
    /**
     * Defaults to a no-op, so confirming without setOnCallback just closes the popup. The
     * parameter order differs from the on-screen order, where category comes first.
     */
    private var callback: (wearPart: Any?, hasPic: Any?, source: Any?, category: Any?) -> Unit =
        { _, _, _, _ ->
            //空实现
        }


    /**
     * An id already present in the repository is kept; the popup's own id is used only when the
     * repository's is null or empty.
     */
    override fun initContent() {
        viewBinding.llViews.setPadding(15.dp, 0, 15.dp, 0)

        //处理dataSource
        if (dataSource.equipmentId.isNullOrEmpty()) {
            //如果数据源中没有设备id，使用弹窗设置的设备id
            dataSource.equipmentId = equipmentId
        }

        viewBinding.btnReset.setOnClickListener {
            // Reset clears only ChoiceView children and neither dismisses nor invokes the
            // callback.
            for (i in 0 until viewBinding.llViews.childCount) {
                when (val view = viewBinding.llViews.getChildAt(i)) {
                    is ChoiceView -> {
                        view.resetSelection()
                    }
                }
            }
        }

        viewBinding.btnConfirm.setOnClickListener(SubmitClickListener())
    }

    override fun onShow() {
        val activity = context?.findFragmentActivity()
        // Once the four groups are built the count is 4, so later shows skip the load and keep the
        // user's earlier selections.
        if (viewBinding.llViews.childCount < 3 && activity != null) {//已有内容时跳过
            showLoading()
            // If loading fails, showError replaces the loading state and no groups are added, so
            // the next show tries again.
            viewScope.launchWithHandler(onError = { _, _ ->
                showError()
            }) {

                suspend fun initData() {
                    val wearPartList = dataSource.getFittingType()

                    // removeAllViews below clears any earlier children, so the groups are never
                    // duplicated.
                    showContent()

                    //布局
                    viewBinding.llViews.removeAllViews()

                    //配件类别
                    viewBinding.llViews.addView(
                        ChoiceView(context).apply {
                            ChartViewUtil.setLayoutSize(
                                this,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            setTitle("配件类别")
                            viewType = ChoiceView.ViewType.SINGLE_CHOICE
                            setExpandable(true)
                            setBottomLineVisible(true)
                            // Each category string is both label and value, so the callback
                            // receives the string itself; a null list yields an empty group.
                            items = wearPartList?.map { ChoiceItem(it, it) } ?: emptyList()
                        },
                    )
                    //易损件
                    viewBinding.llViews.addView(
                        ChoiceView(context).apply {
                            ChartViewUtil.setLayoutSize(
                                this,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            setTitle("易损件")
                            viewType = ChoiceView.ViewType.SINGLE_CHOICE
                            setExpandable(true)
                            setBottomLineVisible(true)
                            // Values are booleans, so picking "否" later passes false, not the
                            // label.
                            items = listOf(ChoiceItem("是", true), ChoiceItem("否", false))
                        },
                    )
                    //有无配图
                    viewBinding.llViews.addView(
                        ChoiceView(context).apply {
                            ChartViewUtil.setLayoutSize(
                                this,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            setTitle("有无配图")
                            viewType = ChoiceView.ViewType.SINGLE_CHOICE
                            setExpandable(true)
                            setBottomLineVisible(true)
                            items = listOf(ChoiceItem("有图", true), ChoiceItem("无图", false))
                        },
                    )

                    //来源
                    viewBinding.llViews.addView(
                        ChoiceView(context).apply {
                            ChartViewUtil.setLayoutSize(
                                this,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            setTitle("来源")
                            viewType = ChoiceView.ViewType.SINGLE_CHOICE
                            setExpandable(true)
                            setBottomLineVisible(true)
                            // Labels double as values here, so source arrives as the label string.
                            items = listOf(
                                ChoiceItem("自制件", "自制件"),
                                ChoiceItem("外购件", "外购件"),
                                ChoiceItem("外协件", "外协件"),
                            )
                        },
                    )

                }

                // The local function runs at once inside the launched coroutine, so its suspend
                // call stays under the same error handler.
                initData()


            }
        }
    }

    fun setEquipmentId(equipmentId: String?) {
        this.equipmentId = equipmentId
    }

    /**
     * Replaces any earlier callback; only the last one set is called.
     */
    fun setOnCallback(
        callback: (wearPart: Any?, hasPic: Any?, source: Any?, category: Any?) -> Unit,
    ) {
        this.callback = callback
    }

    // 确定按钮点击：收集筛选结果，关闭弹窗后回调
    private inner class SubmitClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            //收集筛选结果
            var wearPart: Any? = null//易损件
            var hasPic: Any? = null//有图/无图
            var source: Any? = null//来源
            var category: Any? = null//类别

            for (i in 0 until viewBinding.llViews.childCount) {
                val view = viewBinding.llViews.getChildAt(i)
                if (view is ChoiceView) {
                    // Groups are found by title text, so these strings must match the titles set
                    // in onShow exactly; a group whose title differs is skipped and its value
                    // stays null.
                    when (view.getTitle()) {
                        "易损件" -> {
                            val items = view.selectedItems
                            // Only the first selected item is read. For example, choosing "否"
                            // under 易损件 and nothing else gives callback(false, null, null, null).
                            if (!items.isNullOrEmpty()) wearPart = items[0].value
                        }

                        "有无配图" -> {
                            val items = view.selectedItems
                            if (!items.isNullOrEmpty()) hasPic = items[0].value
                        }

                        "来源" -> {
                            val items = view.selectedItems
                            if (!items.isNullOrEmpty()) source = items[0].value
                        }

                        "配件类别" -> {
                            val items = view.selectedItems
                            if (!items.isNullOrEmpty()) category = items[0].value
                        }
                    }
                }
            }

            // The runner is assigned before dismiss() so the popup already holds it when
            // dismissing; the callback is not called directly here.
            this@FittingListFilterPop.dismissWithRunnable = CallbackRunner(
                wearPart,
                hasPic,
                source,
                category,
            )

            this@FittingListFilterPop.dismiss()
        }

        /**
         * Captures the values at click time, so later changes to the views do not alter what is
         * reported.
         */
        private inner class CallbackRunner(
            private val wearPart: Any?,//易损件
            private val hasPic: Any?,//有图/无图
            private val source: Any?,//来源
            private val category: Any?//类别
        ) : Runnable {
            /**
             * Reads callback when it runs, so it uses whatever setOnCallback last set.
             */
            override fun run() {
                //回调点击确定
                callback(wearPart, hasPic, source, category)
            }
        }
    }
}
