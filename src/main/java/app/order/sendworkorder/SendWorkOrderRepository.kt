/*
 * Collects the data that the send-work-order form is built from and keeps it in mutable fields for
 * callers to read. getSendOrderConfig stores the submit configuration, whose dispose types feed
 * the processing-method dropdown, so it should run before getSendWorkOrderViewItems or that
 * dropdown has no options. getSendWorkOrderViewItems posts the service type, parses the reply into
 * custom groups, rebuilds dcGroupList through the form-style factory and puts a fixed set of
 * assignment fields into each wo_assign group. getServiceOrderDetails fills serviceOrderInfo, and
 * anyEmpty is a standalone null-or-empty check.
 */
package app.order.sendworkorder

import app.core.module.popup.options.SelectOptionsHolder as DCDataResolver
import app.net.http.ApiEndpoint
import app.network.style.DcStyle
import app.order.cost.listener.ServiceOrderRepository
import app.order.detail.listener.ServiceOrderDetailRepository
import app.user.session.UserInfoStore
import com.mitara.base.ext.getOrThrow
import com.mitara.base.ext.throwError
import com.mitara.slms.bean.AddressBean
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomGroup
import com.mitara.slms.bean.CustomerBean
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCGroupData
import com.mitara.slms.bean.DCPullData
import com.mitara.slms.bean.DCPullItemData
import com.mitara.slms.bean.DCTimeData
import com.mitara.slms.bean.SendOrderConfig
import com.mitara.slms.bean.ServiceOrderInfo
import com.mitara.slms.ui.dc.CommonDCDataFactory
import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken
import java.lang.reflect.GenericArrayType
import okhttp3.Response

class SendWorkOrderRepository : DCDataResolver() {

    /**
     * These four holders are set and read from outside; nothing in this class reads them.
     */
    var workOrderType: String? = null
    var workOrderId: String? = null
    var address: AddressBean? = null
    var customer: CustomerBean? = null

    init {
        UserInfoStore.getUserInfo()
    }

    /**
     * Set only by getSendOrderConfig and read when the dispose-type options are built.
     */
    private var sendOrderConfig: SendOrderConfig? = null
    var serviceOrderInfo: ServiceOrderInfo? = null
    private val serviceOrderService = ServiceOrderDetailRepository()
    private val serviceOrderRepository = ServiceOrderRepository()


    val dcDataFactory = CommonDCDataFactory(DcStyle.FORM)
    var dcDataList = mutableListOf<DCData>()
    var dcGroupList = mutableListOf<DCGroupData>()

    suspend fun getSendOrderConfig() {
        val res = serviceOrderRepository.getSubmitServiceOrderConfig()
        sendOrderConfig = res.getOrThrow<SendOrderConfig>()
        // When the reply yields no config, it stops here through throwError with a fixed message.
        if (sendOrderConfig == null) {
           throwError("配置数据不能为空")
        }
    }

    /**
     * Get the send work order view items from the specified service type.
     *
     * @param type The service type.
     */
    suspend fun getSendWorkOrderViewItems(type: String) {
        val url = ApiEndpoint.GET_SEND_WORK_ORDER_VIEW_ITEMS.path
        val request = PostRequest()
        // The form is always requested for the add operation of the given service type.
        request.addParam2("service_type", type)
        request.addParam2("operation", "add")
        val service = request.getService()
        // Posts to the base URL plus the endpoint path, sending both parameter sets of the
        // request.
        val rawResponse = service.post("${request.getBaseUrl()}$url", request.getParams(), request.params2)

        // Convert the raw response according to the requested result type
        val converter = request.getConverter()
        val body = converter.encode(rawResponse)
        val resultType = CustomGroupListType().type
        @Suppress("UNCHECKED_CAST")
        val res = when {
            resultType == String::class.java -> body?.string() as ApiResponse<List<CustomGroup>>
            resultType is GenericArrayType && resultType.genericComponentType == Byte::class.javaPrimitiveType && rawResponse.isSuccessful ->
                body?.bytes() as ApiResponse<List<CustomGroup>>
            resultType == Response::class.java -> rawResponse as ApiResponse<List<CustomGroup>>
            else -> converter.parse(body, resultType) as ApiResponse<List<CustomGroup>>
        }

        val response = res.getOrThrow<List<CustomGroup>>()
        // Cleared before refilling, so repeated calls replace the groups rather than append to
        // them.
        dcGroupList.clear()
        val viewDataList = ArrayList<DCData>()
        viewDataList.addAll(
            listOf(
                // 添加主办人
                DCData(
                    checkRequired = true,
                    key = "processorId",
                    title = "主办人",
                    modelName = "userId"
                ),
                // 添加协办人
                DCData(
                    key = "assistantIds",
                    title = "协办人",
                    modelName = "userId",
                    checkRequired = false,
                ),

                DCData(
                    key = "ReuseButton",
                    title = "复用最近工单内容"
                )
            )
        )
        // add processing method
        val item = sendOrderConfig?.dispose_type?.map {
            // Each configured dispose type becomes one dropdown option built from its name and
            // type.
            DCPullItemData(it.name, it.type)
        } ?: mutableListOf()
        // The first option is preselected, so types [A, B] give default [A] and options [A, B];
        // with no config loaded, the default is null and the option list is empty.
        viewDataList.add(
            DCData(
                key = "disposeType",
                title = "处理方式",
                modelName = "pull",
                checkRequired = false,
                placeHolder = "请选择",
                pull = DCPullData(
                    if (item.isNotEmpty()) listOf(item[0]) else null,
                    item
                )
            )
        )

        // Start and end times share the same time-picker setting.
        viewDataList.add(
            DCData(
                key = "expPrsTime",
                title = "开始时间",
                modelName = "time",
                checkRequired = false,
                placeHolder = "请选择",
                time = DCTimeData(1)
            )
        )

        viewDataList.add(
            DCData(
                key = "expFTime",
                title = "结束时间",
                modelName = "time",
                checkRequired = false,
                placeHolder = "请选择",
                time = DCTimeData(1)
            )
        )

        // The groups come from the server layout, resolved through the form-style factory.
        dcGroupList.addAll(dcDataFactory.resolverGroups(response))

        // Every wo_assign group receives this same list instance, so a change made through one
        // group shows in every other.
        dcGroupList.forEach {
            if (it.type == "wo_assign") {
                it.viewDataList = viewDataList
            }
        }
    }

    /**
     * Get the Service Order details using an API call.
     * @param orderId The ID of the service order to fetch details for. If this is null or empty, the function will not make an API call.
     */
    suspend fun getServiceOrderDetails(orderId: String?) {
        if (orderId == null || orderId.isEmpty()) return
        val res = serviceOrderService.getServiceOrderDetails(orderId, "select")
        // Overwrites any previously loaded details.
        serviceOrderInfo = res.getOrThrow<ServiceOrderInfo>()
    }

    /**
     * Returns true at the first null or empty string; other types count only when null, so ("a",
     * 0) gives false and ("a", "") gives true.
     */
    fun anyEmpty(vararg values: Any?): Boolean {
        values.forEach {
            if (it is String) {
                if (it.isNullOrEmpty()) return true
            }
            if (it == null) return true
        }
        return false
    }

    /**
     * Subclassed so the full generic type ApiResponse<List<CustomGroup>> survives erasure and
     * reaches the converter.
     */
    class CustomGroupListType : TypeToken<ApiResponse<List<CustomGroup>>>()
}
