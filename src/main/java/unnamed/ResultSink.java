package unnamed;

import android.content.Context;
import android.view.View;

import com.mitara.slms.bean.WorkOrderBean;
import com.mitara.slms.databinding.ItemWorkOrderBinding;
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity;

import app.common.base.util.ext.toast.ToastHelper;
import app.workorder.list.data.WorkOrderItemBinder;
import kotlin.jvm.functions.Function2;

// Click handler for work order list items: 0-2 pass a button and its label on, 3 opens the detail page.
public final class ResultSink implements View.OnClickListener {
    public final int actionIndex;
    public final Object holder;
    public final Object target;

    /**
     * Field types depend on actionIndex. For 0-2, holder must be an ItemWorkOrderBinding and
     * target a (View, String) function. For 3, holder must be a WorkOrderItemBinder and target a WorkOrderBean.
     * Any other pairing throws ClassCastException.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionIndex) {
            case 0:
                ((Function2<View, String, ?>) this.target).invoke(((ItemWorkOrderBinding) this.holder).tvBtn1, ((ItemWorkOrderBinding) this.holder).tvBtn1.getText().toString());
                return;
            case 1:
                ((Function2<View, String, ?>) this.target).invoke(((ItemWorkOrderBinding) this.holder).tvBtn2, ((ItemWorkOrderBinding) this.holder).tvBtn2.getText().toString());
                return;
            case 2:
                ((Function2<View, String, ?>) this.target).invoke(((ItemWorkOrderBinding) this.holder).tvBtn3, ((ItemWorkOrderBinding) this.holder).tvBtn3.getText().toString());
                return;
            case 3:
                // Without detail permission, a toast is shown and no page opens.
                if (((WorkOrderItemBinder) this.holder).canViewDetail) {
                    Context context = view.getContext();
                    WorkOrderDetailActivity.Companion companion = WorkOrderDetailActivity.Companion;
                    Context context2 = view.getContext();
                    context.startActivity(WorkOrderDetailActivity.Companion.createIntent(companion, context2, ((WorkOrderBean) this.target).getId(), false, 4));
                    return;
                }
                ToastHelper.showToast("无权限查看", 0, 2);
                return;
            // Any other index throws NullPointerException.
            default:
                throw null;
        }
    }

    public ResultSink(int actionIndex, Object holder, Object target) {
        this.actionIndex = actionIndex;
        this.holder = holder;
        this.target = target;
    }
}
