/*
 * Forwards a click on an MBOM fitting row to the binder's itemClick callback with the clicked
 * view, the fitting bean and the stored position. Kinds 0 and 1 are identical, and any other kind
 * throws.
 */
package unnamed;

import android.view.View;

import app.equipment.mbom.fitting.adapter.FittingItemBinder;
import com.mitara.slms.bean.MbomFittingBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class MbomFittingClickListener implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final Object this$0;
    /**
     * Holds the MbomFittingBean handed to the callback, cast at click time.
     */
    public final Object this$1;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Function3<View, MbomFittingBean, Integer, Unit> itemClick = ((FittingItemBinder) this.this$0).itemClick;
                // The clicked view is checked for null before it is passed to the callback as its
                // first argument.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                itemClick.invoke(view, (MbomFittingBean) this.this$1, this.position);
            } else {
                throw null;
            }
        } else {
            Function3<View, MbomFittingBean, Integer, Unit> itemClick2 = ((FittingItemBinder) this.this$0).itemClick;
            Intrinsics.checkNotNullExpressionValue(view, "it");
            itemClick2.invoke(view, (MbomFittingBean) this.this$1, this.position);
        }
    }

    public MbomFittingClickListener(final int i, final int i2, final Object object, final Object object2) {
        this.kind = i;
        this.position = i2;
        this.this$0 = object;
        this.this$1 = object2;
    }
}
