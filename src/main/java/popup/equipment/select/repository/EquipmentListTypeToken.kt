package popup.equipment.select.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.bean.ListPageData
import http.request.type.TypeToken

/**
 * Subclassing keeps the nested generic type readable at runtime through the generic superclass.
 */
class EquipmentListTypeToken : TypeToken<ApiResponse<ListPageData<EquipmentBean>?>>() {
}
