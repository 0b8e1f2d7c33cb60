/*
 * Routes a click on an approval list item to one of eight actions chosen by the integer given at
 * construction. For actions 0 to 2 the second argument is an item binding, and for actions 3 to 7
 * it is an approval bean; onClick casts it to match. Actions 0 to 2 forward the click to the
 * item's root card, so those child views act like a tap on the whole card. The other actions read
 * the approval id and related fields to open the return dialog, the review screen, the revoke
 * dialog, the edit flow or the urge screen, each through the clicked view's context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.mitara.slms.bean.ApprovalBean;
import com.mitara.slms.bean.ApprovalType;
import com.mitara.slms.databinding.ItemApprovalBinding;
import com.mitara.slms.ui.approval.operate.review.ApprovalReviewActivity;
import com.mitara.slms.ui.approval.operate.revoke.ApprovalRevokeDialog;
import com.mitara.slms.ui.approval.operate.urge.UrgeApprovalActivity;

import app.common.core.util.ext.helper.AppExtensions;
import com.mitara.slms.ui.approval.operate.back.popup.ShowReturnDialogKt;
import com.mitara.slms.ui.approval.reimbursement.add.EditApprovalKt;
import kotlin.jvm.internal.Intrinsics;

public final class ApprovalClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only 0 to 7 are handled, and any other value reaches throw
     * null, which raises a NullPointerException on click.
     */
    public final int action;
    /**
     * Typed Object because its real type depends on action. If the two don't match, the cast in
     * onClick throws ClassCastException at click time, not at construction.
     */
    public final Object approval;

    public ApprovalClickListener(int action, Object approval) {
        this.action = action;
        this.approval = approval;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Stays null when no FragmentActivity can be found from the view's context, and in that
        // case null is what showSafely receives.
        FragmentManager fragmentManager = null;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ((ItemApprovalBinding) this.approval).rootCard.callOnClick();
                return;
            case 1:
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ((ItemApprovalBinding) this.approval).rootCard.callOnClick();
                return;
            case 2:
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ((ItemApprovalBinding) this.approval).rootCard.callOnClick();
                return;
            case 3:
                Intrinsics.checkNotNullExpressionValue(view, "it");
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                ShowReturnDialogKt.showReturnDialog(context, ((ApprovalBean) this.approval).getApprovalId());
                return;
            case 4:
                Intrinsics.checkNotNullExpressionValue(view, "it");
                Context context2 = view.getContext();
                Context context3 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "it.context");
                // The review screen gets false as its third argument, along with the approval's
                // remark flag and aid plans taken from the same bean.
                context2.startActivity(ApprovalReviewActivity.createIntent(context3, ((ApprovalBean) this.approval).getApprovalId(), false, ((ApprovalBean) this.approval).getRemarkFlag(), ((ApprovalBean) this.approval).getAidPlans()));
                return;
            case 5:
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The dialog is set up through its public fields before showSafely runs: the type
                // is null-checked, the expense id is taken from the bean's order id, and the
                // approval id is copied as is.
                ApprovalRevokeDialog approvalRevokeDialog = new ApprovalRevokeDialog();
                ApprovalType approvalType = ((ApprovalBean) this.approval).getApprovalType();
                Intrinsics.checkNotNullParameter(approvalType, "type");
                approvalRevokeDialog.approvalType = approvalType;
                approvalRevokeDialog.expenseId = ((ApprovalBean) this.approval).getOrderId();
                approvalRevokeDialog.approvalId = ((ApprovalBean) this.approval).getApprovalId();
                Context context4 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "it.context");
                FragmentActivity activity = AppExtensions.findFragmentActivity(context4);
                if (activity != null) {
                    fragmentManager = activity.getSupportFragmentManager();
                }
                approvalRevokeDialog.showSafely(fragmentManager);
                return;
            case 6:
                Intrinsics.checkNotNullExpressionValue(view, "it");
                Context context5 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "it.context");
                EditApprovalKt.editApproval(context5, (ApprovalBean) this.approval);
                return;
            case 7:
                Intrinsics.checkNotNullExpressionValue(view, "it");
                Context context6 = view.getContext();
                Context context7 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context7, "it.context");
                String approvalId = ((ApprovalBean) this.approval).getApprovalId();
                Intrinsics.checkNotNullParameter(context7, "context");
                // The urge screen receives only the approval id, under the extra key approvalId.
                Intent intent = new Intent(context7, UrgeApprovalActivity.class);
                intent.putExtra("approvalId", approvalId);
                context6.startActivity(intent);
                return;
            default:
                throw null;
        }
    }
}
