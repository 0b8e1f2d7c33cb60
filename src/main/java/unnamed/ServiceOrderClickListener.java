/*
 * Dispatches clicks on a service order list item, and kind selects the action. Kind 0 reads the
 * main button's label and opens the end, summarize or summary-detail screen, or shows a service
 * type popup before resubmitting. Kind 1 opens the send-work-order screen. Kind 2 opens a transfer
 * screen. Kind 3 opens the order detail if the binder allows it. The second constructor argument
 * means something different for each kind, so callers must pair it with the matching kind. Any
 * other kind throws.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.servicetype.select.FlagSetterAction;
import app.order.cost.listener.ServiceOrderItemBinder;
import app.order.cost.listener.ServiceTypeSelectedHandler;
import com.lxj.xpopup.enums.PopupType;
import com.mitara.base.ext.PopupsKt;
import com.mitara.base.ext.UiUtils;
import com.mitara.slms.R;
import com.mitara.slms.bean.SelectServiceTypeBean;
import com.mitara.slms.bean.ServiceOrder;
import com.mitara.slms.databinding.ItemServiceOrderBinding;
import com.mitara.slms.popup.serviceType.SelectServiceTypePopupView;
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity;
import com.mitara.slms.ui.order.serviceOrder.end.EndServiceOrderActivity;
import com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.SendWorkOrderActivity;
import com.mitara.slms.ui.order.serviceOrder.submit.SubmitServiceOrderActivity;
import com.mitara.slms.ui.order.serviceOrder.summarize.SummarizeActivity;
import com.mitara.slms.ui.order.serviceOrder.summarize.SummarizeDetailActivity;
import com.mitara.slms.ui.order.workOrder.transfer.TransferOrderActivity;
import com.mitara.slms.ui.order.workOrder.transfer.TransferOrderListActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceOrderClickListener implements View.OnClickListener {
    // 0: main button, 1: send order, 2: transfer, 3: open detail
    public final int kind;
    /**
     * Kinds 0 and 1 cast this to ItemServiceOrderBinding, kind 2 casts it to a List of work
     * orders, and kind 3 casts it to ServiceOrderItemBinder.
     */
    public final Object this$0;
    public final Object order;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        // A null order id is replaced by this empty string where the code applies the fallback,
        // which happens in kind 3 and in the end-order branch. The other branches pass the id as
        // returned.
        String str = "";
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        throw null;
                    }
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    // When getAllowViewDetail is false, no screen opens and only a toast is shown.
                    if (((ServiceOrderItemBinder) this.this$0).getAllowViewDetail()) {
                        Context context = view.getContext();
                        Context context2 = view.getContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "it.context");
                        String id = ((ServiceOrder) this.order).getId();
                        context.startActivity(ServiceOrderDetailActivity.Companion.createIntent(context2, id != null ? id : str));
                    } else {
                        // last argument is the mask of defaulted arguments
                        UiUtils.showToast("无权限查看", 0, 2);
                    }
                    return;
                }
                Intrinsics.checkNotNullExpressionValue(view, "it");
                Context context = view.getContext();
                Intent intent;
                // The number of work orders decides the target. Exactly one opens
                // TransferOrderActivity for that work order's id. Zero or two or more open
                // TransferOrderListActivity keyed by the service order id. For example, a list of
                // three work orders opens the list screen.
                if (((List) this.this$0).size() == 1) {
                    Context context2 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "it.context");
                    intent = TransferOrderActivity.createIntent(context2,
                            ((ServiceOrder.WorkOrder) ((List) this.this$0).get(0)).getId());
                } else {
                    Context context2 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "it.context");
                    String id = ((ServiceOrder) this.order).getId();
                    Intrinsics.checkNotNullParameter(context2, "context");
                    intent = new Intent(context2, TransferOrderListActivity.class);
                    // The list screen reads the order under the extra key serviceOrderId.
                    intent.putExtra("serviceOrderId", id);
                }
                context.startActivity(intent);
                return;
            }
            Intrinsics.checkNotNullExpressionValue(view, "it");
            Context context = view.getContext();
            // The intent is built from the send button's context but started from the clicked
            // view's context.
            TextView textView = ((ItemServiceOrderBinding) this.this$0).tvSendOrderBtn;
            Intrinsics.checkNotNullExpressionValue(textView, "tvSendOrderBtn");
            Context context2 = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "tvSendOrderBtn.context");
            String id = ((ServiceOrder) this.order).getId();
            // The service type chosen for the new work order is pre-filled from the order, with
            // the tools icon and a null second argument.
            SelectServiceTypeBean bean = new SelectServiceTypeBean(R.drawable.ic_tools, null, ((ServiceOrder) this.order).getServiceType());
            Intrinsics.checkNotNullParameter(context2, "context");
            Intent intent = new Intent(context2, SendWorkOrderActivity.class);
            // The receiving screen reads these two extras under the keys id and serviceType.
            intent.putExtra("id", id);
            intent.putExtra("serviceType", bean);
            context.startActivity(intent);
            return;
        }
        Intrinsics.checkNotNullExpressionValue(view, "it");
        // The button's current label text decides the action. It is compared exactly with four
        // fixed strings, and a label matching none of them makes the click do nothing.
        TextView textView = ((ItemServiceOrderBinding) this.this$0).tvBtn;
        Intrinsics.checkNotNullExpressionValue(textView, "tvBtn");
        CharSequence text = textView.getText();
        if (Intrinsics.areEqual(text, "结束")) {
            TextView textView2 = ((ItemServiceOrderBinding) this.this$0).tvBtn;
            Intrinsics.checkNotNullExpressionValue(textView2, "tvBtn");
            Context context = textView2.getContext();
            TextView textView3 = ((ItemServiceOrderBinding) this.this$0).tvBtn;
            Intrinsics.checkNotNullExpressionValue(textView3, "tvBtn");
            Context context2 = textView3.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "tvBtn.context");
            String id = ((ServiceOrder) this.order).getId();
            // The end-order screen gets the order status as well as the id.
            context.startActivity(EndServiceOrderActivity.Companion.createIntent(context2, id != null ? id : str,
                    ((ServiceOrder) this.order).getStatus()));
        } else if (Intrinsics.areEqual(text, "结案")) {
            TextView textView2 = ((ItemServiceOrderBinding) this.this$0).tvBtn;
            Intrinsics.checkNotNullExpressionValue(textView2, "tvBtn");
            Context context = textView2.getContext();
            TextView textView3 = ((ItemServiceOrderBinding) this.this$0).tvBtn;
            Intrinsics.checkNotNullExpressionValue(textView3, "tvBtn");
            Context context2 = textView3.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "tvBtn.context");
            String id = ((ServiceOrder) this.order).getId();
            Intrinsics.checkNotNullParameter(context2, "context");
            Intent intent = new Intent(context2, SummarizeActivity.class);
            int requestCode = SummarizeActivity.DEFAULT_INDEX;
            // Both summarize screens receive only the service order id, under the extra key
            // serviceOrderId.
            intent.putExtra("serviceOrderId", id);
            context.startActivity(intent);
        } else if (Intrinsics.areEqual(text, "查看结案")) {
            TextView textView2 = ((ItemServiceOrderBinding) this.this$0).tvBtn;
            Intrinsics.checkNotNullExpressionValue(textView2, "tvBtn");
            Context context = textView2.getContext();
            TextView textView3 = ((ItemServiceOrderBinding) this.this$0).tvBtn;
            Intrinsics.checkNotNullExpressionValue(textView3, "tvBtn");
            Context context2 = textView3.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "tvBtn.context");
            String id = ((ServiceOrder) this.order).getId();
            Intrinsics.checkNotNullParameter(context2, "context");
            Intent intent = new Intent(context2, SummarizeDetailActivity.class);
            intent.putExtra("serviceOrderId", id);
            context.startActivity(intent);
        } else if (Intrinsics.areEqual(text, "重新提报")) {
            TextView textView2 = ((ItemServiceOrderBinding) this.this$0).tvBtn;
            Intrinsics.checkNotNullExpressionValue(textView2, "tvBtn");
            Context context = textView2.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "tvBtn.context");
            SubmitServiceOrderActivity.Companion launcher = SubmitServiceOrderActivity.Companion;
            TextView textView3 = ((ItemServiceOrderBinding) this.this$0).tvBtn;
            Intrinsics.checkNotNullExpressionValue(textView3, "tvBtn");
            Context context2 = textView3.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "tvBtn.context");
            // last argument is the mask of defaulted arguments
            Intent intent = launcher.createIntent(context2,
                    SubmitServiceOrderActivity.Type.ADD, ((ServiceOrder) this.order).getId(), null, null, null);
            // The popup is created with the tvBtn context and shown centered through
            // PopupsKt.showPopup with FlagSetterAction as the final argument.
            SelectServiceTypePopupView selectServiceTypePopupView = new SelectServiceTypePopupView(context);
            selectServiceTypePopupView.setOnSelectListener(new ServiceTypeSelectedHandler(intent, context));
            PopupsKt.showPopup(selectServiceTypePopupView, null, PopupType.Center, null,
                    FlagSetterAction.INSTANCE);
        }
    }

    /**
     * The second argument is stored untyped and cast according to kind at click time. Passing a
     * mismatched object fails with ClassCastException only when the item is clicked.
     */
    public ServiceOrderClickListener(final int i, final Object u, final Object order) {
        this.kind = i;
        this.this$0 = u;
        this.order = order;
    }
}
