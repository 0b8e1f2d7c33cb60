/*
 * Fetches one page of accessories for the current tenant and turns each FittingsReplaceBean into a
 * FittingBean for the selection list. Callers set keyWord before calling getFittingList, and it is
 * sent as the key_word parameter of each request. The token and tenant are read from UserInfoStore
 * on every call.
 */
package app.fitting.select.repository

import com.mitara.base.ext.unwrapData as extractData
import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.FittingBean
import com.mitara.slms.bean.FittingsReplaceBean
import com.mitara.slms.bean.ListPageData
import com.mitara.base.ext.postForm

class FittingListRepository : SelectOptionsHolder() {
    var keyWord: String? = null
    suspend fun getFittingList(page: Int): ListPageData<FittingBean> {
        // Example: tenant id 7 gives "/dc/7" followed by the GET_ACCESSORY_CONDITION_LIST path.
        val url = buildString {
            append("/dc/")
            append(UserInfoStore.tenantId)
            append(ApiEndpoint.GET_ACCESSORY_CONDITION_LIST)
        }
        val response = postForm<ApiResponse<ListPageData<FittingsReplaceBean>?>>(url) {
            addParam2("token", UserInfoStore.getToken())
            addParam2("key_word", keyWord)
            addParam2("page_num", page)
            addParam2("page_size", 20)
        }
        val data = response.extractData()

        // If data or its result list is null, this list stays empty.
        val result = ArrayList<FittingBean>()
        // The source id fills both id and accessory_id; code becomes control_no, image_url becomes
        // image and lifetime becomes life_time.
        data?.result?.forEach { value ->
            result.add(
                FittingBean(
                    unit = value.unit,
                    accessory_id = value.id,
                    image = value.image_url,
                    inventory = value.inventory,
                    quick_wear = value.quick_wear,
                    life_time = value.lifetime,
                    min_inventory = value.min_inventory,
                    brand = value.brand,
                    provider = value.provider,
                    name = value.name,
                    model_number = value.model_number,
                    id = value.id,
                    control_no = value.code,
                )
            )
        }
        // Missing paging fields fall back to the request: more is false, pageSize is the 20 sent
        // as page_size, and pageNum is the requested page.
        return ListPageData(
            result = result,
            total = data?.total,
            more = data?.more ?: false,
            pageSize = data?.pageSize ?: 20,
            pageNum = data?.pageNum ?: page
        )

    }
}
