/*
 * Runs a stored no-argument function when the view is clicked. Kinds 0 and 1 do the same thing,
 * and any other kind throws.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionClickListener implements View.OnClickListener {
    // Both kinds run the same action
    public final int kind;
    /**
     * This field holds the action and is cast to Function0 on every click. The clicked View is
     * only null-checked, not passed on.
     */
    public final Object view;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(view, "it");
            ((Function0) this.view).invoke();
            return;
        }
        Intrinsics.checkNotNullExpressionValue(view, "it");
        ((Function0) this.view).invoke();
    }

    public FunctionClickListener(final int i, final Object u) {
        this.kind = i;
        this.view = u;
    }
}
