/*
 * Function object giving a sub-task's remarks, with null turned into an empty string.
 */
package app.ui.approval.detail

import com.mitara.slms.bean.ApprovalDetailInfo

object SubTaskRemarks : (ApprovalDetailInfo.ApprovalLog.SubTask) -> String {
  override fun invoke(it: ApprovalDetailInfo.ApprovalLog.SubTask): String {
    return it.remarks ?: ""
  }
}
