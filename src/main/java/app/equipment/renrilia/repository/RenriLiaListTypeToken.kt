/*
 * Captures ApiResponse<ArrayList<RenriLiaItemBean>?> as a runtime Type by subclassing Gson's
 * TypeToken.
 */
package app.equipment.renrilia.repository

import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.RenriLiaItemBean
import java.util.ArrayList

class RenriLiaListTypeToken : TypeToken<ApiResponse<ArrayList<RenriLiaItemBean>?>>() {}
