/*
 * Lets the user send an approval back to an earlier node and submit it. The approval id comes from
 * the intent, picking a node in ApprovalBackNodeDialog stores its id as the view model's
 * deploymentId, and the toolbar submit button sends both ids with the remark, switch state and
 * chosen files through the repository's backNode call. On open, the screen also asks the
 * repository whether the last send-back remark was visible and presets the switch from that
 * answer.
 */
package com.mitara.slms.ui.approval.operate.back

import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.activity.viewModels
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityApprovalBackBinding
import com.mitara.slms.ui.approval.operate.back.popup.ApprovalBackNodeDialog
import app.approval.operate.back.BackResultObserver
import app.image2.buildToolbarRightText
import app.ui.input.SimpleTextWatcher
import com.mitara.base.ext.requestLiveData
import app.image2.show
import com.mitara.base.ext.showPopup as showDialog
import com.mitara.base.ext.appendColor

class ApprovalBackActivity : BaseActivity() {

    private val viewModel: ApprovalBackViewModel by viewModels()

    private lateinit var bind: ActivityApprovalBackBinding
    override fun getContentLayoutId() = R.layout.activity_approval_back

    override fun initData(savedInstanceState: Bundle?) {
        bind = ActivityApprovalBackBinding.bind(bindingRootView)
        viewModel.approvalId = intent.getStringExtra("approvalId")

        toolbarVisible = true
        titleView?.text = "退回"
        addToRightContainer(buildToolbarRightText(this, "提交") {
            // deploymentId is set only in the dialog callback, so null or empty means no node was
            // chosen yet; a message is shown and nothing is sent.
            if (viewModel.deploymentId.isNullOrEmpty()) {
                "请选择退回节点".show()
            } else {
                showLoading()
                val remark = bind.et.text.toString()
                val remarkView = bind.switchView.isOpened
                val files = bind.fileChoiceView.fileList
                // Values are typed Any? because approvalId stays null when the intent has no such
                // extra; the map goes unchanged to backNode.
                val map = HashMap<String, Any?>()
                map["approvalId"] = viewModel.approvalId
                map["deploymentId"] = viewModel.deploymentId
                map["remark"] = remark
                map["remarkView"] = remarkView
                map["files"] = files
                requestLiveData { viewModel.repository.backNode(map) }
                    .observe(this, BackResultObserver(this))
            }
        })

        // 退回说明
        bind.et.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Rebuilds the counter on every edit; 12 characters gives "(12/200)" with only the
                // count in black. The 200 is display text and is not enforced here.
                bind.tvCount.text = SpannableStringBuilder()
                    .appendColor("(", R.color.grey)
                    .appendColor("${bind.et.text.length}", R.color.black)
                    .appendColor("/", R.color.grey)
                    .appendColor("200", R.color.grey)
                    .appendColor(")", R.color.grey)
            }
        })

        // 退回节点
        val dialog = ApprovalBackNodeDialog(this)
        // Reads approvalId after it is set from the intent, so the dialog gets the current value.
        dialog.approvalId = viewModel.approvalId
        dialog.setOnCallBack { backNode, _ ->
            bind.selectView.setText(backNode.frontNodeName)
            viewModel.deploymentId = backNode.id
        }
        bind.selectView.bindClick { dialog.showDialog() }

        // 获取上一次退回意见是否可见
        multiTypeLayout?.showChildAt(1)
        requestLiveData { viewModel.repository.getApprovalCommentsAreVisible(viewModel.approvalId) }
            .observe(this) { result ->
                dismissLoading()
                if (result.isSuccessful) {
                    // If data is null, the switch keeps its default state.
                    multiTypeLayout?.showChildAt(0)
                    result.data?.let { bind.switchView.isOpened = it.lastSendBackRemarkView }
                } else {
                    result.msg.show()
                    multiTypeLayout?.showChildAt(3)
                }
            }
    }

    override fun hasMultiTypeLayout() = true
}
