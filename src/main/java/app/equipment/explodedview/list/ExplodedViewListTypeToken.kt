package app.equipment.explodedview.list

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.FileBean
import http.request.type.TypeToken

/**
 * Subclassing records the generic argument, which erasure would otherwise drop.
 */
class ExplodedViewListTypeToken : TypeToken<ApiResponse<ArrayList<FileBean>>>() {
}
