/*
 * Shows the detail screen for one service step, read from a ProcessData and a zero-based index
 * passed in the launching Intent. Each of the three text rows is a SpannableStringBuilder that
 * joins a label colored color_666666 with a value colored color_333333. The image/video view is
 * filled from the step's files. If the ProcessData extra is absent, no view is filled.
 */
package com.mitara.slms.ui.order.workOrder.serviceSteps

import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.annotation.LayoutRes
import app.image2.nullToDash
import app.image2.setForegroundColor as setTextColor
import app.image2.show
import app.image2.toChineseNumber
import app.time.picker.PickerMode
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.bean.ProcessData
import com.mitara.slms.databinding.ActivityServiceStepsInfoBinding
import com.mitara.base.ext.formatTime
import com.mitara.base.ext.getResColor

class ServiceStepsInfoActivity  : BaseActivity() {

    @LayoutRes
    override fun getContentLayoutId(): Int = R.layout.activity_service_steps_info

    override fun initData(savedInstanceState: Bundle?) {
        toolbarVisible = true
        titleView?.text = "服务步骤详情"
        val bind = ActivityServiceStepsInfoBinding.bind(bindingRootView)
        // The cast is to a nullable type, so a missing extra leaves the screen with its layout
        // defaults instead of failing here.
        val any =
            intent.getSerializableExtra("ServiceReportInfo.ProcessData") as ProcessData?
        val index = intent.getIntExtra("currentIndex", 0) + 1
        if (any != null) {
            bind.tv.apply {
                text = SpannableStringBuilder()
                    .append(
                        ("步骤"
                                + index.toChineseNumber() + "：").setTextColor(getResColor(R.color.color_666666))
                    )
                    .append(
                        any.name.nullToDash().setTextColor(getResColor(R.color.color_333333))
                    )
            }
            bind.tv1.apply {
                text = SpannableStringBuilder()
                    .append(
                        "完成时间：".setTextColor(getResColor(R.color.color_666666))
                    )
                    .append(
                        any.act_f_time.formatTime(PickerMode.YMD).nullToDash()
                            .setTextColor(getResColor(R.color.color_333333))
                    )
            }
            bind.tv2.apply {
                text = SpannableStringBuilder()
                    .append(
                        "完成情况：".setTextColor(getResColor(R.color.color_666666))
                    )
                    .append(
                        any.desc.nullToDash().setTextColor(getResColor(R.color.color_333333))
                    )
            }
            // The media view is hidden when files is null or empty. setFileList still receives a
            // list, because orEmpty turns null into an empty one.
            bind.viewImageVideo.show(!any.files.isNullOrEmpty())
            bind.viewImageVideo.setFileList(any.files.orEmpty())
        }
    }
}
