/*
 * Screen for adding or editing one service step of a work order. newIntent packs a work order id,
 * a zero-based index and an optional ProcessData into extras under string keys, and initData reads
 * them back under the same keys. The presence of ProcessData chooses edit mode, which fills the
 * form and shows delete. Save builds a map with the token, work_order_id and a nested process map,
 * then sends it through the view model's repository to add or edit. Delete sends the step id after
 * a confirmation. Either request finishes the screen after posting an event on success, or shows
 * the response message on failure.
 */
package com.mitara.slms.ui.order.workOrder.serviceSteps

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.bean.ProcessData
import com.mitara.slms.databinding.ActivityEditServiceStepsBinding
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity

import com.mitara.base.ext.requestLiveData as fetchLiveData
import com.mitara.base.ext.formatDate
import com.mitara.base.ext.postEvent as navigateTo
import com.mitara.base.ext.showConfirmDialog
import com.mitara.base.ext.showDatePicker
import com.mitara.base.ext.showToast
import app.image2.show
import app.image2.toChineseNumber
import app.time.picker.PickerMode
import app.user.session.UserInfoStore

class EditServiceStepsActivity : BaseActivity() {
    val viewModel: EditServiceStepsViewModel by viewModels()
    private lateinit var bind: ActivityEditServiceStepsBinding

    override fun getContentLayoutId(): Int = R.layout.activity_edit_service_steps

    override fun initData(savedInstanceState: Bundle?) {
        bind = ActivityEditServiceStepsBinding.bind(bindingRootView)
        viewModel.workOrderId = intent.getStringExtra("workOrderId")
        // The index is stored one-based: a caller passing 0 gets step 1 in the title and in the
        // delete prompt.
        viewModel.currentIndex = intent.getIntExtra("currentIndex", 0) + 1
        // Whether this extra is present is the only thing that decides add or edit mode below.
        val data: ProcessData? = intent.getSerializableExtra("ServiceReportInfo.ProcessData") as ProcessData?

        if (data == null) {
            toolbarVisible = true
            titleView?.text = "添加服务步骤"
            bind.btnDelete.show(false)
            viewModel.isAdding = true
        } else {
            toolbarVisible = true
            titleView?.text = "编辑服务步骤"
            bind.btnDelete.show(true)
            viewModel.isAdding = false
        }

        bind.secondInput.title = "步骤${viewModel.currentIndex.toChineseNumber()}"
        // The picked date is kept twice: as formatted text for display and as millisecond time in
        // selectValue, which save sends.
        bind.stepSelect.bindClick {
            this@EditServiceStepsActivity.showDatePicker(PickerMode.YMD) { selectDate, _ ->
                bind.stepSelect.setText(formatDate(selectDate.time, PickerMode.YMD), selectDate.time)
            }
        }

        if (data != null) {
            bind.secondInput.text = data.name
            // A zero finish time leaves the picker empty, so saving again without choosing a date
            // sends 0 again.
            if (data.act_f_time != 0L) {
                bind.stepSelect.setText(formatDate(data.act_f_time, PickerMode.YMD), data.act_f_time)
            }
            bind.firstInput.text = data.desc
            bind.imageVideoView.setFileList(data.files.orEmpty())
        }

        bind.btnDelete.setOnClickListener {
            // This is wrapped in a lambda so the request only runs once the user confirms the
            // dialog.
            val delete = {
                showLoading()
                val model = viewModel
                val id = data?.id
                fetchLiveData { model.stepData.deleteServiceSteps(id.orEmpty()) }.observe(this@EditServiceStepsActivity, Observer { response ->
                    dismissLoading()
                    if (!response.isSuccessful) {
                        showToast(response.msg)
                    } else {
                        // On success, an event for WorkOrderDetailActivity carrying 2 is posted
                        // before this screen closes.
                        WorkOrderDetailActivity::class.navigateTo(2)
                        finish()
                    }
                })
            }
            showConfirmDialog("是否删除步骤${viewModel.currentIndex.toChineseNumber()}", onConfirm = { delete() })
        }

        bind.secondButton.setOnClickListener {
            // 保存数据逻辑
            val select: Any? = if (bind.stepSelect.selectValue == null) 0 else bind.stepSelect.selectValue
            showLoading()
            val model = viewModel
            val name = bind.secondInput.getText()
            val desc = bind.firstInput.getText()
            val fileList = bind.imageVideoView.getFileList()
            val id = data?.id
            // Top-level fields are the token and work_order_id; the step's own fields go in a
            // nested process map.
            val map = HashMap<String, Any?>()
            map["token"] = UserInfoStore.getToken()
            map["work_order_id"] = model.workOrderId
            val process = HashMap<String, Any?>()
            process["name"] = name
            process["act_f_time"] = select
            process["desc"] = desc
            // With no attachments, the files key is left out of the request rather than sent as an
            // empty list.
            if (!fileList.isNullOrEmpty()) {
                process["files"] = fileList
            }
            // Add and edit build the same map, except that only the edit request puts the step id
            // inside process.
            val liveData = if (model.isAdding) {
                map["process"] = process
                fetchLiveData { model.stepData.addServiceSteps(map) }
            } else {
                process["id"] = id
                map["process"] = process
                fetchLiveData { @Suppress("UNCHECKED_CAST") model.stepData.editServiceSteps(map as HashMap<String, Any>) }
            }
            // Each tap observes a new LiveData tied to this activity's lifecycle.
            liveData.observe(this, Observer { response ->
                dismissLoading()
                if (!response.isSuccessful) {
                    showToast(response.msg)
                } else {
                    WorkOrderDetailActivity::class.navigateTo(2)
                    finish()
                }
            })

        }
    }

    companion object {
        /**
         * Every parameter has a default, so a bare call opens add mode as step 1 with no work
         * order id.
         */
        fun newIntent(context: Context, workOrderId: String? = null, currentIndex: Int = 0, data: ProcessData? = null): Intent {
            return Intent(context, EditServiceStepsActivity::class.java).apply {
                putExtra("workOrderId", workOrderId)
                putExtra("currentIndex", currentIndex)
                putExtra("ServiceReportInfo.ProcessData", data)
            }
        }
    }
}
