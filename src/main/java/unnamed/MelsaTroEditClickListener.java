/*
 * Handles two taps on a business opportunity list item. Kind 1 starts a new follow-up record built
 * from the item's customer, id and title, and kind 0 starts the edit screen for the item's id. The
 * binding and the bean given at construction are cast on each click. Both the intent's context and
 * the startActivity call use the context of the binding's tvEdit view. Any other kind throws a
 * NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mitara.slms.bean.MelsaTroBean;
import com.mitara.slms.databinding.ItemMelsaTroBinding;
import com.mitara.slms.ui.melsaTro.add.AddMelsaTroActivity;
import com.mitara.slms.ui.customer.followUpRecords.NewFollowUpRecordsActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handlers of a business opportunity list item; {@code kind} selects the action.
 */
public final class MelsaTroEditClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are handled; any other value fails on click.
     */
    public final int kind;

    /**
     * Cast to ItemMelsaTroBinding. Both launches take their context from its tvEdit
     * view, not from the clicked view.
     */
    public final Object binding;

    /**
     * Cast to MelsaTroBean on every click. Its fields are read when the click happens,
     * not when the listener is built.
     */
    public final Object bean;

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            default:
                throw null;
            case 1: {
                // New follow-up record for this opportunity
                Intrinsics.checkNotNullExpressionValue(it, "it");
                ItemMelsaTroBinding itemMelsaTroBinding3 = (ItemMelsaTroBinding)this.binding;
                TextView textView = itemMelsaTroBinding3.tvEdit;
                Intrinsics.checkNotNullExpressionValue(textView, "tvEdit");
                // This context calls startActivity; the context fetched a second time below builds
                // the intent, and both come from the same tvEdit view.
                Context context = textView.getContext();
                NewFollowUpRecordsActivity.IntentFactory intentFactory = NewFollowUpRecordsActivity.companion;
                TextView textView2 = ((ItemMelsaTroBinding)this.binding).tvEdit;
                Intrinsics.checkNotNullExpressionValue(textView2, "tvEdit");
                Context context1 = textView2.getContext();
                Intrinsics.checkNotNullExpressionValue(context1, "tvEdit.context");
                String str1 = ((MelsaTroBean)this.bean).getCustomer();
                String str2 = ((MelsaTroBean)this.bean).getId();
                String str3 = ((MelsaTroBean)this.bean).getTitle();
                // After the context, the arguments are the bean's customer, a null, the bean id,
                // the title and a null, in that order; the trailing 36 is passed as is.
                context.startActivity(NewFollowUpRecordsActivity.IntentFactory.createIntent(intentFactory, context1, str1, null, str2, str3, null, 36));
                return;
            }
            case 0:
                break;
        }
        // Edit this opportunity
        Intrinsics.checkNotNullExpressionValue(it, "it");
        ItemMelsaTroBinding itemMelsaTroBinding1 = (ItemMelsaTroBinding)this.binding;
        TextView textView1 = itemMelsaTroBinding1.tvEdit;
        Intrinsics.checkNotNullExpressionValue(textView1, "tvEdit");
        Context context = textView1.getContext();
        AddMelsaTroActivity.Companion companion = AddMelsaTroActivity.Companion;
        TextView textView2 = ((ItemMelsaTroBinding)this.binding).tvEdit;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvEdit");
        Context context1 = textView2.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "tvEdit.context");
        String str = ((MelsaTroBean)this.bean).getId();
        // Only the bean id is passed to the edit screen; its other inputs are null.
        context.startActivity(AddMelsaTroActivity.Companion.createIntent(companion, context1, str, null, null, 12));
    }

    public MelsaTroEditClickListener(int kind, Object binding, Object bean) {
        this.kind = kind;
        this.binding = binding;
        this.bean = bean;
    }
}
