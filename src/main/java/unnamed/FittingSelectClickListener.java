/*
 * Toggles a fitting's selected flag on click, reports the fitting and its position to the
 * adapter's itemClick callback, then redraws only that row. Kinds 0 and 1 behave identically, and
 * any other kind throws.
 */
package unnamed;

import android.view.View;

import app.fitting.select.adapter.FittingAdapter;
import com.mitara.slms.bean.BaseSelect;
import com.mitara.slms.bean.FittingBean;

import kotlin.jvm.internal.Intrinsics;

public final class FittingSelectClickListener implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final Object this$0;
    public final Object $file;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Intrinsics.checkNotNullExpressionValue(view, "it");
                BaseSelect select = (FittingBean) this.$file;
                // Example: an unselected fitting becomes selected before itemClick runs, and the
                // callback can read the new value.
                select.setSelect(!select.getSelect());
                ((FittingAdapter) this.this$0).itemClick.invoke((FittingBean) this.$file, this.position);
                ((FittingAdapter) this.this$0).getAdapter().notifyItemChanged(this.position);
            } else {
                throw null;
            }
        } else {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            BaseSelect select = (FittingBean) this.$file;
            select.setSelect(!select.getSelect());
            ((FittingAdapter) this.this$0).itemClick.invoke((FittingBean) this.$file, this.position);
            ((FittingAdapter) this.this$0).getAdapter().notifyItemChanged(this.position);
        }
    }

    /**
     * notifyItemChanged uses this stored position, so the position must still match the row when
     * the click happens.
     */
    public FittingSelectClickListener(final int i, final int i2, final Object adapter, final Object file) {
        this.kind = i;
        this.position = i2;
        this.this$0 = adapter;
        this.$file = file;
    }
}
