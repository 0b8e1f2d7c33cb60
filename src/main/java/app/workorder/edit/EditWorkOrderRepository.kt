/*
 * Loads a work order for editing and sends edits back to the server. loadWorkOrderInfo runs
 * loadWorkOrderDetails and loadCustomGroups at the same time. Each writes its result into the
 * shared workOrder object, which is then post-processed and returned, so the same instance is
 * reused and changed on every call. The post-processing reformats usedTime and score values and
 * rebuilds the customer group from the detail's customer, address and contact fields.
 * submitWorkOrder sends a map of edits as a PUT to a tenant-scoped endpoint and parses the reply
 * as an ApiResponse.
 */
package app.workorder.edit

import app.core.module.popup.options.SelectOptionsHolder
import app.network.style.DcStyle
import app.net.http.ApiEndpoint
import app.order.workorder.detail.coroutine.WorkOrderDetailRepository
import app.user.session.UserInfoStore
import com.mitara.slms.bean.AddressBean
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomGroup
import com.mitara.slms.bean.CustomerBean
import com.mitara.slms.bean.DCCustomerData
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCGroupData
import com.mitara.slms.bean.DCTextData
import com.mitara.slms.bean.EditWorkOrderResult
import com.mitara.slms.bean.WorkOrderDetailInfo
import com.mitara.slms.ui.dc.CommonDCDataFactory
import http.request.put.PutRequest
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.math.BigDecimal
import com.mitara.base.ext.formatDecimal
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import okhttp3.Response
import okhttp3.ResponseBody
import com.mitara.base.ext.unwrap

class EditWorkOrderRepository : SelectOptionsHolder() {

    /**
     * Remote source for both the detail record and the custom group definitions.
     */
    private val detailRemoteSource = WorkOrderDetailRepository()

    /**
     * Shared accumulator filled by the two load methods; loadWorkOrderInfo reads it only after
     * both have finished.
     */
    private var workOrder = EditWorkOrderResult()
    /**
     * Turns server field definitions into form-style DCData lists for each group.
     */
    private val dcFactory: CommonDCDataFactory = CommonDCDataFactory(DcStyle.FORM)


    suspend fun submitWorkOrder(body: Map<String, Any?>): ApiResponse<Any?> {
        // The path is /dc/, then the tenant id, then the edit endpoint; it is appended to the
        // request's base URL below.
        val url: String =
            StringBuffer()
                .append("/dc/")
                .append(UserInfoStore.tenantId)
                .append(ApiEndpoint.EDIT_WORK_ORDER)
                .toString()
        // Every entry of the edit map is added as a query parameter on the PUT request.
        val kOkHttpPut = PutRequest().apply { addQueries(body) }

        // Chooses the service call by which parameter maps are filled: putWithBody when both are
        // filled, put when only queries are, otherwise putForm with the body parameters.
        val kHttpResponse = if (!kOkHttpPut.queryParams.isEmpty() && !kOkHttpPut.bodyParams.isEmpty()) {
            kOkHttpPut.getService().putWithBody(
                kOkHttpPut.getBaseUrl() + url,
                kOkHttpPut.getParams(),
                kOkHttpPut.bodyParams,
                kOkHttpPut.queryParams
            )
        } else if (!kOkHttpPut.queryParams.isEmpty()) {
            kOkHttpPut.getService().put(
                kOkHttpPut.getBaseUrl() + url,
                kOkHttpPut.getParams(),
                kOkHttpPut.queryParams
            )
        } else {
            kOkHttpPut.getService().putForm(
                kOkHttpPut.getBaseUrl() + url,
                kOkHttpPut.getParams(),
                kOkHttpPut.bodyParams
            )
        }

        // This local shadows the map parameter and holds the body produced by the converter's
        // encode from the raw response.
        var body: ResponseBody? = kOkHttpPut.getConverter().encode(kHttpResponse)
        val type: Type = ApiResponseTypeToken().type
        // The read strategy depends on the target type. ApiResponseTypeToken yields a
        // parameterized ApiResponse type, which is not String, a generic array or Response, so the
        // converter's parse in the last branch is the one taken.
        return if (type === String::class.java) {
            body?.string() as ApiResponse<Any?>
        } else if (type is GenericArrayType && type.genericComponentType === Byte::class.javaPrimitiveType && kHttpResponse.isSuccessful) {
            body?.bytes() as ApiResponse<Any?>
        } else if (type === Response::class.java) {
            kHttpResponse as ApiResponse<Any?>
        } else {
            kOkHttpPut.getConverter().parse(body, type)
        }

    }

    suspend fun loadWorkOrderInfo(
        coroutineExceptionHandler: CoroutineExceptionHandler,
        workOrderId: String
    ): EditWorkOrderResult {
        /*建立协程*/
        withContext(Dispatchers.IO) {
            // Both loads run at the same time on the IO dispatcher. withContext returns only after
            // both children complete. Their Deferred results are never read; the loads deliver
            // through workOrder instead, so workOrder holds both results below.
            listOf(
                async(coroutineExceptionHandler) {
                    loadWorkOrderDetails(workOrderId)
                },
                async(coroutineExceptionHandler) {
                    loadCustomGroups(workOrderId)
                }
            )
        }

        /*用工单详情中的客户、服务地址和联系人信息填充客户分组*/
        val customerBean: CustomerBean = CustomerBean(
            id = workOrder.detailInfo?.customerId,
            appId = workOrder.detailInfo?.customerAppId,
            name = workOrder.detailInfo?.customerName
        )
        // Built once from the detail record and shared by every customer group rebuilt below.
        val addressBean: AddressBean = AddressBean(
            country = workOrder.detailInfo?.serviceAddressCountry,
            province = workOrder.detailInfo?.serviceAddressProvince,
            city = workOrder.detailInfo?.serviceAddressCity,
            district = workOrder.detailInfo?.serviceAddressDistrict,
            address = workOrder.detailInfo?.serviceAddress,
            lat = workOrder.detailInfo?.serviceAddressLat,
            lng = workOrder.detailInfo?.serviceAddressLng,
        )

        val customerContact = workOrder.detailInfo?.contact
        val customerContactPhone = workOrder.detailInfo?.contactPhone

        // Each group from loadCustomGroups is walked. The value fixes run on its current list
        // first, and only then is a customer group's list replaced.
        workOrder.dynamicGroupList?.forEach { dcGroupData ->
            dcGroupData.viewDataList?.forEach {

                /*用时（毫秒）转为 时:分:秒 显示，评分按一半显示*/
                if ("usedTime" == it.fieldName) {
                    val countTime = it.textData?.value
                    // A missing or empty time is shown as "0", not as 00:00:00.
                    var showTime = "0"
                    if (!countTime.isNullOrEmpty()) {
                        // Milliseconds are cut down to whole seconds, and a value that is not a
                        // number throws NumberFormatException. For example, 3725000 ms gives 3725
                        // s, which becomes 62 min 5 s and then 1 h 2 min, shown as 01:02:05.
                        var second: Int = (countTime.toString().toLong() / 1000).toInt()
                        var mins: Int = 0
                        var hours: Int = 0
                        if (second >= 60) {
                            mins = second / 60
                            second %= 60
                        }
                        if (mins >= 60) {
                            hours = mins / 60
                            mins %= 60
                        }
                        val timeBuffer = StringBuilder()
                        // Each part is padded to two digits with a leading zero; hours of 100 or
                        // more simply print longer.
                        if (hours < 10) {
                            timeBuffer.append("0")
                        }
                        timeBuffer.append(hours)
                            .append(":")
                        if (mins < 10) {
                            timeBuffer.append("0")
                        }
                        timeBuffer.append(mins)
                            .append(":")
                        if (second < 10) {
                            timeBuffer.append("0")
                        }
                        timeBuffer.append(second)
                        showTime = timeBuffer.toString()
                    }
                    it.textData?.value = showTime
                }
                if ("score" == it.fieldName) {
                    val originScoreStr = it.textData?.value
                    if (!originScoreStr.isNullOrEmpty()) {
                        // Dividing by 2 always gives an exact decimal, so divide without a
                        // rounding mode cannot throw. For example, "9" becomes 4.5 before
                        // formatting.
                        val originScore = BigDecimal(originScoreStr.toString())
                            .divide(BigDecimal.valueOf(2))
                        it.textData?.value = originScore.formatDecimal(true, 2, 0, false) //设置归一化后的分数
                    }
                }

            }

            // The server's fields for a customer group are thrown away and replaced by four
            // entries filled from the detail record: customer, service address, contact and
            // contact phone.
            if ("customer" == dcGroupData.type) {

                val customerList: MutableList<DCData> = mutableListOf()
                val customerData: DCCustomerData = DCCustomerData(
                    customerValue = listOf(customerBean)
                )
                customerList.add(
                    DCData(
                        type = "text",
                        fieldName = "customerId",
                        title = "客户",
                        hint = "请输入",
                        required = false,
                        customerData = customerData
                    )
                )

                // The address bean travels in anyData, unlike the text fields, which use textData.
                val addressData = addressBean
                customerList.add(
                    DCData(
                        type = "address",
                        fieldName = "serviceAddress",
                        title = "服务地址",
                        hint = "请输入",
                        anyData = addressData
                    )
                )

                val customTextData = DCTextData(value = customerContact)
                customerList.add(
                    DCData(
                        type = "text",
                        fieldName = "contact",
                        title = "联系人",
                        hint = "请输入",
                        textData = customTextData
                    )
                )

                val contactPhoneData = DCTextData(value = customerContactPhone)
                customerList.add(
                    DCData(
                        type = "text",
                        fieldName = "contactPhone",
                        title = "联系电话",
                        hint = "请输入",
                        textData = contactPhoneData
                    )
                )

                dcGroupData.viewDataList = customerList
            }
        }

        return workOrder
    }

    /**
     * 获取工单详情
     */
    suspend fun loadWorkOrderDetails(workOrderId: String): WorkOrderDetailInfo? {

        // Requested with operation "select"; the unwrapped detail is stored on the shared
        // workOrder, where loadWorkOrderInfo reads it.
        workOrder.detailInfo =
            detailRemoteSource.getWorkOrderDetails(workOrderId, operation = "select").unwrap()
        return workOrder.detailInfo;
    }

    /**
     * 获取自定义组件组件
     */
    suspend fun loadCustomGroups(workOrderId: String): List<DCGroupData> {

        // Group definitions are requested with operation "update"; if the unwrapped list is null,
        // the result is an empty group list.
        val detailsCustomGroup =
            detailRemoteSource.getWorkOrderDetailsCustomGroup(workOrderId, operation = "update")
        val customGroupList: List<CustomGroup>? = detailsCustomGroup.unwrap()

        val dynamicGroupList: MutableList<DCGroupData> = mutableListOf()
        customGroupList?.forEach {
            /*不是设备*/
            if (it.module != "equipment") {
                // Each kept group resolves both its live fields and its delete_fields through the
                // form-style factory.
                dynamicGroupList.add(
                    DCGroupData(
                        type = it.module,
                        title = it.group,
                        deleteViewDataList = dcFactory.resolver(it.delete_fields),
                        viewDataList = dcFactory.resolver(it.fields),
                    )
                )
            }
        }
        // Replaces any earlier list on the shared workOrder, so repeated loads do not pile up
        // groups.
        workOrder.dynamicGroupList = dynamicGroupList

        return dynamicGroupList
    }

}
