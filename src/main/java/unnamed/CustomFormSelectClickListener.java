/*
 * Flips a custom form item's selected flag on click, reports the form and its row position to the
 * delegate's itemClick callback, then refreshes every row of the delegate's adapter. Kinds 0 and 1
 * run the same three steps, and any other kind throws.
 */
package unnamed;

import android.view.View;

import app.customform.advancedsearch.ui.CustomFormItemDelegate;
import com.mitara.slms.bean.BaseSelect;
import com.mitara.slms.bean.CustomForm;

public final class CustomFormSelectClickListener implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final Object this$0;
    public final Object $form;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                BaseSelect select = (CustomForm) this.$form;
                // The flag flips before itemClick runs, so the callback sees the new state.
                // Example: a form with select=false reaches the callback with select=true.
                select.setSelect(!select.getSelect());
                ((CustomFormItemDelegate) this.this$0).itemClick.invoke((CustomForm) this.$form, this.position);
                ((CustomFormItemDelegate) this.this$0).getAdapter().notifyDataSetChanged();
            } else {
                throw null;
            }
        } else {
            BaseSelect select = (CustomForm) this.$form;
            select.setSelect(!select.getSelect());
            ((CustomFormItemDelegate) this.this$0).itemClick.invoke((CustomForm) this.$form, this.position);
            ((CustomFormItemDelegate) this.this$0).getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * The delegate and form are stored untyped and cast only inside onClick, so a wrong type fails
     * with ClassCastException at click time, not here.
     */
    public CustomFormSelectClickListener(final int i, final int i2, final Object delegate, final Object form) {
        this.kind = i;
        this.position = i2;
        this.this$0 = delegate;
        this.$form = form;
    }
}
