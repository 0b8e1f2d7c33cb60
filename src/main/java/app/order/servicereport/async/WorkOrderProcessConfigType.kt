package app.order.servicereport.async

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.WorkOrderProcessConfig
import http.request.json.TypeToken

/**
 * 工单流程配置
 */
internal class WorkOrderProcessConfigType : TypeToken<ApiResponse<WorkOrderProcessConfig>>() {
}
