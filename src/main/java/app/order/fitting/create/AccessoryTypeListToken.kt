/*
 * Holds the full generic type ApiResponse<List<String>?> so a response parser can read it at
 * runtime.
 */
package app.order.fitting.create

import com.mitara.slms.bean.ApiResponse
import com.google.gson.reflect.TypeToken

class AccessoryTypeListToken : TypeToken<ApiResponse<List<String>?>>()
