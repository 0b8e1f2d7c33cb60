/*
 * This screen creates or edits a service order from a form whose layout arrives at runtime. Intent
 * extras are copied into the shared view model, then loading starts in the view model's scope
 * while child 1 of the multi-type layout is shown. Each response delivered through submitResult
 * goes to ApiResponseObserver, which rebuilds the dynamic groups (customer search, generic form
 * fields, equipment chooser) and the work-order list. The submit button then reads those views
 * back into one parameter map and sends it, with the outcome handled by SubmitResultObserver. A
 * successful load must come first, because submit reads customerLayout, which only the observer
 * creates.
 */
package com.mitara.slms.ui.order.serviceOrder.submit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.SelectServiceTypeBean
import com.mitara.slms.databinding.ActivitySubmitServiceOrderBinding
import com.mitara.slms.ui.order.serviceOrder.view.SearchCustomerLayout
import com.mitara.slms.view.equipment.ChoiceEquipmentView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import com.mitara.base.ext.configureLayout as applyStyle
import com.mitara.base.ext.click
import com.mitara.base.ext.color
import com.mitara.base.ext.createGroupTitleView as dcTitleView
import com.mitara.base.ext.dp2px
import com.mitara.base.ext.formatDecimal
import com.mitara.base.ext.requestLiveData
import com.mitara.base.ext.showToast
import app.network.style.DcStyle
import app.image2.show
import com.mitara.base.ext.colorSpan as spanColor
import app.user.session.UserInfoStore as UserStore
import java.math.BigDecimal
import com.mitara.slms.ui.customer.contacts.CustomerContactsChooseListActivity
import app.order.serviceorder.submit.getInfoData as loadInfo
import app.order.serviceorder.submit.SubmitResultObserver
import app.order.serviceorder.submit.submitServiceOrderCoroutine as submitServiceOrder

class SubmitServiceOrderActivity : BaseActivity() {

    companion object {

        /**
         * The mode travels as its enum name so initData can restore it with Type.valueOf; for
         * example createIntent(ctx, Type.EDIT, "42") stores viewType "EDIT" and serviceOrderId
         * "42", and ids left null are stored as null extras.
         */
        fun createIntent(
            context: Context,
            type: Type = Type.ADD,
            serviceOrderId: String? = null,
            customerId: String? = null,
            feedbackId: String? = null,
            alertId: String? = null,
        ): Intent = Intent(context, SubmitServiceOrderActivity::class.java).putExtra(
            "viewType", type.name
        ).putExtra(
            "serviceOrderId", serviceOrderId
        ).putExtra(
            "customerId", customerId
        ).putExtra(
            "feedbackId", feedbackId
        ).putExtra(
            "alertId", alertId
        )
    }

    override fun getContentLayoutId(): Int = R.layout.activity_submit_service_order

    /**
     * Activity-scoped state shared by the submit handler, the response observer and
     * hasOriginalEquipment: mode, ids and the loaded submitRequest.
     */
    internal val viewModel by viewModels<SubmitServiceOrderViewModel>()

    /**
     * Assigned first thing in initData; as a lateinit property, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var bind: ActivitySubmitServiceOrderBinding

    override fun hasMultiTypeLayout(): Boolean = true

    /**
     * Found inside the equipment group only after a successful load, so every use goes through
     * safe calls.
     */
    var equipmentView: ChoiceEquipmentView? = null

    // 原始设备信息
    internal var originalEquipmentView: TextView? = null

    // 客户选择
    internal var customerLayout: SearchCustomerLayout? = null

    override fun initData(savedInstanceState: Bundle?) {
        bind = ActivitySubmitServiceOrderBinding.bind(bindingRootView)
        bind.linearLayout.applyStyle()
        // The ADD title is shown first and replaced once the mode has been read from the intent.
        showTitle(Type.ADD.title)
        // A missing viewType falls back to ADD, while a name that matches no constant makes
        // valueOf throw IllegalArgumentException.
        viewModel.mode = Type.valueOf(intent.getStringExtra("viewType") ?: Type.ADD.name)
        viewModel.serviceOrderId = intent.getStringExtra("serviceOrderId")
        // createIntent puts no serviceType extra, so this is only non-null for callers that add it
        // themselves.
        viewModel.selectedServiceType = intent.getSerializableExtra("serviceType") as SelectServiceTypeBean?
        viewModel.customerId = intent.getStringExtra("customerId")
        viewModel.feedbackId = intent.getStringExtra("feedbackId")
        viewModel.alertId = intent.getStringExtra("alertId")
        showTitle(viewModel.mode.title)
        // The work-order list is visible only when creating, not when editing.
        bind.viewSendWorkOrderList.show(viewModel.mode != Type.EDIT)

        viewModel.submitResult.observe(this, ApiResponseObserver())

        // The checks run in order (customer input, form readiness and required fields, work-order
        // list), and any failed check returns without sending a request.
        bind.submitButton.click {
            val params = hashMapOf<String, Any?>()
            customerLayout?.let {
                // A true result from checkCustomerInput stops the submit.
                if (it.checkCustomerInput()) return@click
            }
            // A null field_name becomes the "" key, so several unnamed fields overwrite one
            // another in the map.
            for (info in customerLayout!!.params) {
                params[info.field_name ?: ""] = info.value
            }
            // 检查表单是否就绪及必填项是否填写
            if (!bind.dcController.isNoReadyOrNot() || bind.dcController.isRequiredEmpty()) return@click
            // These values are written after the customer values, so a field name present in both
            // keeps the form's value.
            for (info in bind.dcController.getCommonAllParams()) {
                params[info.field_name ?: ""] = info.value
            }
            if (!bind.viewSendWorkOrderList.areAllChildrenNoReady() || bind.viewSendWorkOrderList.hasRequiredEmptyChild()) return@click
            // 获取填报的工单数据
            val list = arrayListOf<HashMap<String, Any?>>()
            // Each entry is one work order's field list, turned into its own map.
            for (conds in bind.viewSendWorkOrderList.getParams()) {
                val info = hashMapOf<String, Any?>()
                var address: String? = null
                var lng: String? = null
                var lat: String? = null
                for (cond in conds) {
                    if (cond.field_name == "serviceAddress") {
                        address = cond.value as String?
                    }

                    if (cond.field_name == "serviceAddressLng") {
                        lng = cond.value as String?
                    }

                    if (cond.field_name == "serviceAddressLat") {
                        lat = cond.value as String?
                    }

                    // The zero checks run after every field, so a coordinate of "0" or "0.0" is
                    // treated as absent. For example lng "0.0" with an empty address and lat gives
                    // syncCustomerInfo true.
                    if (lng == "0.0" || lng == "0") lng = null
                    if (lat == "0.0" || lat == "0") lat = null

                    info[cond.field_name ?: ""] = cond.value
                }
                // 地址和经纬度都为空时同步客户信息
                info["syncCustomerInfo"] = listOf(address, lng, lat).all { it.isNullOrEmpty() }
                list.add(info)
            }
            params["orderInfos"] = list
            showLoading()
            val model = viewModel
            params["from"] = "android"
            params["token"] = UserStore.getToken()
            // The existing order id is sent only in EDIT mode.
            if (model.mode == Type.EDIT) {
                params["id"] = model.serviceOrderId
            }
            // Only a non-empty feedbackId is sent; alertId and customerId from the intent are not
            // added to these params.
            if (!model.feedbackId.isNullOrEmpty()) {
                params["feedbackId"] = model.feedbackId
            }
            // The request runs through requestLiveData, and its result goes to a
            // SubmitResultObserver bound to this activity.
            requestLiveData { model.submitServiceOrder(params) }.observe(this@SubmitServiceOrderActivity, SubmitResultObserver(this@SubmitServiceOrderActivity))
        }

        // Child 1 stays visible while loading; the observer later switches to child 0 on success
        // or child 3 on failure.
        multiTypeLayout?.showChildAt(1)
        val model = viewModel
        // The same handler both guards the launched coroutine and is passed into loadInfo, so
        // failures from either reach onInfoFailure.
        val handler = CoroutineExceptionHandler { _, throwable -> model.onInfoFailure(throwable) }
        model.viewModelScope.launch(handler) { model.loadInfo(handler) }
    }

    /**
     * True only in EDIT mode, when the order has an original equipment record and the chosen list
     * is empty. A null equipmentView gives false, because null == true is false.
     */
    internal fun hasOriginalEquipment(): Boolean {
        return equipmentView?.getListData()?.isEmpty() == true && viewModel.submitRequest.serviceOrderInfo?.originalEquipmentH5 != null && viewModel.mode == Type.EDIT
    }

    /**
     * The title of each mode is shown in the toolbar, and its name is what createIntent stores.
     */
    enum class Type(val title: String) {
        ADD("新增服务单"), EDIT("编辑服务单")
    }

    inner class ApiResponseObserver : Observer<ApiResponse<Any?>> {
        override fun onChanged(apiResponse: ApiResponse<Any?>) {
            // Loading is dismissed before either branch runs.
            dismissLoading()
            if (apiResponse.isSuccessful) {
                multiTypeLayout?.showChildAt(0)
                // Clearing first keeps a repeated response from adding every group twice.
                bind.dcController.removeAllViews()
                for (group in viewModel.submitRequest.dynamicGroupList) {
                    val dcTitleView = dcTitleView(group.title)
                    bind.dcController.addView(dcTitleView)
                    // For equipment groups the title follows addEquipmentEnabled. The
                    // original-record view is created each time but added only when a record
                    // exists, and it starts hidden until the chooser is found.
                    if (group.type == "equipment") {
                        dcTitleView.isVisible = viewModel.addEquipmentEnabled
                        val original = viewModel.submitRequest.serviceOrderInfo?.originalEquipmentH5
                        originalEquipmentView = TextView(this@SubmitServiceOrderActivity).apply {
                            setPadding(dp2px(16), dp2px(6), dp2px(16), dp2px(0))
                            setLineSpacing(dp2px(10).toFloat(), 1.0f)
                        }
                        if (original != null) {
                            originalEquipmentView?.text = SpannableStringBuilder()
                                .append("原始设备记录".spanColor(color(R.color.textColorPrimary)))
                                .append("\n")
                                .append(original.spanColor(color(R.color.color333333)))
                            originalEquipmentView?.isVisible = false
                            bind.dcController.addView(originalEquipmentView)
                        }
                    }
                    when (group.type) {
                        "customer" -> {
                            val viewDataList = group.viewDataList
                            val layout = SearchCustomerLayout(this@SubmitServiceOrderActivity)
                            layout.setData(viewDataList)
                            // Choosing a customer pushes its app id into the equipment chooser, if
                            // that chooser exists yet.
                            layout.onCustomerSelected = { _, _, _ -> equipmentView?.customer = layout.customerAppId }
                            customerLayout = layout
                            bind.dcController.addView(customerLayout)
                        }
                        else -> {
                            group.viewDataList?.forEach {
                                // 分数除以2后显示
                                if (it.fieldName == "score") {
                                    // Dividing by 2 is exact with BigDecimal; for example "9"
                                    // becomes 4.5 before formatDecimal renders it.
                                    val expr = it.textData?.value
                                    if (expr != null) {
                                        if (expr.isNotEmpty()) {
                                            val score = BigDecimal(expr.toString()).divide(2.toBigDecimal())
                                            it.textData?.value = score.formatDecimal(true, 2, 0, false)
                                        }
                                    }
                                }
                                // 毫秒转为 时:分:秒
                                if (it.fieldName == "usedTime") {
                                    val expr = it.textData?.value
                                    // A null or empty value is shown as "0"; otherwise
                                    // milliseconds become H:M:S.
                                    it.textData?.value = if (expr != null && expr.isNotEmpty()) {
                                        // 剩余的秒数
                                        var seconds = (java.lang.Long.parseLong(expr.toString()) / 1000).toInt()
                                        // 剩余的分钟数
                                        var minutes = 0
                                        // For example 3725000 ms gives 3725 s, then 62 min 5 s,
                                        // then 1 h 2 min 5 s, which becomes "01:02:05".
                                        if (seconds >= 60) {
                                            minutes = seconds / 60
                                            seconds %= 60
                                        }
                                        var hour = 0
                                        if (minutes >= 60) {
                                            hour = minutes / 60
                                            minutes %= 60
                                        }
                                        val builder = StringBuilder()
                                        // Each part is padded to two digits, but hours are not
                                        // capped, so 100 hours or more prints three digits.
                                        if (hour < 10) builder.append("0")
                                        builder.append(hour).append(":")
                                        if (minutes < 10) builder.append("0")
                                        builder.append(minutes).append(":")
                                        if (seconds < 10) builder.append("0")
                                        builder.append(seconds)
                                        builder.toString()
                                    } else {
                                        "0"
                                    }
                                }
                            }
                            // Builds this group's fields into dcController with the form style and
                            // 16 of horizontal child padding.
                            bind.dcController.dcLayout(DcStyle.FORM).setChildPaddingHorizontal(16).setViewItems(group.viewDataList).build()
                        }
                    }
                    if (group.type == "equipment") {
                        // The chooser is looked up by its field id after the build and used only
                        // if it is a ChoiceEquipmentView.
                        val child = bind.dcController.findViewChild("equipmentIds")
                        if (child is ChoiceEquipmentView) {
                            equipmentView = child
                            equipmentView?.visibleFilter = true
                            originalEquipmentView?.isVisible = hasOriginalEquipment()
                            // The delete callback first runs the action it is handed, so the
                            // visibility check sees the list after the removal.
                            equipmentView?.setOnDeleteClickListener { it(); originalEquipmentView?.isVisible = hasOriginalEquipment() }
                            equipmentView?.setOnSelectedClickListener { originalEquipmentView?.isVisible = hasOriginalEquipment() }
                            equipmentView?.show(viewModel.addEquipmentEnabled)
                            equipmentView?.applyShowTitle(false)
                            // This only sees a customer if the customer group came earlier in
                            // dynamicGroupList.
                            if (!customerLayout?.customerAppId.isNullOrEmpty()) {
                                equipmentView?.customer = customerLayout?.customerAppId
                            }
                            // The customer is read again on every click, so a customer changed
                            // after loading still reaches the selector.
                            equipmentView?.addClickListener = View.OnClickListener { equipmentView?.customer = customerLayout?.customerAppId; equipmentView?.showSelector() }
                        }
                    }
                }
                // The contacts-chooser intent and the customer check are passed as lambdas, so each call reads the
                // customer layout as it is at that moment, not as it was at load time.
                bind.viewSendWorkOrderList.loadData(
                    viewModel.submitRequest.sendWorkOrderGroupList,
                    { CustomerContactsChooseListActivity.newIntent(this@SubmitServiceOrderActivity, customerLayout?.customerName, customerLayout?.customerId, customerLayout?.contacts, customerLayout?.contactPhone) },
                    { !customerLayout?.customerId.isNullOrEmpty() },
                    false,
                    viewModel.serviceOrderId
                )
            } else {
                // On failure the server message is shown and layout child 3 is displayed.
                showToast(apiResponse.msg)
                multiTypeLayout?.showChildAt(3)
            }
        }
    }

}
