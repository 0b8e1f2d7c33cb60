/*
 * Routes clicks on an approval list row by the kind fixed at construction. Kind 0 hides the row's
 * red dot and opens the detail screen with the adapter's current sort. Kind 1 is the action
 * button: it first stops assistance requests that have no aid plans, then either hands the bean to
 * the adapter's callback or opens the review screen. The adapter, binding and bean are held as
 * Object and cast on each click, so they must be the adapter, row binding and bean of the same
 * row.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mitara.slms.bean.ApprovalBean;
import com.mitara.slms.bean.ApprovalType;
import com.mitara.slms.databinding.ItemApprovalBinding;
import com.mitara.slms.ui.approval.detail.ApprovalDetailActivity;
import com.mitara.slms.ui.approval.operate.review.ApprovalReviewActivity;
import com.mitara.slms.view.RedDotView;

import app.approval.actions.ApprovalItemAdapter;
import com.mitara.base.ext.UiUtils;
import com.mitara.base.ext.ViewsKt;

import java.util.Collection;

/**
 * Click handlers of an approval list item: kind 0 opens the detail screen,
 * kind 1 handles the action button.
 */
public final class ApprovalItemClickListener implements View.OnClickListener {
    /**
     * Selects the branch taken in onClick; only the values 0 and 1 lead to a handled path.
     */
    public final int kind;
    public final Object binding;
    public final Object bean;
    public final Object adapter;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            // Only assistance requests need aid plans; a null or empty list shows a toast and
            // returns before any callback or navigation.
            if (((ApprovalBean) this.bean).getApprovalType() == ApprovalType.APPLY_FOR_ASSISTANCE) {
                Collection<?> aidPlans = ((ApprovalBean) this.bean).getAidPlans();
                if (aidPlans == null || aidPlans.isEmpty()) {
                    UiUtils.showToast("还未添加援助人员，请先添加~", 0, 2);
                    return;
                }
            }
            // The choice rests on the button's displayed text, so the label set when the row is
            // bound must equal this literal exactly.
            TextView textView = ((ItemApprovalBinding) this.binding).tvByBtn;
            // "快速通过" (quick pass) is handled by the adapter; any other label opens the review screen
            if (textView.getText().toString().equals("快速通过")) {
                ((ApprovalItemAdapter) this.adapter).onBtnClick.invoke((ApprovalBean) this.bean);
            } else {
                Context context = view.getContext();
                Context intentContext = view.getContext();
                // The review screen gets the approval id, a fixed true flag, the remark flag and
                // the aid plans, which are non-empty here for assistance requests.
                context.startActivity(ApprovalReviewActivity.createIntent(intentContext, ((ApprovalBean) this.bean).getApprovalId(), true, ((ApprovalBean) this.bean).getRemarkFlag(), ((ApprovalBean) this.bean).getAidPlans()));
            }
        } else {
            RedDotView redDotView = ((ItemApprovalBinding) this.binding).viewRedDot;
            // The dot is hidden only in the view before navigating; the bean itself is not changed
            // by this listener.
            ViewsKt.visible(redDotView, false);
            Context context = view.getContext();
            Context intentContext = view.getContext();
            context.startActivity(ApprovalDetailActivity.createIntent(intentContext, ((ApprovalBean) this.bean).getApprovalId(), ((ApprovalItemAdapter) this.adapter).sort));
        }
    }

    public ApprovalItemClickListener(int kind, Object adapter, Object binding, Object bean) {
        this.kind = kind;
        this.adapter = adapter;
        this.binding = binding;
        this.bean = bean;
    }
}
