/*
 * Routes five taps on the service order detail screen by kind. Kind 0 prepares an ADD submit
 * intent behind a service type popup, kind 1 opens the summarize screen, kind 2 opens the
 * summarize detail screen, kind 3 opens the submit screen in EDIT mode, and kind 4 starts a
 * transfer. Each path reads the wrapped activity's view model when the tap happens and passes on
 * its service order id, except a single transfer item, which passes that item's work order id. Any
 * other kind throws a NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.servicetype.select.FlagSetterAction;
import com.mitara.slms.popup.serviceType.SelectServiceTypePopupView;
import app.order.detail.listener.SendServiceTypeAction;
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity;
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailViewModel;
import com.mitara.slms.ui.order.serviceOrder.submit.SubmitServiceOrderActivity;
import com.mitara.slms.ui.order.serviceOrder.summarize.SummarizeActivity;
import com.mitara.slms.ui.order.serviceOrder.summarize.SummarizeDetailActivity;
import com.mitara.slms.ui.order.workOrder.transfer.TransferOrderActivity;
import com.mitara.slms.ui.order.workOrder.transfer.TransferOrderListActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Click handlers of the service order detail screen; {@code kind} selects the action.
 */
public final class ServiceOrderDetailClickListener implements View.OnClickListener {
    /**
     * Values 0 through 4 are handled; any other value fails on click.
     */
    public final int kind;

    /**
     * Cast to ServiceOrderDetailActivity on every click, so each tap sees the view model's current
     * state.
     */
    public final Object activity;

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            default:
                throw null;
            case 4: {
                // Transfer: a single work order opens directly, otherwise the list is shown
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Kind 4 starts its activity from the clicked view's context; the other kinds
                // start theirs from the activity itself.
                Context context = it.getContext();
                ServiceOrderDetailActivity serviceOrderDetailActivity = (ServiceOrderDetailActivity)this.activity;
                Intent intent = null;
                ServiceOrderDetailViewModel model = serviceOrderDetailActivity.getViewModel();
                ServiceOrderDetailActivity serviceOrderDetailActivity3 = (ServiceOrderDetailActivity)this.activity;
                Objects.requireNonNull(model);
                Intrinsics.checkNotNullParameter(serviceOrderDetailActivity3, "context");
                // With exactly one turn order item, TransferOrderActivity opens with item 0's work
                // order id. With zero items, or with two or more, the list screen opens keyed by
                // the service order id.
                if (model.getTurnOrderItems().size() == 1) {
                    intent = TransferOrderActivity.createIntent(serviceOrderDetailActivity3, model.getTurnOrderItems().get(0).getWork_order_id());
                } else {
                    String str = model.getServiceOrderId();
                    Intrinsics.checkNotNullParameter(serviceOrderDetailActivity3, "context");
                    intent = new Intent(serviceOrderDetailActivity3, TransferOrderListActivity.class);
                    // The list screen receives only the service order id under the key
                    // "serviceOrderId".
                    intent.putExtra("serviceOrderId", str);
                }
                context.startActivity(intent);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                ServiceOrderDetailActivity serviceOrderDetailActivity2 = (ServiceOrderDetailActivity)this.activity;
                ServiceOrderDetailViewModel model = serviceOrderDetailActivity2.getViewModel();
                ServiceOrderDetailActivity serviceOrderDetailActivity3 = (ServiceOrderDetailActivity)this.activity;
                Objects.requireNonNull(model);
                Intrinsics.checkNotNullParameter(serviceOrderDetailActivity3, "context");
                // EDIT mode with the current service order id; the three trailing inputs are null.
                Intent intent = SubmitServiceOrderActivity.Companion.createIntent(serviceOrderDetailActivity3, SubmitServiceOrderActivity.Type.EDIT, model.getServiceOrderId(), null, null, null);
                serviceOrderDetailActivity2.startActivity(intent);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                ServiceOrderDetailActivity serviceOrderDetailActivity1 = (ServiceOrderDetailActivity)this.activity;
                ServiceOrderDetailViewModel model = serviceOrderDetailActivity1.getViewModel();
                ServiceOrderDetailActivity serviceOrderDetailActivity3 = (ServiceOrderDetailActivity)this.activity;
                Objects.requireNonNull(model);
                Intrinsics.checkNotNullParameter(serviceOrderDetailActivity3, "context");
                String str = model.getServiceOrderId();
                Intrinsics.checkNotNullParameter(serviceOrderDetailActivity3, "context");
                // The summarize detail screen gets only the "serviceOrderId" extra, the same key
                // the summarize screen in kind 1 uses.
                Intent intent = new Intent(serviceOrderDetailActivity3, SummarizeDetailActivity.class);
                intent.putExtra("serviceOrderId", str);
                serviceOrderDetailActivity1.startActivity(intent);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                ServiceOrderDetailActivity serviceOrderDetailActivity = (ServiceOrderDetailActivity)this.activity;
                ServiceOrderDetailViewModel model = serviceOrderDetailActivity.getViewModel();
                ServiceOrderDetailActivity serviceOrderDetailActivity3 = (ServiceOrderDetailActivity)this.activity;
                Objects.requireNonNull(model);
                Intrinsics.checkNotNullParameter(serviceOrderDetailActivity3, "context");
                String str = model.getServiceOrderId();
                Intrinsics.checkNotNullParameter(serviceOrderDetailActivity3, "context");
                Intent intent = new Intent(serviceOrderDetailActivity3, SummarizeActivity.class);
                int n = SummarizeActivity.DEFAULT_INDEX;
                intent.putExtra("serviceOrderId", str);
                serviceOrderDetailActivity.startActivity(intent);
                return;
            }
            case 0:
                break;
        }
        // Add: the service type is picked in a popup before the submit screen opens
        Intrinsics.checkNotNullExpressionValue(it, "it");
        ServiceOrderDetailActivity activity1 = (ServiceOrderDetailActivity)this.activity;
        ServiceOrderDetailViewModel viewModel = activity1.getViewModel();
        ServiceOrderDetailActivity serviceOrderDetailActivity1 = (ServiceOrderDetailActivity)this.activity;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(serviceOrderDetailActivity1, "context");
        // Same factory as kind 3, but with type ADD, and the intent is not started in this method.
        Intent intent = SubmitServiceOrderActivity.Companion.createIntent(serviceOrderDetailActivity1, SubmitServiceOrderActivity.Type.ADD, viewModel.getServiceOrderId(), null, null, null);
        SelectServiceTypePopupView selectServiceTypePopupView = new SelectServiceTypePopupView(activity1);
        // SendServiceTypeAction receives the prepared intent and the activity to use when a type
        // is selected.
        selectServiceTypePopupView.setOnSelectListener(new SendServiceTypeAction(intent, activity1));
        // Shown centered with no anchor view, and FlagSetterAction.INSTANCE as the last argument.
        com.mitara.base.ext.PopupsKt.showPopup(selectServiceTypePopupView, null,
                com.lxj.xpopup.enums.PopupType.Center, null, FlagSetterAction.INSTANCE);
    }

    public ServiceOrderDetailClickListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
