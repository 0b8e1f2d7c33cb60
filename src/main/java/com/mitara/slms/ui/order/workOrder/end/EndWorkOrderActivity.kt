/*
 * Shows the screen for ending a work order, which offers two alternative end forms. initData reads
 * the work and approval ids from the Intent into the view model and stores the device location
 * there. It then observes endWorkInfo, shows child 1 of the multi-type layout and starts the info
 * request. A response fills both form controllers and checks one radio button, and the radio
 * listeners show the matching form. The action button checks the visible form and submits it,
 * first asking for confirmation when viewModel.isProcessing is set.
 */
package com.mitara.slms.ui.order.workOrder.end

import com.mitara.base.ext.showBackButton
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import com.mitara.base.ext.singleClick as onClick
import com.mitara.base.ext.launchWithErrorAction as request
import app.location.requestLocation
import com.mitara.base.ext.showYesNoDialog as showDialog
import com.mitara.base.ext.toast
import app.network.style.DcStyle
import app.workorder.end.GetInfoCoroutine
import app.workorder.end.SubmitErrorHandler
import app.workorder.end.SubmitRequestAction
import app.workorder.end.ViewClickAction
import com.baidu.location.BDLocation
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.bean.CustomGroup
import com.mitara.slms.databinding.ActivityEndWorkOrderBinding
import com.mitara.slms.ui.dc.DCCommonController

class EndWorkOrderActivity : BaseActivity() {
    /**
     * The extra keys written here must match the ones initData reads, or workId and approvalId
     * arrive as null.
     */
    companion object IntentFactory {
        fun createIntent(context: Context, workId: String?, approvalId: String?): Intent {
            val intent = Intent(context, EndWorkOrderActivity::class.java)
                .putExtra("end_work_id_param", workId)

            intent.putExtra("end_approval_id_param", approvalId)
            return intent
        }
    }

    /** Shows the form of the selected end type and hides the other one. */
    class CheckedChangeListener(val mode: Int, val activity: EndWorkOrderActivity) :
        CompoundButton.OnCheckedChangeListener {
        /**
         * Only the checked event does anything, so the uncheck event from the other button is
         * ignored. Mode 0 also shows the maintenance-time row, and mode 1 hides it.
         */
        override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
            when (mode) {
                0 -> {
                    if (isChecked) {
                        activity.binding.dcController1.visibility = View.VISIBLE
                        activity.binding.dcController2.visibility = View.GONE
                        activity.binding.llSynchronizeMaintenanceTime.visibility = View.VISIBLE
                    }
                }
                1 -> {
                    if (isChecked) {
                        activity.binding.dcController1.visibility = View.GONE
                        activity.binding.dcController2.visibility = View.VISIBLE
                        activity.binding.llSynchronizeMaintenanceTime.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Set first thing in initData. The radio listeners read it, so it must be bound before any
     * button can change state.
     */
    internal lateinit var binding: ActivityEndWorkOrderBinding
    internal val viewModel by viewModels<EndWorkOrderViewModel>()

    override fun getContentLayoutId() = R.layout.activity_end_work_order

    private fun renderControllerGroups(
        controller: DCCommonController,
        groups: List<CustomGroup>?
    ) {
        // Clearing first means a second response replaces the forms instead of adding to them.
        // Null groups leave the controller empty, and a group with null fields builds with an
        // empty list.
        controller.removeAllViews()
        groups?.forEach { group ->
            controller.dcLayout(DcStyle.FORM)
                .setChildPadding(16, 0, 16, 0)
                .setDataItems(group.fields.orEmpty())
                .build()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding = ActivityEndWorkOrderBinding.bind(bindingRootView)
        binding.run {
            showBackButton(true)
            titleView?.text = "结束任务"
            // Both values can be null if the screen was started without createIntent.
            viewModel.workId = intent.getStringExtra("end_work_id_param")
            viewModel.approvalId = intent.getStringExtra("end_approval_id_param")
            rbType1.setOnCheckedChangeListener(CheckedChangeListener(0, this@EndWorkOrderActivity))
            rbType2.setOnCheckedChangeListener(CheckedChangeListener(1, this@EndWorkOrderActivity))

            // The callback can come after the user submits. Until it arrives, latitude and
            // longitude keep their 0.0 defaults.
            this@EndWorkOrderActivity.requestLocation { location: BDLocation ->
                viewModel.latitude = location.latitude
                viewModel.longitude = location.longitude
            }

            // dismissLoading runs for both success and failure. On success, child 0 is shown; on
            // failure, the message is toasted and child 3 is shown.
            viewModel.endWorkInfo.observe(this@EndWorkOrderActivity) { infoResponse ->
                dismissLoading()

                if (infoResponse.isSuccessful) {
                    multiTypeLayout?.showChildAt(0)
                    renderControllerGroups(
                        dcController1,
                        infoResponse.data?.endWorkOrderCustomGroupType1
                    )
                    renderControllerGroups(
                        dcController2,
                        infoResponse.data?.endWorkOrderCustomGroupType2
                    )

                    // A type of 1 selects the first form. Any other value, including null data,
                    // selects the second. Checking the button fires its listener, which sets the
                    // visibility.
                    if (infoResponse.data?.type == 1) {
                        rbType1.isChecked = true
                    } else {
                        rbType2.isChecked = true
                    }
                } else {
                    toast(infoResponse.msg)
                    multiTypeLayout?.showChildAt(3)
                }
            }


            // Child 1 stays visible until the observer replaces it once the request finishes.
            multiTypeLayout?.showChildAt(1)
            with(viewModel) {
                viewModelScope.request(errorAction = SubmitErrorHandler(this),
                    block = GetInfoCoroutine(this, null))
            }


            actionButton.onClick {

                // The first radio button sends action type 1, and every other state sends 2. This
                // holds even when neither button is checked.
                val actionType = if (rbType1.isChecked) {
                    1
                } else {
                    2
                }

                val controller = if (rbType1.isChecked) {
                    dcController1
                } else {
                    dcController2
                }

                // Submission stops if isNoReadyOrNot returns false or isRequiredEmpty returns
                // true.
                if (!controller.isNoReadyOrNot()) {
                    return@onClick
                }

                if (controller.isRequiredEmpty()) {
                    return@onClick
                }

                val submitRequest = SubmitRequestAction(
                    this@EndWorkOrderActivity,
                    actionType,
                    controller
                )

                // While processing, the dialog wording depends on endMode: 1 warns that timing
                // will be ended, and any other value warns that the trip will be ended. The submit
                // runs only on confirm.
                if (viewModel.isProcessing) {
                    this@EndWorkOrderActivity.showDialog(if (viewModel.endMode==1)"工单还未结束计时，结束任务的同时会一并结束计时" else "工单还未结束行程，结束任务的同时会一并结束行程", onConfirm = ViewClickAction(submitRequest))
                } else {
                    submitRequest()
                }


            }
        }
    }

    override fun hasMultiTypeLayout(): Boolean = true
}
