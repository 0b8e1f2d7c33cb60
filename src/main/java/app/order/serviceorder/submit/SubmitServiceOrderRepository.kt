/*
 * Holds the state behind a service-order submit form and fills it from several remote sources.
 * Loader methods such as getServiceOrderDetails, getFeedbackInfo, getCustomerInfo, getAlertInfo
 * and getSubmitServiceOrderConfig each store one fetched object in a field. getDynamicViewItems
 * and getSendWorkOrderViewItems turn server field definitions into DCGroupData lists through one
 * shared CommonDCDataFactory. initData must run after those loaders: it copies the fetched objects
 * into the customer, address, contact, equipment, file, title and service-type fields, then writes
 * them into the matching groups of dynamicGroupList so the form opens prefilled. Four of the
 * requests build their URL as the endpoint path plus "/dc/" plus the tenant id, and parse the body
 * into a generic ApiResponse.
 */
package app.order.serviceorder.submit

import app.alert.repository.api.AlertDetailsRepository
import com.mitara.base.ext.CommonUtils as ResponseHelper
import app.base.BaseRepository
import feedback.details.handlers.FeedBackDetailsRepository as FeedbackDetailsRepository
import app.input.type.InputType
import app.net.http.ApiEndpoint
import app.network.style.DcStyle
import app.order.cost.listener.ServiceOrderRepository
import app.order.detail.listener.ServiceOrderDetailRepository
import app.user.session.UserInfoStore
import com.google.gson.reflect.TypeToken
import com.mitara.slms.bean.AddressBean
import com.mitara.slms.bean.AlertInfo
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomGroup
import com.mitara.slms.bean.CustomerBean
import com.mitara.slms.bean.CustomerInfo
import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.slms.bean.DCCustomerData
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCEquipmentData
import com.mitara.slms.bean.DCFileData
import com.mitara.slms.bean.DCGroupData
import com.mitara.slms.bean.DCPullData
import com.mitara.slms.bean.DCPullItemData
import com.mitara.slms.bean.DCTextData
import com.mitara.slms.bean.DCTimeData
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.bean.FeedbackInfo
import com.mitara.slms.bean.FileBean
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.bean.SendOrderConfig
import com.mitara.slms.bean.ServiceOrderInfo
import com.mitara.slms.bean.toEquipmentBeanList
import com.mitara.slms.ui.dc.CommonDCDataFactory
import com.mitara.slms.ui.order.serviceOrder.submit.SubmitServiceOrderActivity
import http.request.get.GetRequest
import http.request.post.PostRequest
import okhttp3.Response
import java.lang.reflect.GenericArrayType

/**
 * Stateful repository for one submit screen, because later steps read the fields earlier calls
 * filled. equipmentList and fileList are only ever appended to, so running initData twice on the
 * same instance adds every equipment and file entry a second time.
 */
class SubmitServiceOrderRepository : BaseRepository() {
    /**
     * Set by getServiceOrderDetails; when non-null, initData treats the form as an edit and
     * prefills from it.
     */
    var serviceOrderInfo: ServiceOrderInfo? = null
    /**
     * Filled by getSubmitServiceOrderConfig; getSendWorkOrderViewItems reads its dispose_type
     * list, so that config call has to come first or the dispose-type options stay empty.
     */
    private var sendOrderConfig: SendOrderConfig? = null
    /**
     * feedbackInfo, customerInfo and alertInfo stay null unless their loader got a non-empty id,
     * and the matching onXxxEditData step then returns without doing anything.
     */
    private var feedbackInfo: FeedbackInfo? = null
    private var customerInfo: CustomerInfo? = null
    private var alertInfo: AlertInfo? = null
    private val alertRemoteSource: AlertDetailsRepository = AlertDetailsRepository()
    private val feedbackRemoteSource: FeedbackDetailsRepository = FeedbackDetailsRepository()
    private val serviceOrderRemoteSource: ServiceOrderDetailRepository = ServiceOrderDetailRepository()
    private val configRemoteSource: ServiceOrderRepository = ServiceOrderRepository()

    /**
     * 查询动态字段
     */
    var dynamicGroupList: MutableList<DCGroupData> = mutableListOf()
    /**
     * Filled only by getSendWorkOrderViewItems and cleared at the start of each call.
     */
    var sendWorkOrderGroupList: MutableList<DCGroupData> = mutableListOf()
    /**
     * One factory in FORM style serves both dynamic and send-work-order groups, so every group
     * built here uses the same view style.
     */
    private val dcDataFactory = CommonDCDataFactory(DcStyle.FORM)

    /**
     * customerBean, addressBean, contactName and contactPhone may each be written several times
     * during initData; the last writer wins, and onAlertEditData runs last.
     */
    var customerBean: CustomerBean? = null

    var addressBean: AddressBean? = null

    var contactName: String? = null

    var contactPhone: String? = null

    /**
     * Built from the service order, the feedback equipment and the alert equipment in that order,
     * then shown in the "equipment" group.
     */
    private val equipmentList = mutableListOf<EquipmentBean>()

    /**
     * Only feedback attachments are added here; initData puts them on any field named "files".
     */
    private val fileList = mutableListOf<FileBean>()

    var serviceType: String? = null

    var title: String? = null

    /**
     * An empty or null id returns null without a request and leaves serviceOrderInfo as it was;
     * otherwise it loads the order with the "select" operation and caches the unwrapped result.
     */
    suspend fun getServiceOrderDetails(serviceOrderId: String?): ServiceOrderInfo? {
        if (serviceOrderId.isNullOrEmpty()) {
            return null
        }
        val response = serviceOrderRemoteSource.getServiceOrderDetails(serviceOrderId, "select")
        serviceOrderInfo = ResponseHelper.unwrapData(response)
        return serviceOrderInfo
    }

    /**
     * Sends paramMap to ADD_SERVICE_ORDER scoped to the tenant, for example path "P" and tenant
     * "t1" give "P/dc/t1" appended to the base URL.
     */
    suspend fun addServiceOrder(paramMap: HashMap<String, Any?>): ApiResponse<Any?> {
        // StringBuffer only concatenates here; the same build appears in the other tenant-scoped
        // calls.
        val addServiceOrder = ApiEndpoint.ADD_SERVICE_ORDER.let {
            val sb = StringBuffer()
            sb.append(it.path)
            sb.append("/dc/")
            sb.append(UserInfoStore.tenantId)
            sb.toString()
        }
        val request = PostRequest()
        request.addParams(paramMap)
        // paramMap is sent as the form fields.
        val response = request.getService().post("${request.getBaseUrl()}$addServiceOrder", request.getParams(), request.params2)
        val converter = request.getConverter()
        // The converter turns the raw response into a body that the branches below read as text,
        // bytes or a parsed object.
        val responseBody = converter.encode(response)
        // 根据目标类型解析响应
        val type = object : TypeToken<ApiResponse<Any?>>() {}.type
        return when {
            type == String::class.java -> responseBody?.string() as ApiResponse<Any?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                responseBody?.bytes() as ApiResponse<Any?>
            type == Response::class.java -> response as ApiResponse<Any?>
            else -> converter.parse(responseBody, type)
        }
    }

    /**
     * Copies the first customer-search hit into the form fields. Address and contact are replaced
     * only when the result carries them; otherwise earlier values, such as ones from the service
     * order, remain.
     */
    fun applyCustomerSearchResult(result: CustomerSearchResult) {
        customerBean = CustomerBean(
            result.id,
            result.app_id,
            result.name
        )
        if (result.address != null) {
            addressBean = AddressBean(
                result.address?.country,
                result.address?.province,
                result.address?.city,
                result.address?.district,
                result.address?.detail_address,
                result.address?.lng,
                result.address?.lat
            )
        }
        if (result.contact != null) {
            contactName = result.contact?.name
            contactPhone = result.contact?.phone
        }
    }

    /**
     * Null or empty id skips the request, leaving alertInfo null so onAlertEditData does nothing.
     */
    suspend fun getAlertInfo(alertId: String?) {
        if (alertId.isNullOrEmpty()) return
        val response = alertRemoteSource.getAlertInfo(alertId)
        alertInfo= ResponseHelper.unwrapData(response)
    }

    /**
     * Posts paramMap to the tenant-scoped equipment list endpoint and parses the body as a page of
     * EquipmentBean, the same way addServiceOrder does.
     */
    suspend fun getCoroutineEquipmentList(paramMap: HashMap<String, Any?>): ApiResponse<ListPageData<EquipmentBean>?> {
        val getCoroutineEquipmentList = ApiEndpoint.GET_COROUTINE_EQUIPMENT_LIST.let {
            val sb = StringBuffer()
            sb.append(it.path)
            sb.append("/dc/")
            sb.append(UserInfoStore.tenantId)
            sb.toString()
        }
        val request = PostRequest()
        request.addParams(paramMap)
        val response = request.getService().post("${request.getBaseUrl()}$getCoroutineEquipmentList", request.getParams(), request.params2)
        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        // 根据目标类型解析响应
        val type = object : TypeToken<ApiResponse<ListPageData<EquipmentBean>?>>() {}.type
        return when {
            type == String::class.java -> responseBody?.string() as ApiResponse<ListPageData<EquipmentBean>?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                responseBody?.bytes() as ApiResponse<ListPageData<EquipmentBean>?>
            type == Response::class.java -> response as ApiResponse<ListPageData<EquipmentBean>?>
            else -> converter.parse(responseBody, type)
        }
    }

    /**
     * EDIT maps to "update"; any other value, null included, maps to "add". The list is cleared
     * before refilling, so a null payload leaves dynamicGroupList empty rather than stale.
     */
    suspend fun getDynamicViewItems(viewType: SubmitServiceOrderActivity.Type?, serviceOrderType: String?, serviceOrderId: String?) {
        val operation = if (viewType == SubmitServiceOrderActivity.Type.EDIT) "update" else "add"
        val response = serviceOrderRemoteSource.getServiceOrderDynamicViewItems(operation, serviceOrderType, serviceOrderId)
        val data = ResponseHelper.unwrapData(response)
        dynamicGroupList.clear()
        if (data != null) {
            // Each server group becomes a DCGroupData whose deleted and current field lists both
            // go through the shared factory.
            data.forEach {
                dynamicGroupList.add(
                    DCGroupData(
                        it.module,
                        it.group,
                        dcDataFactory.resolver(it.delete_fields),
                        dcDataFactory.resolver(it.fields)
                    )
                )
            }
        }
    }

    /**
     * Fetches the customer by id with the session token as a query parameter and caches it for
     * onCustomerEditData; an empty id skips the call.
     */
    suspend fun getCustomerInfo(customerId: String?) {
        if (customerId.isNullOrEmpty()) return
        val url = ApiEndpoint.GET_CUSTOMER_INFO.let {
            val sb = StringBuffer()
            sb.append(it.path)
            sb.append("/dc/")
            sb.append(UserInfoStore.tenantId)
            sb.toString()
        }
        val request = GetRequest()
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("customer_id", customerId)
        val response = request.getService().get("${request.getBaseUrl()}$url", request.getParams(), request.params2)
        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        // 根据目标类型解析响应
        val type = object : TypeToken<ApiResponse<CustomerInfo?>>() {}.type
        val result: ApiResponse<CustomerInfo?> = when {
            type == String::class.java -> responseBody?.string() as ApiResponse<CustomerInfo?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                responseBody?.bytes() as ApiResponse<CustomerInfo?>
            type == Response::class.java -> response as ApiResponse<CustomerInfo?>
            else -> converter.parse(responseBody, type)
        }
        customerInfo = ResponseHelper.unwrapData(result)
    }

    suspend fun getFeedbackInfo(feedbackId: String?) {
        if (feedbackId.isNullOrEmpty()) return
        val response = feedbackRemoteSource.getFeedbackDetailsInfo(feedbackId)
        feedbackInfo= ResponseHelper.unwrapData(response)
    }

    /**
     * Unlike the other GET requests here, this URL has no tenant suffix and no token parameter,
     * and the operation is always "add".
     */
    suspend fun getSendWorkOrderViewItems(serviceOrderType: String?) {
        val url = ApiEndpoint.GET_SEND_WORK_ORDER_VIEW_ITEMS.path
        val request = GetRequest()
        request.addParam2("service_type", serviceOrderType)
        request.addParam2("operation", "add")
        val response = request.getService().get("${request.getBaseUrl()}$url", request.getParams(), request.params2)
        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        // 根据目标类型解析响应
        val type = object : TypeToken<ApiResponse<List<CustomGroup>?>>() {}.type
        val result: ApiResponse<List<CustomGroup>?> = when {
            type == String::class.java -> responseBody?.string() as ApiResponse<List<CustomGroup>?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                responseBody?.bytes() as ApiResponse<List<CustomGroup>?>
            type == Response::class.java -> response as ApiResponse<List<CustomGroup>?>
            else -> converter.parse(responseBody, type)
        }
        val data = ResponseHelper.unwrapData(result)
        // Cleared before the fixed field list is built so repeated calls do not stack groups.
        sendWorkOrderGroupList.clear()
        val dataList = mutableListOf<DCData>()
        // Fixed assignment fields: processor (required), assistants (optional) and a reuse button
        // that has no type set.
        dataList.add(DCData(
            fieldName = "processorId",
            type = "userId",
            title = "主办人",
            required = true
        ))
        dataList.add(DCData(
            fieldName = "assistantIds",
            type = "userId",
            title = "协办人",
            required = false
        ))
        dataList.add(DCData(
            fieldName = "ReuseButton",
            title = "复用最近工单内容"
        ))
        //处理方式
        val disposeTypeList = mutableListOf<DCPullItemData>()
        // Each configured dispose type becomes a pull option with its name as text and its type as
        // value; with no config or an empty list no options are added.
        if (sendOrderConfig?.dispose_type?.isNotEmpty() == true) {
            sendOrderConfig?.dispose_type?.forEach {
                disposeTypeList.add(DCPullItemData(text = it.name, value = it.type))
            }
        }
        // pullList gets null rather than an empty list when there are no options, while pullValue
        // receives the list as built.
        val pullValue = disposeTypeList.ifEmpty {
            null
        }
        dataList.add(
            DCData(
                fieldName = "disposeType",
                type = "pull",
                title = "处理方式",
                hint = "请选择",
                required = false,
                pullData = DCPullData(pullList = pullValue, pullValue = disposeTypeList)
            )
        )
        //预计开始
        dataList.add(
            DCData(
                fieldName = "expPrsTime",
                type = "time",
                title = "开始时间",
                hint = "请选择",
                required = false,
                timeData = DCTimeData(timePattern = 1)
            ))
        //预计完成
        dataList.add(DCData(
                fieldName = "expFTime",
                type = "time",
                title = "结束时间",
                hint = "请选择",
                required = false,
                timeData = DCTimeData(timePattern = 1)
            ))
        // Server groups come from the factory; only groups whose type is "wo_assign" get the fixed
        // field list, and all such groups share the same list instance.
        sendWorkOrderGroupList.addAll(dcDataFactory.resolverGroups(data))
        sendWorkOrderGroupList.forEach {
            if (it.type == "wo_assign") {
                it.viewDataList = dataList
            }
        }
    }

    /**
     * Loads the send-order configuration and caches it; a null result goes to
     * ResponseHelper.throwError with a message that the configuration data must not be empty.
     */
    suspend fun getSubmitServiceOrderConfig() {
        val response = configRemoteSource.getSubmitServiceOrderConfig()
        sendOrderConfig= ResponseHelper.unwrapData(response)
        if (sendOrderConfig == null) {
            return ResponseHelper.throwError("配置数据不能为空")
        }
    }

    /**
     * Needs the loaders and getDynamicViewItems to have run first, since it reads their cached
     * results and only rewrites groups already in dynamicGroupList.
     */
    suspend fun initData(){
        //编辑处理赋值
        if (serviceOrderInfo != null) {
            // A customer is built only if it has an id or an app id; with both empty customerBean
            // becomes null even if a name exists.
            customerBean = serviceOrderInfo?.let {
                if (it.customerId.isNullOrEmpty() && it.customerAppId.isNullOrEmpty()) {
                    null
                } else {
                    CustomerBean(
                        it.customerId,
                        it.customerAppId,
                        it.customerName
                    )
                }
            }
            // When a service order is present the address is always built, even if every part of
            // it is null.
            addressBean = serviceOrderInfo?.let {
                AddressBean(
                    it.serviceAddressCountry,
                    it.serviceAddressProvince,
                    it.serviceAddressCity,
                    it.serviceAddressDistrict,
                    it.serviceAddress,
                    it.serviceAddressLng,
                    it.serviceAddressLat
                )
            }
            contactName = serviceOrderInfo?.contact
            contactPhone = serviceOrderInfo?.contactPhone
            // Order equipment is converted and re-wrapped with a null sixth argument and 0L,
            // keeping only status and warranty status from the source items.
            serviceOrderInfo?.equipmentList?.toEquipmentBeanList()?.forEach {
                equipmentList.add(
                    EquipmentBean(
                        it.id,
                        it.image,
                        it.name,
                        it.code,
                        it.modelNo,
                        null,
                        0L,
                        equipment_status = it.equipment_status,
                        warrantyStatus = it.warrantyStatus
                    )
                )
            }
        }
        // Order matters: feedback, then customer, then alert, and each can overwrite customer,
        // address and contact set by the service order or an earlier step.
        onFeedbackEditData()
        onCustomerEditData()
        onAlertEditData()

        //已经传了customerBean，用来反显
        dynamicGroupList.forEach { groupData ->
            if (groupData.type == "customer") {
                val groupDataList = mutableListOf<DCData>()
                // With no customerBean the customer field is shown empty but still required.
                val customerData = customerBean?.let {
                    DCCustomerData(
                        customerValue = listOf(it)
                    )
                }
                groupDataList.add(DCData(
                    fieldName = "customerId",
                    type = "text",
                    title = "客户",
                    hint = "请输入",
                    required = true,
                    customerData = customerData
                ))
                groupDataList.add(
                    DCData(
                        fieldName = "serviceAddress",
                        type = "address",
                        title = "服务地址",
                        hint = "请选择",
                        required = true,
                        anyData = addressBean
                    )
                )
                groupDataList.add(
                    DCData(
                        fieldName = "contact",
                        type = "text",
                        title = "联系人",
                        hint = "请输入",
                        required = false,
                        textData = contactName?.let { DCTextData(value = it) }
                    ))
                // The phone field always uses the PHONE input model; a value is added only when
                // contactPhone is set.
                groupDataList.add(
                    DCData(
                        fieldName = "contactPhone",
                        type = "text",
                        title = "电话",
                        hint = "请输入",
                        required = false,
                        textData = contactPhone?.let { DCTextData(textModel = InputType.PHONE, value = it) }
                            ?: DCTextData(textModel = InputType.PHONE)
                    ))
                groupData.viewDataList = groupDataList
            }
            if (groupData.type == "equipment") {
                val groupDataList = mutableListOf<DCData>()
                val equipmentData =
                    if (equipmentList.isEmpty()) {
                        null
                    } else {
                        DCEquipmentData(equipmentValue = equipmentList)
                    }
                groupDataList.add(DCData(
                    fieldName = "equipmentIds",
                    type = "equipmentId",
                    title = "设备信息",
                    hint = "请输入",
                    required = false,
                    equipmentData = equipmentData
                ))
                groupData.viewDataList = groupDataList
            }
            // Runs on every group's current field list, including ones just replaced above, which
            // hold none of these names.
            groupData.viewDataList?.forEach {
                if (it.fieldName == "files") {
                    if (fileList.isNotEmpty()) {
                        it.fileData = DCFileData(
                            fileValue = fileList
                        )
                    }
                }
                if (it.fieldName == "title") {
                    if (title.isNullOrEmpty().not()) {
                        it.textData = DCTextData(value = title)
                    }
                }
                if (it.fieldName == "serviceType") {
                    // serviceType becomes the single pull option, with the same string as text and
                    // value; for alerts that is "故障维护".
                    if (serviceType.isNullOrEmpty().not()) {
                        it.pullData = DCPullData(pullList = listOf(DCPullItemData(text = serviceType!!, value = serviceType!!)))
                    }
                }
            }
        }
    }

    /**
     * Fills the form from an alert: looks up the customer by the equipment's customer name and id,
     * and takes the first hit if the request succeeds.
     */
    suspend fun onAlertEditData() {
        val info = alertInfo ?: return
        val response = searchCustomerList(
            customerName = info.equipmentInfo?.customerName,
            equipmentId = info.equipmentInfo?.id
        )
        if (response.isSuccessful) {
            if (response.data?.result?.isNotEmpty() == true) {
                applyCustomerSearchResult(response.data?.result!![0])
            }
        }
        // Lines are added only for non-empty parts. For example type "A", an empty source and
        // content "C" give "故障类型：A\n报警内容：C"; if type is empty but source is not, the title begins
        // with a newline.
        val titleStr = StringBuffer()
        if (info.warningInfo?.type.isNullOrEmpty().not()) {
            titleStr.append("故障类型：")
            titleStr.append(info.warningInfo?.type)

        }
        if (info.warningInfo?.source.isNullOrEmpty().not()) {
            titleStr.append("\n")
            titleStr.append("发生位置：")
            titleStr.append(info.warningInfo?.source)
        }
        if (info.warningInfo?.content.isNullOrEmpty().not()) {
            titleStr.append("\n")
            titleStr.append("报警内容：")
            titleStr.append(info.warningInfo?.content)
        }
        // Alert data overwrites any title and service type set by onFeedbackEditData.
        title = titleStr.toString()
        serviceType = "故障维护"
        // Image is the first file URL, or null when fileVos is null or empty; status is fixed at
        // 0.
        info.equipmentInfo?.let {
            equipmentList.add(
                EquipmentBean(
                    it.id,
                    it.fileVos?.ifEmpty {
                        null
                    }?.get(0)?.url,
                    it.name,
                    it.code,
                    it.modelNo,
                    null,
                    0L,
                    equipment_status = 0,
                    warrantyStatus = it.warrantyStatus
                )
            )
        }
    }

    /**
     * Fills the form from a feedback record and always sets contact and title afterwards, even
     * when the customer lookup fails.
     */
    suspend fun onFeedbackEditData() {
        if (feedbackInfo == null) {
            return
        }
        val equipmentItem = feedbackInfo?.info?.equipment
        val response = searchCustomerList(
            customerName = feedbackInfo?.customer,
            equipmentId = equipmentItem?.id
        )
        if (response.isSuccessful) {
            // A hit is used only if the query had a customer name or an equipment id; when
            // feedback already names a customer_id, the hit must carry that same id.
            if (response.data?.result?.isNotEmpty() == true
                && !(feedbackInfo?.customer.isNullOrEmpty() && equipmentItem?.id.isNullOrEmpty())) {
                val customerResult = response.data?.result!![0]
                if (feedbackInfo?.customer_id.isNullOrEmpty()) {
                    applyCustomerSearchResult(customerResult)
                } else {
                    if (feedbackInfo?.customer_id == customerResult.id) {
                        applyCustomerSearchResult(customerResult)
                    }
                }
            }
        }
        // Feedback contact overwrites whatever contact the search result applied just above,
        // including with null.
        contactName = feedbackInfo?.name
        contactPhone = feedbackInfo?.phone
        // Equipment without an id is skipped.
        equipmentItem?.let {
            if (it.id.isNullOrEmpty().not()) {
                equipmentList.add(
                    EquipmentBean(
                        id = it.id,
                        image = it.image,
                        name = it.name,
                        code = it.code,
                        modelNo = it.model_no,
                        equipment_status = 0,
                        warrantyStatus = it.warranty_status
                    )
                )
            }
        }
        feedbackInfo?.latest_record?.files?.forEach {
            fileList.add(
                FileBean(
                    name = it.name,
                    url = it.url
                )
            )
        }
        // Title starts with the type name, or an empty name if missing.
        val titleStr = StringBuffer("反馈类型：")
            .append(feedbackInfo?.feedback_type_name ?: "")
        // Types 3, 4 and 5 add service code, staff name or part details; other types add nothing.
        // For type 5 with name "N" and empty code and model the extra line is only "\n配件名称：N".
        when (feedbackInfo?.feedback_type) {
            3 -> {
                if (feedbackInfo?.info?.service?.code.isNullOrEmpty().not()) {
                    titleStr.append("\n")
                        .append("服务单号：")
                        .append(feedbackInfo?.info?.service?.code)
                }

            }

            4 -> {
                if (feedbackInfo?.info?.staff?.name.isNullOrEmpty().not()) {
                    titleStr.append("\n")
                        .append("相关人员：")
                        .append(feedbackInfo?.info?.staff?.name)
                }
            }

            5 -> {
                feedbackInfo?.info?.parts?.let {
                    if (it.name.isNullOrEmpty().not()) {
                        titleStr.append("\n")
                            .append("配件名称：")
                            .append(it.name)
                    }
                    if (it.code.isNullOrEmpty().not()) {
                        titleStr.append("\n")
                            .append("配件品号：")
                            .append(it.code)
                    }
                    if (it.model_no.isNullOrEmpty().not()) {
                        titleStr.append("\n")
                            .append("配件型号：")
                            .append(it.model_no)
                    }
                }
            }
        }
        // The content line is always appended, so the title ends with "反馈内容：" even when there is
        // no latest record.
        titleStr.append("\n")
            .append("反馈内容：")
            .append(feedbackInfo?.latest_record?.content ?: "")
        title = titleStr.toString()
    }

    /**
     * Searches by customer name only and applies the first hit on success; no id check is made
     * against customerInfo.
     */
    suspend fun onCustomerEditData() {
        if (customerInfo == null) {
            return
        }
        val response = searchCustomerList(customerName = customerInfo?.name, equipmentId = null)
        if (response.isSuccessful) {
            if (response.data?.result?.isNotEmpty() == true) {
                applyCustomerSearchResult(response.data?.result!![0])
            }
        }
    }

    /**
     * Asks for page 1 with page size 1, so at most one customer comes back and callers use
     * result[0]. Address type is fixed at 1; null name or equipment id are passed to addParam2 as
     * given.
     */
    suspend fun searchCustomerList(customerName: String?, equipmentId: String?): ApiResponse<ListPageData<CustomerSearchResult>?> {
        val endpoint = ApiEndpoint.SEARCH_CUSTOMER_LIST.let {
            val sb = StringBuffer()
            sb.append(it.path)
            sb.append("/dc/")
            sb.append(UserInfoStore.tenantId)
            sb.toString()
        }
        val request = GetRequest()
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("q_name", customerName)
        request.addParam2("page_num", 1)
        request.addParam2("page_size", 1)
        request.addParam2("address_type", 1)
        request.addParam2("equipment_info_id", equipmentId)
        val response = request.getService().get("${request.getBaseUrl()}$endpoint", request.getParams(), request.params2)
        val converter = request.getConverter()
        val responseBody = converter.encode(response)
        // 根据目标类型解析响应
        val type = object : TypeToken<ApiResponse<ListPageData<CustomerSearchResult>?>>() {}.type
        return when {
            type == String::class.java -> responseBody?.string() as ApiResponse<ListPageData<CustomerSearchResult>?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                responseBody?.bytes() as ApiResponse<ListPageData<CustomerSearchResult>?>
            type == Response::class.java -> response as ApiResponse<ListPageData<CustomerSearchResult>?>
            else -> converter.parse(responseBody, type)
        }
    }


}
