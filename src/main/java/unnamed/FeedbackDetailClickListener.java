/*
 * Handles three taps on the feedback detail screen, chosen by the kind given at construction. Kind
 * 2 opens a reply popup for the current feedback. Kind 1 builds an ADD-type submit intent carrying
 * the feedback id and hands it to a service type popup. Kind 0 opens the service order detail
 * screen for the feedback's business warning id. Each path reads the activity and its view model
 * at the moment of the tap, and any other kind throws a NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.mitara.slms.bean.FeedbackInfo;
import com.mitara.slms.databinding.ActivityFeedbackDetailBinding;
import app.servicetype.select.FlagSetterAction;
import com.mitara.slms.popup.serviceType.SelectServiceTypePopupView;
import feedback.details.handlers.EnableFlagAction;
import com.mitara.slms.ui.feedback.details.FeedBackDetailsActivity;
import feedback.details.handlers.ReplyPopListener;
import feedback.details.handlers.ServiceTypeToActivityAction;
import com.mitara.slms.ui.feedback.popup.ReplyPop;
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity;
import com.mitara.slms.ui.order.serviceOrder.submit.SubmitServiceOrderActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Click handlers of the feedback detail screen; {@code kind} selects the action.
 */
public final class FeedbackDetailClickListener implements View.OnClickListener {
    /**
     * Only 0, 1 and 2 are handled; any other value fails on click.
     */
    public final int kind;

    /**
     * Cast to FeedBackDetailsActivity on every click, so values come from the activity's current
     * view model.
     */
    public final Object activity;

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            default:
                throw null;
            case 2: {
                // Reply popup anchored to the binding's button
                Intrinsics.checkNotNullExpressionValue(it, "it");
                FeedBackDetailsActivity feedBackDetailsActivity1 = (FeedBackDetailsActivity)this.activity;
                int defaultIndex = FeedBackDetailsActivity.DEFAULT_INDEX;
                Objects.requireNonNull(feedBackDetailsActivity1);
                ReplyPop pop = new ReplyPop(feedBackDetailsActivity1);
                // The popup receives whatever feedback info the view model holds at the moment of
                // the tap, not a copy taken when the listener was built.
                pop.setFeedbackInfo(feedBackDetailsActivity1.getViewModel().getFeedbackInfo());
                // The listener is built on the same activity instance that hosts the popup.
                ReplyPopListener replyPopListener = new ReplyPopListener(feedBackDetailsActivity1);
                Intrinsics.checkNotNullParameter(replyPopListener, "listener");
                pop.setListener(replyPopListener);
                ActivityFeedbackDetailBinding activityFeedbackDetailBinding2 = feedBackDetailsActivity1.binding;
                String str = "bind";
                // If the binding has not been assigned yet, this throws an
                // UninitializedPropertyAccessException naming "bind", rather than failing later
                // inside the popup code.
                if (activityFeedbackDetailBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
                // The popup is anchored to the binding's secondButton, and
                // EnableFlagAction.INSTANCE is passed as the last argument.
                com.mitara.base.ext.PopupsKt.showPopup(pop, activityFeedbackDetailBinding2.secondButton, null, null, EnableFlagAction.INSTANCE);
                return;
            }
            case 1: {
                // New service order from this feedback, after a service type is picked
                Intrinsics.checkNotNullExpressionValue(it, "it");
                FeedBackDetailsActivity feedBackDetailsActivity = (FeedBackDetailsActivity)this.activity;
                int defaultIndex = FeedBackDetailsActivity.DEFAULT_INDEX;
                String str1 = ((FeedBackDetailsActivity)this.activity).getViewModel().getFeedbackId();
                SubmitServiceOrderActivity.Type type = SubmitServiceOrderActivity.Type.ADD;
                Intrinsics.checkNotNullParameter(feedBackDetailsActivity, "context");
                Intrinsics.checkNotNullParameter(type, "type");
                // The intent is assembled here: viewType is "ADD", serviceOrderId, customerId and
                // alertId are explicit null extras, and feedbackId is the current feedback id.
                Intent intent = new Intent(feedBackDetailsActivity, SubmitServiceOrderActivity.class);
                intent.putExtra("viewType", type.name());
                intent.putExtra("serviceOrderId", (String)null);
                intent.putExtra("customerId", (String)null);
                intent.putExtra("feedbackId", str1);
                intent.putExtra("alertId", (String)null);
                // The intent is not started in this method; it is passed, together with the
                // activity, to the popup's select listener.
                SelectServiceTypePopupView selectServiceTypePopupView = new SelectServiceTypePopupView(feedBackDetailsActivity);
                selectServiceTypePopupView.setOnSelectListener(new ServiceTypeToActivityAction(intent, feedBackDetailsActivity));
                // Shown centered with no anchor view, and FlagSetterAction.INSTANCE as the last
                // argument.
                com.mitara.base.ext.PopupsKt.showPopup(selectServiceTypePopupView, null,
                        com.lxj.xpopup.enums.PopupType.Center, null, FlagSetterAction.INSTANCE);
                return;
            }
            case 0:
                break;
        }
        // Open the related service order
        Intrinsics.checkNotNullExpressionValue(it, "it");
        FeedBackDetailsActivity activity1 = (FeedBackDetailsActivity)this.activity;
        int defaultIndex = FeedBackDetailsActivity.DEFAULT_INDEX;
        FeedbackInfo localFeedbackInfo = ((FeedBackDetailsActivity)this.activity).getViewModel().getFeedbackInfo();
        String str = (localFeedbackInfo != null) ? localFeedbackInfo.getBusiness_warning_id() : null;
        // A missing FeedbackInfo and a missing business warning id both turn into "", so the "id"
        // extra is never null; for example, feedback that has not loaded opens the detail screen
        // with id "".
        String str2 = str != null ? str : "";
        Intrinsics.checkNotNullParameter(activity1, "context");
        Intent intent2 = new Intent(activity1, ServiceOrderDetailActivity.class);
        intent2.putExtra("id", str2);
        activity1.startActivity(intent2);
    }

    public FeedbackDetailClickListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
