/*
 * Holds the filter state for an equipment picker and turns it into paged list requests. The
 * setters build Cond objects for the model, the warranty status and a purchase-year range.
 * getEquipmentList collects every condition that is set and adds the session token, paging and
 * query fields. It sends them through an UploadRequest, converts the response into a typed
 * ApiResponse and unwraps its page data. Filters set before a call apply to every later page
 * request.
 */
package popup.equipment.select.repository

import app.net.http.ApiEndpoint
import app.core.module.popup.options.SelectOptionsHolder
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.bean.ModelBean
import com.mitara.slms.bean.addCond
import java.lang.reflect.GenericArrayType
import java.util.Calendar
import com.mitara.base.ext.unwrapData
import okhttp3.Response
import http.request.upload.UploadRequest

class SelectEquipmentRepository : SelectOptionsHolder() {

    /**
     * Setting model also rebuilds modelCond from its entity_id, or clears it when set to null.
     */
    var model: ModelBean? = null
        set(value) {
            field = value
            modelCond = value?.let {
                Cond(value = it.entity_id, field_name = "modelNo")
            }
        }
    var modelCond: Cond? = null
    var extraCond: Cond? = null
    var qName: String? = null
    var workOrderId: String? = null
    var warrantyCond: Cond? = null
    /**
     * Appended after every other condition; purchaseTimeConditions is cleared and refilled by
     * setPurchaseTime.
     */
    var extraConditions: MutableList<Cond> = mutableListOf()
    var purchaseTimeConditions: MutableList<Cond> = mutableListOf()

    suspend fun getEquipmentList(pageNo: Int): ListPageData<EquipmentBean>? {
        // The order is model, extra, warranty, the purchase-time range, then extraConditions;
        // single conditions that are null are skipped.
        val conditions = mutableListOf<Cond>().apply {
            modelCond?.let { add(it) }
            extraCond?.let { add(it) }
            warrantyCond?.let { add(it) }
            if (purchaseTimeConditions.isNotEmpty()) {
                addAll(purchaseTimeConditions)
            }
            if (extraConditions.isNotEmpty()) {
                addAll(extraConditions)
            }
        }

        val params = HashMap<String, Any?>().apply {
            put("token", UserInfoStore.getToken())
            put("page_num", pageNo)
            // The page size is fixed at 20, so pageNo alone selects which slice comes back.
            put("page_size", 20)
            put("conditions", conditions)
            put("label", 0)
            put("q_name", qName)
            put("workOrderId", workOrderId)
        }

        // The path is built as /dc/ plus the tenant id plus the endpoint path, then prefixed with
        // the base URL below.
        val url = StringBuffer().append("/dc/").append(UserInfoStore.tenantId).append(ApiEndpoint.GET_COROUTINE_EQUIPMENT_LIST.path).toString()

        val request = UploadRequest().apply { addParams(params) }
        var jsonString = ""
        val file = request.requestBody
        // When a request body exists it goes through uploadFile; otherwise the parts and params3
        // go through uploadParts. Both use the same full URL.
        val response = if (file != null) {
            jsonString = "${request.getBaseUrl()}$url"
            request.getService().uploadFile(
                jsonString, request.getParams(), request.parts, file
            )
        } else {
            val params3 = request.params3
            jsonString = "${request.getBaseUrl()}$url"
            request.getService()
                .uploadParts(jsonString, request.getParams(), request.parts, params3)
        }

        // Convert the raw response according to the requested result type
        val converter = request.getConverter()
        val body = converter.encode(response)
        val type = EquipmentListTypeToken().type
        // The token type here is a parameterized ApiResponse type, not String, a byte array or
        // Response, so the converter's parse branch is the one taken.
        val apiResponse = if (type == String::class.java) {
            body?.string() as ApiResponse<ListPageData<EquipmentBean>?>
        } else if (type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful) {
            body?.bytes() as ApiResponse<ListPageData<EquipmentBean>?>
        } else if (type == Response::class.java) {
            response as ApiResponse<ListPageData<EquipmentBean>?>
        } else {
            converter.parse(body, type) as ApiResponse<ListPageData<EquipmentBean>?>
        }
        return unwrapData(apiResponse)
    }

    /**
     * A null status removes the warranty filter; any other value is sent as it is.
     */
    fun setWarrantyStatus(status: Any?) {
        warrantyCond = status?.let {
            Cond(value = it, field_name = "warrantyStatus")
        }
    }

    /**
     * Replaces any previous range; null leaves no purchase-time filter. A non-null time must be a
     * Long in epoch milliseconds or the cast throws.
     */
    fun setPurchaseTime(time: Any?) {
        purchaseTimeConditions.clear()
        if (time == null) return

        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        val calendar3 = Calendar.getInstance()

        calendar1.timeInMillis = time as Long

        // The range spans the whole calendar year of the given time in the default time zone. For
        // example, any moment in 2021 gives 1 Jan 00:00:00 to 31 Dec 23:59:59. set leaves the
        // millisecond field at its value from getInstance.
        calendar2.set(calendar1.get(Calendar.YEAR), Calendar.JANUARY, 1, 0, 0, 0)
        calendar3.set(calendar1.get(Calendar.YEAR), Calendar.DECEMBER, 31, 23, 59, 59)

        // 添加购买时间范围条件
        purchaseTimeConditions.addCond("gte", "purchaseTime", calendar2.timeInMillis)
        purchaseTimeConditions.addCond("lte", "purchaseTime", calendar3.timeInMillis)
    }
}
