/*
 * Builds the extra-filter drawer for follow-up records: initContent adds a single-choice list of
 * follow-up methods and a date-only time range view to llViews. Reset clears both views. Confirm
 * goes on only when the time range validates; it then hands a MoreFilterRunnable to the base class
 * and dismisses. That runnable reports the keyword, the method code and the two times through the
 * callback set with setOnCallBack.
 */
package com.mitara.slms.ui.customer.followUpRecords.pop

import android.content.Context
import com.mitara.slms.base.popup.filter.BaseDrawerFilterPopupView
import com.mitara.slms.bean.ChoiceItem
import com.mitara.slms.view.choice.ChoiceView
import com.mitara.slms.view.time.TimeChoiceView
import app.time.picker.PickerMode as TimeMode
import com.mitara.base.ext.dp
import com.mitara.base.ext.singleClick as onClickDebounce
import com.mitara.base.ext.setDividers as setDivider
import com.mitara.base.ext.setExpandable
import com.mitara.base.ext.setLayoutSize
import java.lang.ref.WeakReference
import java.util.Calendar

class FollowUpRecordsMoreFilterPop(context: Context) : BaseDrawerFilterPopupView(context) {

    private lateinit var viewTimeChoice: TimeChoiceView

    private lateinit var modeChoiceView: ChoiceView

    /**
     * Defaults to a no-op, so confirming before setOnCallBack has been called reports nothing and
     * does not fail.
     */
    private var callBack: (keyword: String, type: String, startTime: Long, endTime: Long) -> Unit =
        { _, _, _, _ -> }

    override fun initContent() {
        with(viewBinding.llViews) {
            setDivider()
            setPadding(16.dp, 0, 16.dp, 0)
        }

        modeChoiceView = ChoiceView(context).also {
            it.setLayoutSize(-1, -2)
            it.setTitle("跟进方式")
            it.viewType = ChoiceView.ViewType.SINGLE_CHOICE
            it.setExpandable(true)
            it.setBottomLineVisible(true)
            // The first item carries a null value, so choosing it, or choosing nothing, becomes an
            // empty type string in the callback.
            it.items = (
                listOf(
                    ChoiceItem("全部", null),
                    ChoiceItem("打电话", "phone"),
                    ChoiceItem("网络通讯", "network_communications"),
                    ChoiceItem("见面拜访", "meet"),
                    ChoiceItem("其他", "other"),
                )
            )
            viewBinding.llViews.addView(it)
        }

        viewTimeChoice = TimeChoiceView(context).also {
            it.setLayoutSize(-1, -2)
            it.setTitle("跟进时间")
            it.timeMode = TimeMode.YMD
            viewBinding.llViews.addView(it)
        }

        viewBinding.btnReset.onClickDebounce {
            modeChoiceView.resetSelection()
            viewTimeChoice.clearAll()
        }
        viewBinding.btnConfirm.onClickDebounce {
            if (viewTimeChoice.validateRange()) {
                dismissWithRunnable = MoreFilterRunnable(this)
                dismissWith()
            }
        }
    }

    fun setOnCallBack(callBack: (keyword: String, type: String, startTime: Long, endTime: Long) -> Unit) {
        this.callBack = callBack
    }

    private class MoreFilterRunnable(popupView: FollowUpRecordsMoreFilterPop) : Runnable {
        private val pop = WeakReference(popupView)
        /**
         * The times are copied when the runnable is built on the confirm click, while the method
         * selection is read only later, in run().
         */
        private val startCalenda: Long = popupView.viewTimeChoice.startTime
        private val endCalenda: Long = popupView.viewTimeChoice.endTime

        override fun run() {
            // Only a weak reference is kept, so if the popup has already been collected, run()
            // returns without calling back.
            val it = pop.get() ?: return

            val item = it.modeChoiceView.selectedItems.firstOrNull()
            val type = item?.value as? String
            val startTime = startCalenda
            val endTime = endCalenda
            // The keyword argument is always empty here; only the type and the two times come from
            // this popup.
            it.callBack.invoke("", type ?: "", startTime, endTime)
        }
    }
}
