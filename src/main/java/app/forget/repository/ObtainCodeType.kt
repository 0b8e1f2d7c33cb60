/*
 * Gson type token whose type is ApiResponse<Any>, the parse target of obtainCode.
 */
package app.forget.repository

import com.mitara.slms.bean.ApiResponse
import com.google.gson.reflect.TypeToken

class ObtainCodeType : TypeToken<ApiResponse<Any>>()
