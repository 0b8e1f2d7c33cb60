/*
 * Captures ApiResponse<ArrayList<FileBean>> as a runtime generic Type for parsing.
 */
package app.equipment.explodedview.list

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.FileBean
import com.google.gson.reflect.TypeToken

class ExplodedViewListTypeToken : TypeToken<ApiResponse<ArrayList<FileBean>>>() {
}
