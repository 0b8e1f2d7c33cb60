/*
 * Loads one alert by the view model's alertId, sending an empty string when it is null. It
 * rebuilds viewModel.dcGroups from the alert's equipment and warning sections as labelled text
 * rows, then publishes the alert as a success on alertInfoLiveData. The groups are filled before
 * the LiveData is set, so observers that react to it see finished groups. Exceptions thrown during
 * load leave the LiveData untouched here; AlertDetailsExceptionHandler reports them when it is
 * installed in the coroutine's context.
 */
package app.news.alert.coroutine

import com.mitara.base.ext.CommonUtils as CommonExt
import app.time.picker.PickerMode
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.DCGroupData
import com.mitara.slms.ui.news.alert.vm.AlertDetailsViewModel

class AlertDetailsLoadCoroutine(private val viewModel: AlertDetailsViewModel) {

    suspend fun load() {
        // 加载告警信息数据
        val response = viewModel.repository.getAlertInfo(viewModel.alertId.orEmpty())
        // Info can be null; then no groups are added and success is published with null data.
        val info = CommonExt.requireData(response)

        // 加载查看显示的字段组
        viewModel.dcGroups.clear()
        info?.equipmentInfo?.let { equipmentInfo ->
            val warrantyStatus = when (equipmentInfo.warrantyStatus) {
                1 -> "保内"
                2 -> "保外"
                else -> "质保不明"
            }
            val dataFields = arrayListOf(
                viewModel.buildTextData("设备名称", equipmentInfo.name),
                viewModel.buildTextData("设备型号", equipmentInfo.modelNo),
                viewModel.buildTextData("设备编号", equipmentInfo.code),
                viewModel.buildTextData("质保状态", warrantyStatus),
                viewModel.buildTextData("客户名称", equipmentInfo.customerName),
                viewModel.buildTextData("客户编号", equipmentInfo.customerCode),
                viewModel.buildTextData("联系人", equipmentInfo.contact),
                viewModel.buildTextData("手机号码", equipmentInfo.contactPhone),
                viewModel.buildTextData("邮箱地址", equipmentInfo.contactEmail)
            )
            viewModel.dcGroups.add(DCGroupData("equipmentInfo", "设备信息", viewDataList = dataFields))
        }
        info?.warningInfo?.let { warningInfo ->
            val priority = when (warningInfo.priority) {
                // Priority 1 shows as high and 2 as medium; everything else shows as low.
                1 -> "高"
                2 -> "中"
                else -> "低"
            }
            val dataFields = arrayListOf(
                viewModel.buildTextData("故障类型", warningInfo.type),
                viewModel.buildTextData("发生位置", warningInfo.source),
                viewModel.buildTextData("报警级别", priority),
                viewModel.buildTextData("报警时间", CommonExt.formatDate(warningInfo.time, PickerMode.YMDHMS)),
                viewModel.buildTextData("报警内容", warningInfo.content)
            )
            viewModel.dcGroups.add(DCGroupData("warningInfo", "报警信息", viewDataList = dataFields))
        }

        // 通知 UI 绑定刷新
        viewModel.alertInfoLiveData.value = ApiResponse.success(data = info)
    }
}
