/*
 * Passes the clicked view to one of two stored single-argument functions. Kind 0 calls the action
 * stored in $action, and kind 1 calls the one stored in $altAction. Any other kind throws.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewActionClickListener implements View.OnClickListener {
    // 0 runs $action, 1 runs $altAction
    public final int kind;
    public final Object $triggerCount$inlined;
    public final Object $action;
    public final Object $interval;
    public final Object $altAction;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            // Both branches check the view for null before invoking, so the function always
            // receives a non-null View.
            Function1 function1 = (Function1) this.$altAction;
            Intrinsics.checkNotNullExpressionValue(view, "it");
            function1.invoke(view);
            return;
        }
        Function1 function1 = (Function1) this.$action;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        function1.invoke(view);
    }

    /**
     * The third argument becomes $action and the fifth becomes $altAction. Swapping them would
     * make kind 0 and kind 1 run each other's function.
     */
    public ViewActionClickListener(final int i, final Object o, final Object function1, final Object o2, final Object function12) {
        this.kind = i;
        this.$triggerCount$inlined = o;
        this.$action = function1;
        this.$interval = o2;
        this.$altAction = function12;
    }
}
