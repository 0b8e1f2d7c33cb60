/*
 * Builds the three-field form for this view model, with a time field, a choice field and a text
 * reason, and publishes it as a success response through dcDataMutable. When approvalId is set, it
 * first fetches approval details and prefills the time, type, reason and attached files. Without
 * approvalId the fields start empty and use different field names. Work timing decides whether the
 * choice field offers only code 1 or both codes 1 and 2.
 */
package app.zalrilio.api

import com.mitara.base.ext.dataOrNull as getOrNull
import app.time.picker.PickerMode
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCPullData
import com.mitara.slms.bean.DCPullItemData
import com.mitara.slms.bean.DCTextData
import com.mitara.slms.bean.DCTimeData
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.workOrder.zalriLio.ZalriLioViewModel

class LoadInfoCoroutine(private val viewModel: ZalriLioViewModel) {

    suspend operator fun invoke() {
        val workTimingData = viewModel.getWorkTiming()

        val dcDataList = mutableListOf<DCData>()
        var reissueTime = 0L
        var reissueType: DCPullItemData? = null
        var reason: String? = null
        // Cleared before any loading, so a run without approvalId keeps no files from an earlier
        // run.
        viewModel.fileList.clear()

        if (!viewModel.approvalId.isNullOrEmpty()) {
            val data =
                viewModel.repository.getApprovalDetailsInfo(viewModel.approvalId ?: "")
                    .getOrNull()

            // If the details come back null, every prefill keeps its default: time 0, no type, no
            // reason and no files.
            reissueTime = data?.reissueTime ?: 0L
            // Only codes 1 and 2 map to an option; any other or missing code leaves no
            // preselection.
            reissueType = when (data?.reissueType) {
                1 -> DCPullItemData("签到", 1)
                2 -> DCPullItemData("签退", 2)
                else -> null
            }
            reason = data?.reason

            viewModel.fileList.addAll(data?.files.orEmpty())
        }

        val dcPullList = mutableListOf<DCPullItemData>()
        // A null workTimingData counts as false, so both options are offered.
        if (workTimingData?.onlySignedInReissue == true) {
            dcPullList.add(DCPullItemData("签到", 1))
        } else {
            dcPullList.add(DCPullItemData("签到", 1))
            dcPullList.add(DCPullItemData("签退", 2))
        }

        val item = DCData(
            fieldName = if (viewModel.approvalId.isNullOrEmpty()) "time" else "reissueTime",
            title = "补卡时间",
            hint = "请选择",
            type = "time",
            required = true,
            timeData = DCTimeData(timePattern = PickerMode.YMDHM.code, time = reissueTime)
        )
        dcDataList.add(item)

        val item1 = DCData(
            fieldName = if (viewModel.approvalId.isNullOrEmpty()) "type" else "reissueType",
            title = "补卡类型",
            hint = "请选择",
            type = "pull",
            required = true,
            pullData = DCPullData(
                pullValue = if (reissueType != null) listOf(reissueType) else null,
                pullList = dcPullList
            )
        )
        dcDataList.add(item1)

        val item2 = DCData(
            fieldName = "reason",
            title = "补卡理由",
            hint = "请输入",
            type = "text",
            required = true,
            textData = DCTextData(true, textMaxLength = 3000, value = reason)
        )
        dcDataList.add(item2)

        // Published only after all three fields are added.
        viewModel.dcDataMutable.value = ApiResponse.success(data = dcDataList)
    }
}
