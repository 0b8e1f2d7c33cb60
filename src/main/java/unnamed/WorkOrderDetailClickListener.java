/*
 * Dispatches three taps on the work order detail screen by kind. Each kind passes the
 * WorkOrderDetailActivity and its view model's workOrderId to a static helper, and kind 1 also
 * passes workOrderNo. The activity and its view model are read when the tap happens. Kinds other
 * than 0, 1 and 2 throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handlers of the work order detail screen; {@code kind} selects the action.
 */
public final class WorkOrderDetailClickListener implements View.OnClickListener {
    /**
     * Only 0, 1 and 2 are handled; any other value fails on click.
     */
    public final int kind;

    /**
     * Cast to WorkOrderDetailActivity on every click, so the work order fields are read at tap
     * time.
     */
    public final Object activity;

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            default:
                throw null;
            case 2: {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                WorkOrderDetailActivity workOrderDetailActivity2 = (WorkOrderDetailActivity)this.activity;
                WorkOrderDetailActivity.Companion companion2 = WorkOrderDetailActivity.Companion;
                o0000OO.OooOO0o.OooO00o.OooO0OO.OooO0Oo.o00000o0.OooOOOO.o0ooOOo(workOrderDetailActivity2, workOrderDetailActivity2.getViewModel().workOrderId);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                WorkOrderDetailActivity workOrderDetailActivity1 = (WorkOrderDetailActivity)this.activity;
                WorkOrderDetailActivity.Companion companion1 = WorkOrderDetailActivity.Companion;
                // Only this kind reads workOrderNo, and it casts the field again to fetch the view
                // model a second time, so both values come from the activity's current view model.
                o0000OO.OooOO0o.OooO00o.OooO0OO.OooO0Oo.o00000o0.OooOOOO.o000o0o(workOrderDetailActivity1, workOrderDetailActivity1.getViewModel().workOrderId, ((WorkOrderDetailActivity)this.activity).getViewModel().workOrderNo);
                return;
            }
            case 0:
                break;
        }
        Intrinsics.checkNotNullExpressionValue(it, "it");
        WorkOrderDetailActivity activity1 = (WorkOrderDetailActivity)this.activity;
        WorkOrderDetailActivity.Companion companion = WorkOrderDetailActivity.Companion;
        o0000OO.OooOO0o.OooO00o.OooO0OO.OooO0Oo.o00000o0.OooOOOO.o00o00Oo(activity1, activity1.getViewModel().workOrderId);
    }

    public WorkOrderDetailClickListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
