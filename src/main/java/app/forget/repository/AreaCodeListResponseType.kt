/*
 * Gson type token holding ApiResponse<ArrayList<AreaCode>>, the type getAreaCode parses its
 * response into.
 */
package app.forget.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.AreaCode
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class AreaCodeListResponseType: TypeToken<ApiResponse<ArrayList<AreaCode>>>()
