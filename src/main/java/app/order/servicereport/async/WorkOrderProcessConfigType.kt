package app.order.servicereport.async

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.WorkOrderProcessConfig
import com.google.gson.reflect.TypeToken

/**
 * 工单流程配置
 */
internal class WorkOrderProcessConfigType : TypeToken<ApiResponse<WorkOrderProcessConfig>>() {
}
