/*
 * Gson type token for a response carrying a paged list of equipment beans.
 */
package app.order.serviceorder.submit

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.bean.ListPageData
import com.google.gson.reflect.TypeToken

class EquipmentPageResponseType : TypeToken<ApiResponse<ListPageData<EquipmentBean>>>()
