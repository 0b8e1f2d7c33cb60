/*
 * Keeps the full generic type ApiResponse<AlertInfo> available at runtime for parsing.
 */
package app.alert.repository.api

import com.google.gson.reflect.TypeToken as ResponseTypeHolder
import com.mitara.slms.bean.AlertInfo
import com.mitara.slms.bean.ApiResponse

class AlertInfoResponseType : ResponseTypeHolder<ApiResponse<AlertInfo>>()
