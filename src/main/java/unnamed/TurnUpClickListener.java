/*
 * Handles the two buttons of the clock-in screen. The fragment field holds the
 * TurnUpClockInFragment that both branches act on.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.mitara.slms.ui.order.workOrder.clockIn.TurnUpClockInFragment;
import com.mitara.slms.ui.order.workOrder.zalriLio.ZalriLioActivity;

// Click handler of the clock-in page: 0 clocks in, 1 opens the make-up card page.
public final class TurnUpClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final Object fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 calls the fragment's static clockIn with false. Any value other than 0 or 1 throws a
        // NullPointerException.
        int action = this.actionIndex;
        if (action == 0) {
            TurnUpClockInFragment.clockIn((TurnUpClockInFragment) this.fragment, false);
        } else if (action == 1) {
            TurnUpClockInFragment turnUpClockInFragment = (TurnUpClockInFragment) this.fragment;
            ZalriLioActivity.Companion companion = ZalriLioActivity.Companion;
            Context requireContext = turnUpClockInFragment.requireContext();
            // The page is opened for the order id held in the fragment's order info. The context
            // comes from requireContext, which throws if the fragment is not attached.
            turnUpClockInFragment.startActivity(ZalriLioActivity.Companion.createIntent(companion, requireContext, TurnUpClockInFragment.getOrderInfo((TurnUpClockInFragment) this.fragment).orderId, null, 4));
        } else {
            throw null;
        }
    }

    public TurnUpClickListener(int actionIndex, Object fragment) {
        this.actionIndex = actionIndex;
        this.fragment = fragment;
    }
}
