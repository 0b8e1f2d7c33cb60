/*
 * Loads the summary detail for the view model's service order and posts it to dataLiveData as an
 * ordered list of display rows. The response is unwrapped with CommonUtils.dataOrNull. If the
 * response has no data or no info, an empty list is still posted as success. Rows come in a fixed
 * order: model numbers, belong type, countermeasure, then attachments.
 */
package app.order.summarize.info

import com.mitara.base.ext.CommonUtils
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCFileData
import com.mitara.slms.bean.SummarizeDetail
import com.mitara.slms.ui.order.serviceOrder.summarize.vm.SummarizeDetailViewModel

suspend fun SummarizeDetailViewModel.getInfo() {
    val resp = repository.fetchSummarizeDetail(serviceOrderId)
    val summarizeDetail: SummarizeDetail? = CommonUtils.dataOrNull(resp)
    val dcList = ArrayList<DCData>()
    if (summarizeDetail != null) {
        summarizeDetail.info?.also { info ->
            dcList += createTextData(
                "设备型号", CommonUtils.joinToText(info.equipment_info, "，") { ModelNoMapper(it)?.toString() }
            )
            // belongType 1 adds a belong-type row plus location, alarm-content and reason rows;
            // any other value adds only one belong-type row with otherTypeContent.
            if (info.belongType == 1) {
                dcList += createTextData("归属类型", "故障类型 （${info.warningType}）")
                dcList += createTextData("发生位置", info.warningLocation)
                dcList += createTextData("报警内容", info.warningContent)
                dcList += createTextData("故障原因", info.reason)
            } else
                dcList += createTextData("归属类型", "其他类型 （${info.otherTypeContent}）")

            dcList += createTextData("处理对策", info.method)

            dcList += DCData(
                type = "file", title = "附件",
                fileData = DCFileData(fileValue = info.files)
            )
        }
    }
    dataLiveData.value = ApiResponse.success(data = dcList)
}
