/*
 * Builds a sub-task's display name, adding a read marker when the shared allRead flag is false and
 * the sub-task is read.
 */
package app.ui.approval.detail

import com.mitara.slms.bean.ApprovalDetailInfo
import kotlin.jvm.internal.Ref

class UserNameWithReadMark(private val allRead: Ref.BooleanRef) :
    (ApprovalDetailInfo.ApprovalLog.SubTask) -> String {
  override fun invoke(it: ApprovalDetailInfo.ApprovalLog.SubTask): String {
    return it.userName + if (!allRead.element && it.read) "  (已读)" else ""
  }
}
