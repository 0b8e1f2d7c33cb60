/*
 * Shows a loading popup that checks for earlier nodes to return to before opening
 * ApprovalBackActivity. On show it fetches the back-node list for approvalId in viewScope. A
 * failed request or an empty list shows a toast and dismisses. Otherwise it dismisses and then
 * starts the activity with approvalId.
 */
package com.mitara.slms.ui.approval.operate.back.popup

import android.content.Context
import android.content.Intent
import com.mitara.base.ext.errorMessage
import com.mitara.base.ext.launch
import com.mitara.base.ext.unwrapData as parseCheckData
import com.mitara.base.ext.throwError as throwMessage
import com.mitara.base.ext.toast
import app.approval.backnode.BackNodeRepository
import app.scope.coroutine.viewScope
import com.mitara.base.popup.BaseLoadingPopupView
import com.mitara.slms.ui.approval.operate.back.ApprovalBackActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartApprovalBackActivityPopup(context: Context) : BaseLoadingPopupView(context, 0) {

    // 存储审批ID，供退回操作使用
    var approvalId: String? = null

    // 退回节点仓库实例（负责数据获取）
    private val repository = BackNodeRepository()

    // 进入页面的核心逻辑(确保加载完成后再跳转页面)
    override fun onShow() {
        // 启动协程处理退回节点加载和数据校验
        viewScope.launch(error = { _, t ->
            toast(t.errorMessage())
            dismiss()
        }) {
            val response = repository.getBackNodeList(approvalId)

            // 加载数据并校验（空数据则抛异常提示用户）
            val list = response.parseCheckData()
            // A null or empty list goes to throwMessage, so the error handler above shows this
            // message and dismisses instead of opening the activity.
            if (list.isNullOrEmpty()) {
                throwMessage("当前是第一个审批节点，无需退回")
            }

            // 跳转到退回页面（切回主线程）
            withContext(Dispatchers.Main) {
                // 关闭弹窗后跳转到退回流程页面
                dismissWithRunnable = Runnable {
                    val intent = Intent(context, ApprovalBackActivity::class.java)
                    intent.putExtra("approvalId", approvalId)
                    context.startActivity(intent)
                }
                dismiss()
            }
        }
    }
}
