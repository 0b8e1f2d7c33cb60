/*
 * Shows one sub-form record of a custom-form module. initData copies the module, sub-form and form
 * id from the intent into the ViewModel. It then enables the delete action and the edit button
 * from the sub-form's remove and modify flags. It observes dataLiveDataAlias to rebuild grouped
 * read-only views or report an error, and listens on a bus keyed to this activity for reload and
 * close events. The first getData call comes only after all of this is wired.
 */
package com.mitara.slms.ui.customForm.detail.extra

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.mitara.base.ext.createGroupTitleView as buildDcGroupTitle
import com.mitara.base.ext.busKey
import com.mitara.base.ext.showConfirmDialog as onCommonClickDialog
import com.mitara.base.ext.showToast as shortToast
import app.network.style.DcStyle
import app.image2.buildToolbarRightText
import app.livebus.LiveBus
import app.livebus.observer.TagEventSource as ObservableChannel
import com.mitara.base.activity.BaseActivity
import com.mitara.base.bean.EventData
import com.mitara.slms.R
import com.mitara.slms.bean.CustomFormData
import com.mitara.slms.bean.CustomFormModule
import com.mitara.slms.databinding.ActivityCustomFormExtraModuleDetailBinding
import com.mitara.slms.ui.customForm.add.AddCustomFormActivity
import app.customform.extra.action.DeleteSubFormHandler
import com.mitara.slms.ui.customForm.detail.extra.vm.CustomFormExtraModuleDetailViewModel

class CustomFormExtraModuleDetailActivity:BaseActivity() {

    val viewModel:CustomFormExtraModuleDetailViewModel by viewModels()
    override fun hasMultiTypeLayout(): Boolean = true
    override fun getContentLayoutId(): Int = R.layout.activity_custom_form_extra_module_detail
    private lateinit var  binding:ActivityCustomFormExtraModuleDetailBinding

    override fun initData(savedInstanceState: Bundle?) {

        binding = ActivityCustomFormExtraModuleDetailBinding.bind(bindingRootView)

        (intent.getSerializableExtra("CustomFormModule") as CustomFormModule?)?.let {
            // module is assigned only when the extra is present, and both the title below and the
            // edit button's click read it.
            viewModel.module = it
            showTitle("${viewModel.module.name}详情")
        }

        // When this extra is absent, subForm stays null, so neither the delete action nor the edit
        // button appears.
        viewModel.subForm = intent.getSerializableExtra("SubForm") as CustomFormData.SubForm?

        viewModel.formId = intent.getStringExtra("dataId")

        viewModel.subForm?.let {

            if (it.remove){
                // The toolbar button is added only when remove is true, and a confirmed dialog
                // hands off to DeleteSubFormHandler with this activity.
                addToRightContainer(buildToolbarRightText(this,"删除"){
                    onCommonClickDialog(
                        this, "是否确认删除？",
                        onConfirm = DeleteSubFormHandler(this)
                    )
                })
            }
        }

        viewModel.dataLiveDataAlias.observe(this) { res ->
            dismissLoading()

            if (res.isSuccessful) {

                multiTypeLayout?.showChildAt(0)

                // Clearing before rebuilding makes a reload triggered by event code 3 replace the
                // old groups instead of duplicating them.
                binding.controller.removeAllViews()

                res.data?.groups?.forEach {
                    binding.controller.addView(
                        buildDcGroupTitle(it.name)
                    )

                    val builder = binding.controller.dcLayout(DcStyle.BROWSE)
                    builder.bindViewItems(it.fields ?: emptyList(), false)
                    builder.setGroupPaddingVertical(8)
                        .setChildPaddingHorizontal(15)
                        .build()
                }
            }else{
                shortToast(res.msg)
                // On failure the server message is toasted and the layout switches to child 3,
                // leaving the previously built views in place.
                multiTypeLayout?.showChildAt(3)
            }
        }

        // VISIBLE only when subForm is non-null and its modify flag is true. A null subForm, or
        // modify set to false, both yield GONE.
        binding.btn.visibility = viewModel.subForm?.takeIf { sf -> sf.modify }?.let { View.VISIBLE } ?: View.GONE

        binding.btn.setOnClickListener {
            // Builds a fresh CustomFormModule from the current module's name, dataId and id, and
            // passes formId and true to the add screen.
            startActivity(
                AddCustomFormActivity.createIntent(
                    this,
                    CustomFormModule(viewModel.module.name,viewModel.module.dataId,viewModel.module.id),
                    viewModel.formId,
                    true
                )
            )
        }

        // The key is derived from this activity, so only events posted under the same key reach
        // this observer.
        val eventKey = busKey(this)
        val eventChannel = LiveBus.of(eventKey)
        (eventChannel as ObservableChannel).observe(this, Observer<Any?> {
            // Payloads that are not EventData, and codes other than 3 or 4, are ignored.
            when(it){
                is EventData->{
                    // 3 reloads the form, 4 closes the page
                    if (it.code==3){
                        // Repeats the initial load sequence: show child 1, then fetch again.
                        multiTypeLayout?.showChildAt(1)
                        viewModel.getData()
                    }
                    if (it.code==4){
                        finish()
                    }
                }
            }
        })

        multiTypeLayout?.showChildAt(1)
        viewModel.getData()

    }

}
