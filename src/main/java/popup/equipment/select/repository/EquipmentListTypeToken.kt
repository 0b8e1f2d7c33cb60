/*
 * Captures the full generic response type so Gson-style parsing keeps the nested type arguments.
 */
package popup.equipment.select.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.bean.ListPageData
import com.google.gson.reflect.TypeToken

class EquipmentListTypeToken : TypeToken<ApiResponse<ListPageData<EquipmentBean>?>>() {
}
