/*
 * Shows a server-defined custom form for creating or editing one record, and submits it.
 * createIntent packs the module, an optional dataId and the extra-module flag. initData copies
 * these into AddCustomFormViewModel and then calls loadForm. The form result LiveData builds one
 * titled section per group inside the form controller. The submit button collects the controller's
 * parameters. On success it notifies other screens through LiveBus and posted events and then
 * finishes; on failure it marks a duplicated field or shows the server message.
 */
package com.mitara.slms.ui.customForm.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.mitara.base.ext.createGroupTitleView as createSectionTitle
import com.mitara.base.ext.busKey as getEventKey
import com.mitara.base.ext.postEvent as navigateTo
import com.mitara.base.ext.showToast
import app.livebus.LiveBus
import app.network.style.DcStyle
import app.customform.mode.FormMode
import com.mitara.base.activity.BaseActivity
import com.mitara.base.bean.EventData
import com.mitara.slms.R
import com.mitara.slms.bean.CustomFormModule
import com.mitara.slms.databinding.ActivityAddCustomFormBinding
import com.mitara.slms.ui.customForm.detail.CustomFormDetailActivity
import com.mitara.slms.ui.customForm.detail.extra.CustomFormExtraModuleDetailActivity
import com.mitara.slms.ui.customForm.detail.extra.CustomFormExtraModuleFragment
import com.mitara.slms.ui.customForm.detail.extra.CustomFormExtraModuleListFragment
import com.mitara.slms.ui.customForm.list.CustomFormListActivity

class AddCustomFormActivity : BaseActivity() {
    private val viewModel: AddCustomFormViewModel by viewModels()

    lateinit var binding : ActivityAddCustomFormBinding

    companion object{
        /**
         * The extra keys must match the ones read in initData. A null or empty dataId later
         * selects create mode, and any other value selects modify mode.
         */
        fun createIntent(context: Context, module: CustomFormModule, dataId: String? = null, isExtraModule: Boolean = false): Intent {
            val intent = Intent(context, AddCustomFormActivity::class.java)
            intent.putExtra("CustomFormModule", module)
            intent.putExtra("dataId", dataId)
            intent.putExtra("isExtraModule", isExtraModule)
            return intent
        }
    }
    override fun hasMultiTypeLayout(): Boolean {
        return true
    }
    override fun getContentLayoutId(): Int {
        return R.layout.activity_add_custom_form
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding = ActivityAddCustomFormBinding.bind(bindingRootView)
        viewModel.dataId = intent.getStringExtra("dataId")
        // Mode comes only from dataId: null or empty gives CREATE, and a non-empty id such as "42"
        // gives MODIFY.
        viewModel.mode = if (viewModel.dataId.isNullOrEmpty()) FormMode.CREATE else FormMode.MODIFY
        viewModel.isExtraModule = intent.getBooleanExtra("isExtraModule", false)
        (intent.getSerializableExtra("CustomFormModule") as CustomFormModule?)?.let {
            viewModel.module = it
            showTitle((if (viewModel.dataId.isNullOrEmpty()) "新增" else "编辑") + viewModel.module.name)
        }

        // Each result dismisses loading, whether it succeeded or failed. On success the controller
        // is cleared first, so a repeated emission does not add the sections twice. dataId and
        // formId are set before any field views are built.
        viewModel.formResultLiveData.observe(this) {
            dismissLoading()
            if (it.isSuccessful) {
                multiTypeLayout?.showChildAt(0)
                binding.customFormController.removeAllViews()
                binding.customFormController.dataId = viewModel.dataId
                binding.customFormController.formId = viewModel.module.id
                binding.customFormController.fieldLinkageList = it.data?.fieldLinkageList
                // For each group, a section title is added and then a FORM-style dc layout is
                // bound to the group's fields, with null fields treated as an empty list. The
                // second argument is true only in create mode.
                it.data?.groups?.forEach { group ->
                    binding.customFormController.addView(createSectionTitle(this, group.name))
                    val dcLayout = binding.customFormController.dcLayout(DcStyle.FORM)
                    dcLayout.bindViewItems(group.fields.orEmpty(), viewModel.dataId.isNullOrEmpty())
                    dcLayout.setChildPaddingHorizontal(15).build()
                }
            } else {
                showToast(it.msg)
                multiTypeLayout?.showChildAt(3)
            }
        }


        // Submission goes ahead only when isNoReadyOrNot() returns true and isRequiredEmpty()
        // returns false. Otherwise this click handler does nothing further.
        binding.shapeTextView.setOnClickListener {
            val customFormParams = hashMapOf<String, Any?>()
            if (binding.customFormController.isNoReadyOrNot()){
                if (!binding.customFormController.isRequiredEmpty()){
                    customFormParams.putAll(binding.customFormController.getCustomFormParams())
                    showLoading()
                    // submit returns a new LiveData on every click, and each one is observed with
                    // this activity as its lifecycle owner.
                    viewModel.submit(customFormParams).observe(this){
                        dismissLoading()
                        if (it.isSuccessful) {
                            showToast(if (viewModel.dataId.isNullOrEmpty()) "新增成功" else "编辑成功")
                            // For an extra module, both extra-module fragments receive the event.
                            // Their keys carry the form id as a suffix, so only listeners for this
                            // form get it. Ordinary forms instead post to the list and detail
                            // screens.
                            if (viewModel.isExtraModule){
                                val formId = viewModel.module.id
                                LiveBus.post(CustomFormExtraModuleFragment::class.getEventKey() + formId, EventData(3))
                                LiveBus.post(CustomFormExtraModuleListFragment::class.getEventKey() + formId, EventData(3))
                                navigateTo(CustomFormExtraModuleDetailActivity::class, 3)
                            }else{
                                navigateTo(CustomFormListActivity::class, 1)
                                navigateTo(CustomFormDetailActivity::class, 2)
                                navigateTo(CustomFormExtraModuleDetailActivity::class, 2)
                            }
                            // finish runs only after all events for the chosen branch have been
                            // posted.
                            finish()
                        } else {
                            val data = it.data
                            // 20001: the submitted value of a field duplicates existing data
                            if (data != null && data.validateCode == 20001) {
                                // If no child matches the reported fieldName, this failure
                                // produces neither a warning nor a toast.
                                val findChild = binding.customFormController.findChild(data.fieldName)
                                if (findChild != null) {
                                    findChild.showWarning(
                                        false,
                                        "已存在相同内容，不可重复提交",
                                        null,
                                        null
                                    )
                                    showToast(
                                        findChild.getDCViewData().title + "已存在相同内容，不可重复提交"
                                    )
                                }
                            } else {
                                showToast(it.msg)
                            }
                        }
                    }
                }
            }
        }

        // Layout child 1 is shown before loadForm starts. The result observer later switches to
        // child 0 on success or child 3 on failure.
        multiTypeLayout?.showChildAt(1)
        viewModel.loadForm()
    }
}
