/*
 * Builds the monitoring page URL from a base address, session values and the selected equipment.
 */
package com.mitara.slms.ui.equipment.realTimeMonitoring

import app.net.http.ServerEnvironment
import app.user.session.UserInfoStore
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.EquipmentInfo
import com.tencent.mmkv.MMKV
import java.util.Calendar

class RealTimeMonitoringViewModel : BaseViewModel() {

    var equipmentInfo: EquipmentInfo? = null


    fun buildMonitoringUrl(): String {
        val monitoringUrl =
            StringBuilder().apply {
            append(MMKV.defaultMMKV()?.decodeString("EdgeCloudRealTimeMonitoringUrl", "")
                .let {
                    // The base comes from MMKV under "EdgeCloudRealTimeMonitoringUrl" and falls
                    // back to the RELEASE environment's URL when that value is absent or empty.
                    if (it.isNullOrEmpty()) ServerEnvironment.RELEASE.realTimeMonitoringUrl else it
                })
            append("/?isHeader=false")
            append("&token=${UserInfoStore.getToken()}")
            append("&appId=${UserInfoStore.tenantId}")
            append("&equipment_id=${equipmentInfo?.id}")
            // The current time in milliseconds makes each built URL differ from the last.
            append("&date=${Calendar.getInstance().timeInMillis}")
            // The "#/loading" fragment is appended after the query string, so it is not part of
            // any parameter.
            append("#/loading")
        }.toString()
        return monitoringUrl
    }


}
