/*
 * Holds the state of a work-order clock-in screen and turns it into calls on ClockInRepository.
 * getInfo loads four pieces of data in parallel into one ClockInInfoResult, resolves a location if
 * none is set, stores the model in clockInInfo and publishes it through result. clockIn,
 * timingWork and updateWorkOrderSign build their payloads from the shared fields workOrderId, lat,
 * lng, isHighPrecision and distanceOffset, so callers set these first. clockIn also reads
 * clockInInfo to pick its type, so getInfo should finish before it.
 */
package com.mitara.slms.ui.order.workOrder.clockIn

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.baidu.mapapi.model.LatLng
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ClockInInfoResult
import com.mitara.slms.bean.SignUpdateData
import com.mitara.slms.bean.WorkTimingData
import com.mitara.base.ext.errorMessage
import com.mitara.base.ext.launchRequest as launchCatching
import com.mitara.base.ext.requestLiveData as launchLiveData
import com.mitara.base.ext.unwrapData
import app.user.session.AppConfig
import app.user.session.UserInfoStore
import app.workorder.clockin.ClockInRepository
import java.math.BigDecimal
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class ClockInViewModel : BaseViewModel() {

    /**
     * 工单id
     */
    var workOrderId: String? = null

    /**
     * Sent as range: true gives 1 and false gives 2, in both clockIn and updateWorkOrderSign.
     */
    var isHighPrecision = false
    var hasLocation = false
    var lng = 0.0
    var lat = 0.0
    var location: LatLng? = null
    var clockInInfo: ClockInInfoResult? = null
    val repository = ClockInRepository()

    /**
     * 权限信息
     */
    val userPermission = AppConfig.getUserPermissionInfo()

    /**
     * Only read by getInfo, where it decides canViewDetail when the view permission is granted.
     */
    var allowSign = true

    val delayMillis = 1000

    /**
     * Sent as meter after truncation toward zero, so the default -0.01 becomes 0 and 12.9 becomes
     * 12.
     */
    var distanceOffset = -0.01

    /**
     * 是否可以查看工单详情
     */
    var canViewDetail = true


    /**异常提示*/
    private val mutableResult = MutableLiveData<ApiResponse<ClockInInfoResult>>()
    val result: LiveData<ApiResponse<ClockInInfoResult>> = mutableResult


    /**
     * 工单打卡
     */
    fun clockIn(
        requestId: Int = 0,
        remark: String? = null,
        image: String? = null,
        synchronize: Boolean? = true
    ): LiveData<ApiResponse<Any?>> {

        val params = HashMap<String, Any?>()
        params["token"] = UserInfoStore.getToken()
        params["work_order_id"] = workOrderId
        params["lat"] = lat
        params["lng"] = lng
        params["range"] = when (isHighPrecision) {
            true -> 1
            false -> 2
        }
        params["remark"] = remark
        params["image"] = image
        // Type is 1 only when the loaded detail has signIn true; it is 2 when signIn is false or
        // when clockInInfo or its detail is still null, as before getInfo completes.
        params["type"] = when (clockInInfo?.workOrderDetailInfo?.signIn ?: false) {
            true -> 1
            false -> 2
        }
        params["synchronize"] = synchronize
        params["meter"] = distanceOffset.toInt()

        return launchLiveData { repository.signIn(params) }
    }


    /**
     * 获取初始数据
     */
    fun getInfo() {
        // A failure in any of the loads is posted to result as an error message, and clockInInfo
        // keeps its previous value.
        viewModelScope.launchCatching(onError = { _, throwable ->
            mutableResult.value = ApiResponse.error(throwable.errorMessage())
        }) { val handler = kotlin.coroutines.EmptyCoroutineContext
            withContext(Dispatchers.IO) {
                val model = ClockInInfoResult()
                // The four requests run concurrently, each writing a different field of the same
                // model, and awaitAll returns only after all of them complete.
                listOf(
                    async(handler) {
                        val result = repository.getWorkOrderProcessConfig()
                        model.config = result
                    },
                    async(handler) {
                        val result = repository.getWorkOrderDetails(workOrderId)
                        model.workOrderDetailInfo = result
                    },
                    async(handler) {
                        val result = repository.getLastSignLog(workOrderId).unwrapData()
                        model.signLog = result
                    },
                    async(handler) {
                        val result = repository.getWorkTiming(workOrderId).unwrapData()
                        model.workTimingData = result
                    },
                ).awaitAll()

                // The address is looked up only once: a location that is already set is kept, and
                // nothing is looked up without work order details.
                if (location == null && model.workOrderDetailInfo != null) {
                    location = repository.queryAddressLatLng(model.workOrderDetailInfo!!)
                }

                // Without the detail-view permission this is always false; with it, it follows
                // allowSign.
                canViewDetail = if (!userPermission.sales_service_work_order_view_detail) {
                    false
                } else {
                    allowSign != false
                }

                // clockInInfo is set before result is posted, so an observer of result can rely on
                // clockInInfo holding the same model.
                withContext(Dispatchers.Main) {
                    clockInInfo = model
                    mutableResult.value = ApiResponse.success(data = model)
                }
            }
        }
    }

    /**
     * 工单计时
     */
    fun timingWork(
        type: Any,
        isHighPrecision: Boolean
    ): LiveData<ApiResponse<WorkTimingData?>> {

        val params = HashMap<String, Any?>()
        params["token"] = UserInfoStore.getToken()
        params["work_order_id"] = workOrderId
        params["lat"] = lat
        params["lng"] = lng
        // Here synchronize carries the isHighPrecision argument, not the field of the same name.
        params["synchronize"] = isHighPrecision
        params["type"] = type

        return launchLiveData { repository.timingWork(params) }
    }

    /**
     * 更新签到数据
     */
    fun updateWorkOrderSign(
        updateImage: Boolean,
        image: String?,
        remark: String?
    ): LiveData<ApiResponse<SignUpdateData?>> {

        return launchLiveData {

            // When the image is being updated, both coordinates are sent as empty strings;
            // otherwise the current lng and lat go out.
            var gpsInfo: Any? = if (updateImage) "" else lng
            var wgsInfo: Any? = if (updateImage) "" else lat
            var range =
                if (isHighPrecision) 1 else 2
            // Converting through the string form and toInt truncates toward zero, so 3.7 becomes
            // 3, matching the meter sent by clockIn.
            var meter = BigDecimal(distanceOffset.toString()).toInt()

            repository.updateWorkOrderSign(
                workOrderId,
                gpsInfo,
                wgsInfo,
                range,
                updateImage,
                meter,
                image,
                remark
            )
        }
    }


}
