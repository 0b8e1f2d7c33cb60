/*
 * Captures the generic type ApiResponse<Boolean> so parsing code can read it at runtime.
 */
package app.news.home

import com.mitara.slms.bean.ApiResponse
import com.google.gson.reflect.TypeToken

class BooleanResponseTypeToken : TypeToken<ApiResponse<Boolean>>()
