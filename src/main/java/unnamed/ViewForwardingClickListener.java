/*
 * Passes the clicked view to the Function1 callback given at construction. Kinds 0 and 1 behave
 * the same, and any other kind throws a NullPointerException on click.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards the clicked view to a callback.
 */
public final class ViewForwardingClickListener implements View.OnClickListener {
    public final int kind;

    /**
     * Cast to Function1 on each click, so a value of any other type fails with a
     * ClassCastException only when the view is tapped.
     */
    public final Object callback;

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            default:
                throw null;
            case 1:
                Intrinsics.checkNotNullExpressionValue(it, "it");
                ((Function1)this.callback).invoke(it);
                return;
            case 0:
                break;
        }
        Intrinsics.checkNotNullExpressionValue(it, "it");
        ((Function1)this.callback).invoke(it);
    }

    public ViewForwardingClickListener(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }
}
