package app.alert.repository.api

import app.main.net.type.ResponseTypeHolder
import com.mitara.slms.bean.AlertInfo
import com.mitara.slms.bean.ApiResponse

/**
 * Subclassing keeps ApiResponse<AlertInfo> readable at runtime for getAlertInfo's conversion.
 */
class AlertInfoResponseType : ResponseTypeHolder<ApiResponse<AlertInfo>>()
