/*
 * Loads one approval record by id and turns it into flat lists of display items for a browse-style
 * detail screen. getInfo fetches the record through the detail repository, clears and refills
 * infoItems and deleteItems according to the approval type, then posts a success response to
 * detailResult. Any exception thrown in that coroutine reaches ErrorHandler, which posts an error
 * response instead. approvalId must be assigned before getInfo runs, and observers should read
 * both lists after a response arrives, because the lists are filled before the success value is
 * set.
 */
package com.mitara.slms.ui.approval.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import approval.nav.ApprovalListType
import approval.detail.click.ApprovalDetailRepository
import app.approval.reimbursement.delete.DeleteReimbursementRepository
import app.approval.reimbursement.submit.SubmitReimbursementRepository
import app.network.style.DcStyle
import app.user.session.AppConfig
import app.time.picker.PickerMode
import com.mitara.base.ext.errorMessage
import com.mitara.base.ext.formatTime
import com.mitara.base.ext.unwrapData as resolveData
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ApprovalDetailInfo
import com.mitara.slms.bean.ApprovalType
import com.mitara.slms.bean.CustomGroup
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCTextData
import com.mitara.slms.bean.UserPermissionInfo
import com.mitara.slms.ui.dc.CommonDCDataFactory
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ApprovalDetailViewModel : BaseViewModel() {

    /**
     * Read only inside the coroutine started by getInfo, so if it was never assigned, the
     * UninitializedPropertyAccessException is raised there and reported through ErrorHandler as an
     * error response.
     */
    lateinit var approvalId: String // 传递过来的审批Id

    private val mRepo = ApprovalDetailRepository()
    val deleteRepo = DeleteReimbursementRepository()
    val submitRepo = SubmitReimbursementRepository()

    /**
     * Read once when the view model is created, so canViewSalesDetail keeps the permission values
     * from that moment even if the session's permissions change later.
     */
    private val permissions: UserPermissionInfo = AppConfig.getUserPermissionInfo()
    var loadState = ApprovalListType.DONE

    // 是否拥有查看销售工单详情权限
    val canViewSalesDetail = permissions.sales_service_work_order_view_detail

    val detailResult = MutableLiveData<ApiResponse<ApprovalDetailInfo>>()
    /**
     * Refers to the very same LiveData instance as detailResult, so anything posted to one is
     * observed through the other.
     */
    val detailResultView: MutableLiveData<ApiResponse<ApprovalDetailInfo>> = detailResult

    // DC解析后的数据源
    val infoItems: MutableList<DCData> = ArrayList()
    /**
     * Filled from the delete_fields of the first appFinishTaskData group, for whatever approval
     * type is loaded.
     */
    val deleteItems: MutableList<DCData> = ArrayList()

    // 工单编号字段名称
    val orderNumberFieldName = "fieldNameWorkOrderNumber"

    // dc工厂类
    private val dcDataFactory: CommonDCDataFactory = CommonDCDataFactory(DcStyle.BROWSE)

    // 获取数据列表
    fun getInfo() {
        // viewModelScope dispatches on the main thread, which is why both this block and
        // ErrorHandler can assign detailResult.value directly rather than posting it.
        viewModelScope.launch(ErrorHandler()) {
            val result = mRepo.getApprovalProcessDetailsInfo(approvalId)
            // detailInfo may be null, in which case both lists stay empty and a success response
            // carrying null data is still posted.
            val detailInfo = result.resolveData()
            // Both lists are cleared before refilling so that calling getInfo again does not
            // append a second copy of every row.
            infoItems.clear()
            deleteItems.clear()
            detailInfo?.let {
                // The when has no else branch, so a type that matches none of these cases adds
                // nothing to infoItems, though deleteItems is still filled below. For example,
                // BUSINESS_TRIP yields five rows in this order: 工单编号, 客户名称, 出差事由, 计划到场时间, 申请时间.
                when (ApprovalType.typeOf(it.type)) {
                    ApprovalType.BUSINESS_TRIP -> {
                        // 外出维修
                        infoItems.add(
                            createTextItem(
                                "工单编号",
                                it.code,
                                orderNumberFieldName
                            ).apply {
                                // The work-order row carries orderId in anyData next to the
                                // displayed code, and it is the only row tagged with
                                // orderNumberFieldName, so the screen can pick it out by that
                                // field name.
                                anyData = it.orderId
                            })
                        infoItems.add(createTextItem("客户名称", it.customerName))
                        infoItems.add(createTextItem("出差事由", it.reason))
                        infoItems.add(
                            createTextItem(
                                "计划到场时间",
                                it.arrivalTime.formatTime(PickerMode.YMDHMS)
                            )
                        )
                        infoItems.add(
                            createTextItem(
                                "申请时间",
                                it.createTime.formatTime(PickerMode.YMDHMS)
                            )
                        )
                    }
                    ApprovalType.APPLY_FOR_ASSISTANCE -> {
                        // 现场协助
                        infoItems.add(
                            createTextItem(
                                "工单编号",
                                it.code,
                                orderNumberFieldName
                            ).apply {
                                anyData = it.orderId
                            })
                        infoItems.add(createTextItem("客户名称", it.customerName))
                        infoItems.add(createTextItem("援助原因", it.reason))
                        infoItems.add(
                            createTextItem(
                                "申请时间",
                                it.createTime.formatTime(PickerMode.YMDHMS)
                            )
                        )
                    }
                    ApprovalType.FINISH_WORK_ORDER -> {
                        // 完工单
                        infoItems.add(
                            createTextItem(
                                "工单编号",
                                it.code,
                                orderNumberFieldName
                            ).apply {
                                anyData = it.orderId
                            })
                        infoItems.add(createTextItem("客户名称", it.customerName))
                        it.appFinishTaskData?.let { data ->
                            if (data.isNotEmpty()) {
                                // Only the first group's fields are resolved. If that first
                                // element is not a CustomGroup, the cast throws a
                                // ClassCastException, which ends up as an error response.
                                val group = data[0] as CustomGroup
                                infoItems.addAll(dcDataFactory.resolver(group.fields))
                            }
                        }
                        infoItems.add(
                            createTextItem(
                                "申请时间",
                                it.createTime.formatTime(PickerMode.YMDHMS)
                            )
                        )
                    }
                    ApprovalType.CANCEL_WORK_ORDER -> {
                        // 3级工程师完工单
                        infoItems.add(
                            createTextItem(
                                "工单编号",
                                it.code,
                                orderNumberFieldName
                            ).apply {
                                anyData = it.orderId
                            })
                        infoItems.add(createTextItem("客户名称", it.customerName))
                        it.appFinishTaskData?.let { data ->
                            if (data.isNotEmpty()) {
                                // Same as the finish-work-order case, except that the first
                                // element's fields are read without a cast.
                                infoItems.addAll(dcDataFactory.resolver(data[0].fields))
                            }
                        }
                        infoItems.add(
                            createTextItem(
                                "申请时间",
                                it.createTime.formatTime(PickerMode.YMDHMS)
                            )
                        )
                    }
                    ApprovalType.REIMBURSEMENT -> {
                        // 报销
                        infoItems.add(createTextItem("主题", it.title))
                        infoItems.add(createTextItem("报销单号", it.code))
                        // A status of 5 shows saveTime under 保存时间; every other status shows
                        // createTime under 申请时间, so exactly one time row is added either way.
                        if (it.approveStatus == 5) {
                            infoItems.add(
                                createTextItem(
                                    "保存时间",
                                    it.saveTime.formatTime(PickerMode.YMDHMS)
                                )
                            )
                        } else {
                            infoItems.add(
                                createTextItem(
                                    "申请时间",
                                    it.createTime.formatTime(PickerMode.YMDHMS)
                                )
                            )
                        }
                    }
                    ApprovalType.REISSUE -> {
                        // 补卡
                        infoItems.add(
                            createTextItem(
                                "工单编号",
                                it.code,
                                orderNumberFieldName
                            ).apply {
                                anyData = it.orderId
                            })
                        infoItems.add(createTextItem("客户名称", it.customerName))
                        infoItems.add(
                            createTextItem(
                                "补卡时间",
                                it.reissueTime.formatTime(PickerMode.YMDHMS)
                            )
                        )
                        // Only a reissueType of 1 is shown as 签到; any other value, including null,
                        // is shown as 签退.
                        infoItems.add(
                            createTextItem(
                                "补卡类型",
                                if (it.reissueType == 1) "签到" else "签退"
                            )
                        )
                        infoItems.add(createTextItem("补卡理由", it.reason))
                        infoItems.add(
                            createTextItem(
                                "申请时间",
                                it.createTime.formatTime(PickerMode.YMDHMS)
                            )
                        )
                    }
                }
                // This runs after the type-specific rows for every approval type, so a
                // reimbursement record that carries appFinishTaskData also gets delete items.
                it.appFinishTaskData?.let { data ->
                    if (data.isNotEmpty()) {
                        val group = data[0] as CustomGroup
                        deleteItems.addAll(dcDataFactory.resolver(group.delete_fields)) //删除字段
                    }
                }
            }
            // This is set only after both lists are complete, so an observer reacting to this
            // value sees the final rows.
            detailResult.value = ApiResponse.success(data = detailInfo)
        }

    }

    // 创建文本组件
    private fun createTextItem(
        label: String,
        value: String?,
        fieldName: String? = null
    ): DCData {
        // A null fieldName becomes an empty string, so every text item has a non-null field name,
        // and only the work-order rows carry orderNumberFieldName.
        return DCData(
            type = "text",
            fieldName = fieldName ?: "",
            title = label,
            textData = DCTextData(
                value = value
            )
        )
    }

    /**
     * It is an inner class so that it can reach detailResult. It is registered as the coroutine's
     * exception handler key, so uncaught failures from the repository call, the type mapping or
     * the casts are turned into an error response instead of crashing. Cancellation of the
     * coroutine is not delivered here.
     */
    private inner class ErrorHandler : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, throwable: Throwable) {
            detailResult.value = ApiResponse.error(msg = throwable.errorMessage())
        }

    }
}
