/*
 * Builds and submits a close-out form for one service order, whose id arrives in the
 * "serviceOrderId" intent extra. On start it shows the loading child of the multi-type layout and
 * asks SummarizeViewModel for the form definitions. The dataLiveData observer then either builds
 * the dynamic form in dcController or shows the failure child. A second activity can be launched
 * to pick processing results, which are copied into the form's reason, method and files fields.
 * Submitting merges the token, the order id, two radio-button flags and every form value into one
 * map, turning selected type and location ids into names taken from the view model's lists.
 */
package com.mitara.slms.ui.order.serviceOrder.summarize

import android.os.Bundle
import androidx.activity.viewModels
import com.mitara.base.ext.CommonUtils
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import app.network.style.DcStyle
import com.mitara.slms.databinding.ActivitySummarizeBinding
import com.mitara.slms.ui.dc.child.DCFaultType
import app.order.summarize.info.summarizeSubmit
import app.order.summarize.FaultTypeVisibilityAction
import app.order.summarize.SubmitResultObserver
import com.mitara.slms.ui.order.serviceOrder.summarize.vm.SummarizeViewModel
import app.user.session.UserInfoStore
import com.mitara.slms.view.file.FileChoiceView
import com.mitara.view.input.InputText

class SummarizeActivity : BaseActivity(){
    lateinit var binding: ActivitySummarizeBinding

    private val viewModel: SummarizeViewModel by viewModels()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_summarize
    }

    override fun hasMultiTypeLayout(): Boolean {
        return true
    }


    override fun initData(savedInstanceState: Bundle?) {
        // 初始化视图绑定
        binding = ActivitySummarizeBinding.bind(bindingRootView)

        // 设置标题
        toolbarVisible = true
        titleView?.text = "归档结案"

        // 获取订单ID
        viewModel.orderId = intent.getStringExtra("serviceOrderId")


        CommonUtils.setLayoutMode(binding.ll)

        // Both options start checked, so a submit without touching them sends true for
        // is_repository and is_public.
        binding.rbRepository.isChecked = true
        binding.rbJurisdiction.isChecked = true

        // The observer is attached before the loading child is shown and getInfo is called below.
        // Any response hides the loading indicator and then shows either the form child or the
        // failure child.
        viewModel.dataLiveData.observe(this) { apiResponse ->
            dismissLoading()
            if (apiResponse.isSuccessful) {
                multiTypeLayout?.showChildAt(DEFAULT_INDEX)

                val dcTypes = apiResponse.data

                // 清空并填充 DC 相关视图
                binding.dcController.removeAllViews()
                // The old form views are removed first, so a repeated response does not stack a
                // second form.
                binding.dcController.dcLayout(DcStyle.FORM)
                    .setViewItems(dcTypes)
                    .build()

                // Only a warningTypeId field that is a DCFaultType gets the listener. Other view
                // types, or a missing field, are left alone.
                val dcTarget = binding.dcController.findChild("warningTypeId")
                when (dcTarget) {
                    is DCFaultType -> {
                        dcTarget.setOnSelectTypeListener(FaultTypeVisibilityAction(this))
                    }

                    else -> {}
                }
            } else {
                CommonUtils.showToast(apiResponse.msg)

                multiTypeLayout?.showChildAt(DEFAULT_INDEX + 3)
            }
        }

        // 显示加载布局
        multiTypeLayout?.showChildAt(DEFAULT_INDEX + 1)
        // 调用请求方法
        viewModel.getInfo()



        // The launcher is registered during setup rather than in the click handler, because the
        // Activity Result API requires registration before the activity starts.
        val hasProcessingResultLauncher = registerForActivityResult(HasProcessingResultsActivity.resultContractFor()) { backResult ->
            val rList = backResult?.list ?: return@registerForActivityResult

            // Entries without info are skipped. Each remaining entry overwrites the same three
            // fields, so the last entry with info decides what the form shows.
            for (results in rList) {
                val specialCond = results.info ?: continue

                binding.dcController.findViewChild("reason")?.let{ view ->
                    if (view is InputText) {
                        view.text = specialCond.reason
                    }
                }

                binding.dcController.findViewChild("method")?.let{ view ->
                    if (view is InputText) {
                        view.text = specialCond.method
                    }
                }
                binding.dcController.findViewChild("files")?.let{ view ->
                    if (view is FileChoiceView) {
                        view.replaceFiles(specialCond.files)
                    }
                }

            }
        }

        // 选择待处理结果
        CommonUtils.setDebouncedClickListener(binding.summaryButton1) {
            // A missing order id is passed as an empty string.
            hasProcessingResultLauncher.launch(viewModel.orderId.orEmpty())
        }

        // 提交
        CommonUtils.setDebouncedClickListener(binding.summaryButton2) {
            // Submission goes ahead only when isNoReadyOrNot returns true and isRequiredEmpty
            // returns false; otherwise the click does nothing here.
            if (binding.dcController.isNoReadyOrNot()) {
                val required = binding.dcController.isRequiredEmpty()
                if (!required) {
                    showLoading()

                    val tmpParams = HashMap<String, Any?>()
                    tmpParams["token"] = UserInfoStore.getToken()
                    // 唯一标识码
                    tmpParams["business_warning_id"] = viewModel.orderId
                    tmpParams["is_repository"] = binding.rbRepository.isChecked
                    // 权限
                    tmpParams["is_public"] = binding.rbJurisdiction.isChecked

                    // Items are handled in form order, and the cleanup check runs before the
                    // current item is stored. Example: for warningTypeId, otherTypeContent,
                    // reason, the third pass removes warningTypeId and warningType, then stores
                    // reason, which stays because no pass follows it.
                    binding.dcController.getCommonAllParams().onEach { itemData ->
                        if (itemData.field_name == "warningTypeId") {
                            // If several types share the selected id, the name of the last match
                            // wins.
                            viewModel.dcUrlItems?.forEach { type ->
                                if (itemData.value == type.id) {
                                    tmpParams["warningType"] = type.name
                                }
                            }
                        }
                        if (itemData.field_name == "warningLocationId") {
                            viewModel.urlItems?.forEach { location ->
                                if (itemData.value == location.id) {
                                    tmpParams["warningLocation"] = location.name
                                }
                            }
                        }
                        // 清空没用数据
                        if (tmpParams.containsKey("otherTypeContent")) {
                            tmpParams.remove("warningTypeId")
                            tmpParams.remove("warningLocationId")
                            tmpParams.remove("warningContent")
                            tmpParams.remove("reason")
                            tmpParams.remove("warningLocation") // 地址
                            tmpParams.remove("warningType") // 类型
                        }

                        // Items without a field name all land under one key, so only the last such
                        // value is sent.
                        tmpParams[itemData.field_name ?: ""] = itemData.value
                    }

                    // 调用请求
                    CommonUtils.requestLiveData { viewModel.summarizeSubmit(tmpParams as HashMap<String, Any>) }
                        .observe(this@SummarizeActivity, SubmitResultObserver<Any>(this@SummarizeActivity))
                }
            }
        }

    }

}
