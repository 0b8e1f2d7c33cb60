/*
 * Drawer filter popup for a chart. On show, or on reset, it loads the search fields for `typeId`
 * into `CustomFormRepository` and builds them inside a `DCCommonChartFilterController`. On
 * confirm, it collects the controller's conditions. When `type` marks a time chart, it checks the
 * `countTime` span against the chosen `x` interval before passing the list to `callback` and
 * dismissing. A load runs on show only when nothing is built yet or `forceReload` is set.
 */
package com.mitara.slms.ui.chart.info.popup.more

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.mitara.base.ext.dp
import com.mitara.base.ext.launchSafely
import com.mitara.base.ext.setDebouncedClick as noRepeatClick
import com.mitara.base.ext.showTipDialog
import com.mitara.base.ext.toast
import app.scope.coroutine.getViewScope
import app.chart.info.update.form.CustomFormRepository
import app.network.style.DcStyle

import com.mitara.slms.R
import com.mitara.slms.base.popup.filter.BaseDrawerFilterPopupView
import com.mitara.slms.bean.ConditionsParam

class ChartFilterPopupView(context: Context) : BaseDrawerFilterPopupView(context) {

    /**
     * Created in `initContent`, so `onShow` and `getData` need `initContent` to have run first.
     */
    private lateinit var controller: DCCommonChartFilterController
    /**
     * Holds the `searchFields` from the last `getCustomForm` call; confirm also reads it for the
     * display names in prompts.
     */
    private val conditionStore = CustomFormRepository()
    var typeId: String? = null
        set(value) {
            field = value
        }
    private var isTimeType = false
    var type: String? = null
        set(value) {
            field = value
            // Only `type` "2" or "12" turns on the span/interval checks in confirm.
            isTimeType = value == "2" || value == "12"
        }

    var selectId: String? = null
        set(value) {
            // True whenever the new id differs from the old one. For example, setting "a" twice
            // gives true then false. Setting null while the field is null gives false.
            forceReload = !(field == value)
            field = value
        }
    var callback:((MutableList<ConditionsParam>) -> Unit) = {}
    /**
     * Starts true, so the first show loads. Only the `selectId` setter changes it; `getData`
     * leaves it as it is.
     */
    var forceReload = true

    override fun initContent() {
        val container = LayoutInflater.from(context).inflate(R.layout.view_filter_top, null)
        viewBinding.flMain.apply {
            addView(container)
        }
        container.findViewById<View>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        viewBinding.filterBody.setPadding(
            15.dp,
            4.dp,
            15.dp,
            15.dp,
        )
        // 内容
        controller =
            DCCommonChartFilterController(context)
        viewBinding.filterBody.apply {
            addView(controller)
        }
        // Reset reloads the form from the repository and rebuilds every field, which discards what
        // the user entered.
        viewBinding.reset.noRepeatClick(block = {
            getData()
        })
        viewBinding.btnOk.noRepeatClick(block = ns@{
            if (controller.isNoReadyOrNot()) {
                // `isNoReadyOrNot()` gates confirm. When it returns false, the click does nothing.
                val listParam = controller.allConditionsParam
                // 统计时间的跨度
                var  s = 0L
                var timeId: String? = null
                listParam?.forEach {
                    val countTimeValue = it.value
                    if (it.field_name == "countTime" && countTimeValue is List<*>) {
                        if(countTimeValue.size == 2) {
                            if (countTimeValue[0].toString().isEmpty()) {
                                toast("开始时间不能为空")
                                // `return@ns` leaves the click block, so the popup stays open and
                                // `callback` is not called.
                                return@ns
                            }
                            val start = countTimeValue[0].toString().toLong()
                            if (countTimeValue[1].toString().isEmpty()) {
                                toast("结束时间不能为空")
                                return@ns
                            }
                            val end = countTimeValue[1].toString().toLong()
                            s = (end - start)
                        }
                    }
                    // `timeId` is only captured for time charts and otherwise stays null.
                    if (isTimeType) {
                        if (it.field_name == "x") {
                            timeId = it.value.toString()
                        }
                    }
                }
                if (isTimeType) {// 在 isTimeType == true 的情况下 需要其x为必选添加提示
                    // These defaults stay when `searchFields` has no `countTime` or `x` entry with
                    // a custom name.
                    var countTimeName: String? = "统计时间"
                    var xName: String? = "统计点间隔"
                    conditionStore.searchFields.forEach {
                        if (it.field_name == "countTime") {
                            countTimeName = it.custom_name
                        }
                        if (it.field_name == "x") {
                            xName = it.custom_name
                        }
                    }
                    when {
                        // The branches are checked in order and the first match wins. Here a span
                        // is set but no interval is chosen.
                        s > 0 && (timeId == null || timeId?.isEmpty() == true) -> {
                            toast("请选择$xName")
                        }

                        // An interval is chosen but the span is 0. This also happens when
                        // `countTime` was absent or not a pair.
                        s == 0L && (timeId != null && timeId?.isNotEmpty() == true) -> {
                            toast("请选择$countTimeName")
                        }

                        // The "day" limit is 31 × 3 = 93 days: 86,400,000 × 93 = 8,035,200,000 ms.
                        // A 100-day span (8,640,000,000 ms) exceeds it and shows the dialog.
                        timeId == "day" && s > (1000L * 60 * 60 * 24 * 31 * 3) -> {
                            showToast("超出图像形成范围，无法生成统计图，按天展示最多只能展示3个月，请重新选择统计条件。")
                        }

                        timeId == "week" && s > (1000L * 60 * 60 * 24 * 31 * 12) -> {
                            showToast("超出图像形成范围，无法生成统计图，按周展示最多只能展示12个月，请重新选择统计条件。")
                        }

                        timeId == "month" && s > (1000L * 60 * 60 * 24 * 31 * 36) -> {
                            showToast("超出图像形成范围，无法生成统计图，按月展示最多只能展示36个月，请重新选择统计条件。")
                        }

                        else -> {
                            callback.invoke(listParam)
                            dismiss()
                        }
                    }
                } else {
                    callback.invoke(listParam)
                    dismiss()
                }

            }
        })
    }

    override fun onShow() {
        showContent()
        // `childCount <= 0` means no fields were built yet.
        if (controller.childCount <= 0 || forceReload) {
            getData()
        }
    }

    private fun getData() {
        showLoading()
        // A failed load shows the error state instead of the form.
        getViewScope().launchSafely(onError = { _, _ ->
            showError()
        }) {
            conditionStore.getCustomForm(typeId)
            if (conditionStore.searchFields.isEmpty()) {
                showEmpty()
            } else {
                showContent()
            }
            // Old field views are cleared before rebuilding so repeated loads don't stack them.
            // The build runs even when the list is empty.
            controller.removeAllViews()
            controller.dcLayout(DcStyle.SEARCH).setDataItems(conditionStore.searchFields)
                .build()
        }
    }

    /**
     * Shows a tip dialog rather than a toast, used for the range limits.
     */
    private fun showToast(message:String) {
        context.showTipDialog(message)
    }
}
