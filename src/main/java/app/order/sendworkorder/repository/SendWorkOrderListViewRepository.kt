/*
 * Fetches two pieces of send-order data from tenant-scoped endpoints under /dc/{tenantId}, each as
 * a POST carrying the user token, and keeps the results in this repository's fields. The history
 * call only copies two expected times into fields. The recent-info call also sends
 * businessWarningId. When asked for the send-order page, it rebuilds resultGroups from the
 * caller-supplied groups, fills them with server-resolved fields, and then shows the last
 * dispatch's handling method and times in them. Callers must set groups and businessWarningId
 * before calling findRecentSendOrderInfo, and must read resultGroups and hasSendOrderInfo only
 * after it returns.
 */
package app.order.sendworkorder.repository

import com.mitara.base.ext.unwrap
import app.core.module.popup.options.SelectOptionsHolder
import app.network.style.DcStyle
import app.net.http.ApiEndpoint
import app.time.picker.PickerMode
import app.user.session.AppConfig
import app.user.session.UserInfoStore
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCGroupData
import com.mitara.slms.bean.DCPullData
import com.mitara.slms.bean.DCTimeData
import com.mitara.slms.bean.HistorySendOrderTime
import com.mitara.slms.bean.RecentSendWorkOrderCustomInfo
import com.mitara.slms.ui.dc.CommonDCDataFactory
import http.request.post.PostRequest
import com.google.gson.reflect.TypeToken
import retrofit2.Response as HttpResponse
import java.lang.reflect.GenericArrayType

/**
 * Holds the form layout and the last query results for the send-order list view, built on
 * SelectOptionsHolder.
 */
class SendWorkOrderListViewRepository : SelectOptionsHolder() {
    val permissionInfo = AppConfig.getPermissionInfo()
    val factory = CommonDCDataFactory(DcStyle.FORM)
    /**
     * Read once from the permission info taken at construction, so later permission changes are
     * not seen here.
     */
    val salesServiceBusinessSendOrder = permissionInfo.sales_service_business_send_order
    /**
     * Layout supplied by the caller; if it is null, a rebuild leaves resultGroups empty.
     */
    var groups: List<DCGroupData>? = null

    /**
     * Output of findRecentSendOrderInfo; it is cleared before each rebuild, so repeated calls do
     * not append duplicate groups.
     */
    var resultGroups = mutableListOf<DCGroupData>()
    var businessWarningId: String? = null

    /**
     * Set on every recent-info query, whether or not the page is rebuilt.
     */
    var hasSendOrderInfo: Boolean = false

    // 历史时间
    @JvmField
    var expectedPrsTime: Long = 0L

    /**
     * Stays 0 until a history query returns data.
     */
    @JvmField
    var expectedFinishTime: Long = 0L

    /**
     * When the response unwraps to null, both time fields keep their previous values.
     */
    suspend fun findHistorySendOrderTime() {
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_HISTORY_SEND_ORDER_TIME)
            .toString()

        val request = PostRequest()
        request.addParam2("token", UserInfoStore.getToken())
        // The full URL is the request's base URL plus the tenant path; both parameter maps are
        // passed.
        val response = request.getService().post("${request.getBaseUrl()}$url", request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        val type = object : TypeToken<ApiResponse<HistorySendOrderTime?>>() {}.type
        // 按目标类型解析响应
        val result: ApiResponse<HistorySendOrderTime?> = when {
            type == String::class.java -> body?.string() as ApiResponse<HistorySendOrderTime?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<HistorySendOrderTime?>
            type == HttpResponse::class.java -> response as ApiResponse<HistorySendOrderTime?>
            else -> converter.parse(body, type)
        }
        result.unwrap()?.let {
            expectedPrsTime = it.expPrsTime
            expectedFinishTime = it.expFTime
        }
    }

    /**
     * 查询最近一次派单信息；sendOrderPage 为 true 时据 [groups] 重建 [resultGroups] 并回显
     */
    suspend fun findRecentSendOrderInfo(sendOrderPage: Boolean): RecentSendWorkOrderCustomInfo? {
        val url = StringBuffer()
            .append("/dc/")
            .append(UserInfoStore.tenantId)
            .append(ApiEndpoint.GET_RECENT_SEND_WORK_ORDER_CUSTOM_INFO)
            .toString()

        val request = PostRequest()
        request.addParam2("token", UserInfoStore.getToken())
        request.addParam2("businessWarningId", businessWarningId)
        val response = request.getService().post("${request.getBaseUrl()}$url", request.getParams(), request.params2)
        val converter = request.getConverter()
        val body = converter.encode(response)
        val type = object : TypeToken<ApiResponse<RecentSendWorkOrderCustomInfo?>>() {}.type
        // 按目标类型解析响应
        val result: ApiResponse<RecentSendWorkOrderCustomInfo?> = when {
            type == String::class.java -> body?.string() as ApiResponse<RecentSendWorkOrderCustomInfo?>
            type is GenericArrayType && type.genericComponentType == Byte::class.javaPrimitiveType && response.isSuccessful ->
                body?.bytes() as ApiResponse<RecentSendWorkOrderCustomInfo?>
            type == HttpResponse::class.java -> response as ApiResponse<RecentSendWorkOrderCustomInfo?>
            else -> converter.parse(body, type)
        }
        val info = result.unwrap()
        // Set before the page check, so it is true whenever the server returned info, even with
        // sendOrderPage false.
        hasSendOrderInfo = info != null
        val mode = PickerMode.YMDHM

        if (sendOrderPage && info != null) {
            resultGroups.clear()
            val list = mutableListOf<DCData>()
            //先填充wo_assign
            groups?.map {
                it.viewDataList?.forEach {
                    when (it.fieldName) {
                        "assistantIds" -> {
                            list.add(it.copy())
                        }

                        "processorId" -> {
                            list.add(it.copy())
                        }

                        "expFTime" -> {
                            list.add(it.copy())
                        }

                        "expPrsTime" -> {
                            list.add(it.copy())
                        }

                        "disposeType" -> {
                            // Rebuilt as an optional pull field whose options come from the copied
                            // pullList; the first argument is null when that list is empty.
                            val copy = it.copy()
                            val data = DCData(
                                type = "pull",
                                title = "处理方式",
                                fieldName = "disposeType",
                                hint = "请选择",
                                required = false,
                                pullData = DCPullData(
                                    copy.pullData?.pullList?.takeIf { it.isNotEmpty() },
                                    copy.pullData?.pullList
                                )
                            )
                            list.add(data)
                        }

                        "ReuseButton" -> {
                            list.add(it.copy())
                        }
                    }
                }
            }
            // def_value is cleared on each returned field before factory.resolver turns the fields
            // into DCData.
            info.fields?.forEach { it.def_value = null }
            val adapt = factory.resolver(info.fields)
            groups?.forEach {
                // Every wo_assign group receives the same collected list instance.
                if (it.type == "wo_assign") {
                    resultGroups.add(
                        DCGroupData(
                            type = it.type,
                            title = it.title,
                            viewDataList = list
                        )
                    )
                } else {
                    val views = it.viewDataList
                    val adaptList = mutableListOf<DCData>()
                    // Groups with no views are dropped from resultGroups.
                    if (views != null && views.isNotEmpty()) {
                        views.forEach { view ->
                            var value: DCData? = null
                            // Keeps the last resolved entry with the same fieldName. For example,
                            // if two adapted entries are named expFTime, the second one is used,
                            // and it is used as-is, not copied.
                            for (list in adapt) {
                                if (view.fieldName == list.fieldName) {
                                    value = list
                                }
                            }
                            // Fields the server did not return fall back to a copy of the layout's
                            // own view.
                            if (value == null) value = view.copy()
                            adaptList.add(value)
                        }
                        resultGroups.add(
                            DCGroupData(
                                type = it.type,
                                title = it.title,
                                viewDataList = adaptList
                            )
                        )
                    }
                }
            }
            // 把 项目经理派单 回显
            resultGroups.forEach { g ->
                g.viewDataList?.forEach { v ->
                    when (v.fieldName) {
                        "disposeType" -> {
                            // dealWay 1 selects "远程" and any other value selects "到场"; the last
                            // option whose text contains that word becomes the selected value, or
                            // null if there is none.
                            val text = if (info.dealWay == 1) "远程" else "到场"
                            val list =
                                v.pullData?.pullList?.lastOrNull { it.text.contains(text) }
                            // With no existing pullData, the match becomes the only argument of a
                            // new DCPullData; otherwise only pullValue is replaced and the options
                            // are kept.
                            if (v.pullData == null) {
                                v.pullData = DCPullData(list?.let { listOf(it) })
                            } else {
                                v.pullData?.apply {
                                    pullValue = list?.let { listOf(it) }
                                }
                            }
                        }
                        "expFTime" -> {
                            val time = info.expFTime
                            // The server time is shown with the year-month-day-hour-minute pattern
                            // code from PickerMode.YMDHM.
                            v.timeData = DCTimeData(
                                timePattern = mode.code,
                                time = time
                            )
                        }
                        "expPrsTime" -> {
                            val time = info.expPrsTime
                            v.timeData = DCTimeData(
                                timePattern = mode.code,
                                time = time
                            )
                        }
                    }
                }
            }
        }
        // Returns the unwrapped info whether or not the page was rebuilt; it is null when the
        // server sent none.
        return info
    }
}
