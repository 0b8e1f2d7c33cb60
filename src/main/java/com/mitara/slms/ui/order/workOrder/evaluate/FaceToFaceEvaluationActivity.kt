/*
 * Shows a work order's face-to-face customer evaluation form, loads its data through the view
 * model and submits the answers. initData sets the binding, the service report link and the submit
 * button, and registers ApiResponseObserver on resultLiveDataView. It then launches
 * loadEvaluateData in viewModelScope with a handler that passes failures to onLoadError. When a
 * result arrives, the observer fills the title, the work order code and the dcController form, and
 * adds a SignatureLayout when open_sign is true. The submit handler later requires that layout to
 * hold a signatureUrl.
 */
package com.mitara.slms.ui.order.workOrder.evaluate

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.network.style.DcStyle
import app.order.faceToFaceEvaluation.EvaluateResultObserver
import app.order.faceToFaceEvaluation.FilterPresenter
import app.user.session.UserInfoStore
import app.image2.show
import com.mitara.base.ext.dp as dpInt2px
import com.mitara.base.ext.getContentTitleTextView
import com.mitara.base.ext.setDividers as initStyle
import com.mitara.base.ext.requestLiveData as liveDataRequest
import com.mitara.base.ext.singleClick as onClick
import com.mitara.base.ext.toast
import com.mitara.base.ext.showBackButton
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.databinding.ActivityFaceToFaceEvaluationBinding
import com.mitara.slms.ui.order.workOrder.evaluate.view.SignatureLayout
import com.mitara.slms.ui.order.workOrder.serviceReport.ServiceReportActivity
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class FaceToFaceEvaluationActivity : BaseActivity() {

    val viewModel by viewModels<FaceToFaceEvaluationViewModel>()
    lateinit var bind: ActivityFaceToFaceEvaluationBinding
    /**
     * Stays null unless the loaded topic has open_sign true; the submit handler treats a non-null
     * value as meaning a signature is required.
     */
    var signatureLayout: SignatureLayout? = null//电子签名

    override fun getContentLayoutId(): Int {
        return R.layout.activity_face_to_face_evaluation
    }

    /**
     * Passes the view model's workOrderId, which may be null, as the "workOrderId" extra so
     * ServiceReportActivity opens the same order.
     */
    fun navigateToServiceReport(activity: FaceToFaceEvaluationActivity = this) {
        val workOrderId = activity.viewModel.workOrderId
        val serviceIntent = Intent(activity, ServiceReportActivity::class.java)
        serviceIntent.putExtra("workOrderId", workOrderId)
        activity.startActivity(serviceIntent)
    }

    /**
     * Reads the activity's binding and view model directly, so it must only be registered after
     * bind is assigned in initData.
     */
    class ApiResponseObserver<T>(private val activity: FaceToFaceEvaluationActivity) :
        Observer<ApiResponse<T>> {
        override fun onChanged(response: ApiResponse<T>) {
            // The loading indicator is dismissed on both success and failure before the layout
            // child is switched.
            activity.dismissLoading()
            if (!response.isSuccessful) {
                //加载失败
                response.msg.toast()
                activity.multiTypeLayout?.showChildAt(3)
            } else {
                activity.multiTypeLayout?.showChildAt(0)
                //填充工单信息
                activity.bind.tvTitle.text = activity.viewModel.evaluateInfo.workOrderDetailInfo?.run {
                    if (!serviceReportName.isNullOrEmpty()) {
                        serviceReportName
                    } else {
                        StringBuffer().apply {
                            if (!customerName.isNullOrEmpty()) {
                                append(customerName)
                            }
                            if (!serviceType.isNullOrEmpty()) {
                                append(serviceType)
                            }
                            append("服务报告")
                        }.toString()
                    }
                } ?: "服务报告"
                //填充工单编号
                activity.bind.tvWorkOrderCode.text = StringBuffer().append("工单编号：")
                    .append(activity.viewModel.evaluateInfo.workOrderDetailInfo?.code ?: "")
                //填充评价话题
                activity.bind.dcController.run {
                    // Clearing first means a repeated emission rebuilds the header, form and
                    // signature pad instead of duplicating them.
                    removeAllViews()
                    addView(activity.getContentTitleTextView("请对本次服务评价"))
                    dcLayout(DcStyle.FORM)
                        .setChildPaddingHorizontal(16)
                        .setDataItems(activity.viewModel.evaluateInfo.evaluateTopicInfo?.fields.orEmpty())
                        .build()
                    //签名
                    if (activity.viewModel.evaluateInfo.evaluateTopicInfo?.open_sign == true) {
                        // Each rebuild replaces the stored signatureLayout reference with a new
                        // pad. While the user is writing, the scroll view jumps to the bottom so
                        // the pad stays in view.
                        val signature = SignatureLayout(activity)
                        signature.setPadding(16.dpInt2px, 0, 16.dpInt2px, 0)
                        activity.signatureLayout = signature
                        activity.signatureLayout?.setOnSignatureListener(object : SignatureLayout.OnSignatureListener {
                            override fun onSignature(isWriting: Boolean) {
                                if (isWriting) {
                                    //正在写字
                                    activity.bind.scrollView.fullScroll(View.FOCUS_DOWN)
                                }
                            }
                        })
                        addView(activity.signatureLayout)
                    }
                    refreshVisibility()
                }
            }
        }
    }

    /**
     * 显示服务报告
     */
    private fun showServiceReport() {
        bind.ivMore.show(viewModel.salesServiceReportView)
        // The click listener is always set, but navigation only happens when
        // salesServiceReportView is true, the same flag that shows the arrow.
        bind.contentLayout.onClick {
            //跳转服务报告
            if (viewModel.salesServiceReportView) {
                navigateToServiceReport(this)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        bind = ActivityFaceToFaceEvaluationBinding.bind(bindingRootView)
        showBackButton(true)
        titleView?.text = "客户评价"
        // Stored in the view model because both the service report link and the submit map read
        // workOrderId from there.
        viewModel.workOrderId = intent.getStringExtra("workOrderId")
        bind.dcController.initStyle()
        //显示服务报告
        showServiceReport()
        showLoading()
        //观察评价数据
        viewModel.resultLiveDataView.observe(this, ApiResponseObserver(this))
        //提交
        bind.actionButton.onClick {
            val list = ArrayList<Any?>()
            //必填项都填写了就提交
            if (bind.dcController.isNoReadyOrNot() && !bind.dcController.isRequiredEmpty()) {
                list.addAll(bind.dcController.getParamList())
                //开启签名时必须签名
                signatureLayout?.run {
                    if (signatureUrl.isNullOrEmpty()) {
                        "请签名".toast()
                        return@onClick
                    }
                }
                // The empty-string fallback is never sent, because "signature" is only put in the
                // map when open_sign is true, and that is also when the pad is created.
                val signatureUrl = signatureLayout?.signatureUrl ?: ""
                val model = viewModel
                val map = HashMap<String, Any?>()
                map["fields"] = list
                map["settingId"] = model.evaluateInfo.evaluateTopicInfo?.id
                map["token"] = UserInfoStore.getToken()
                map["workOrderId"] = model.workOrderId
                //如果开启电子签名
                if (model.evaluateInfo.evaluateTopicInfo?.open_sign == true) {
                    map["signature"] = signatureUrl
                }
                // Each valid click starts a new request with its own observer, and its result goes
                // to EvaluateResultObserver wrapping a FilterPresenter for this activity.
                liveDataRequest { model.submitEvaluation(map) }
                    .observe(this@FaceToFaceEvaluationActivity, EvaluateResultObserver<Any?>(FilterPresenter(this@FaceToFaceEvaluationActivity)))
            }
        }
        //显示加载
        multiTypeLayout?.showChildAt(1)
        //开始加载
        val model = viewModel
        // The same handler is given both to launch and to loadEvaluateData, so errors from either
        // path reach onLoadError.
        val handler = CoroutineExceptionHandler { _, throwable ->
            model.onLoadError(throwable)
        }
        model.viewModelScope.launch(handler) {
            model.loadEvaluateData(handler)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
