/*
 * Handles a click on a model category item by flipping its selected flag, reporting the category
 * and its position through the binder's item callback, then refreshing the binder's whole adapter.
 * Kinds 0 and 1 run the same three steps.
 */
package unnamed;

import android.view.View;

import com.mitara.slms.bean.BaseSelect;
import com.mitara.slms.bean.ModelCategory;

import app.branelix.popup.modelCategory.adapter.ModelCategoryBinder;

/** Toggles the selection of a model category and notifies the binder. */
public final class ModelCategoryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object category;
    public final Object binder;
    /**
     * Position fixed at construction and passed boxed to the item callback on every click.
     */
    public final int position;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            BaseSelect baseSelect = (ModelCategory) this.category;
            // The flag is flipped before the callback runs, so the callback already sees the new
            // selection state.
            baseSelect.setSelect(!baseSelect.getSelect());
            ((ModelCategoryBinder) this.binder).getItemClick().invoke((ModelCategory) this.category, Integer.valueOf(this.position));
            ((ModelCategoryBinder) this.binder).getAdapter().notifyDataSetChanged();
            return;
        }
        // notifyDataSetChanged after the callback rebinds every row, so all visible categories
        // redraw their selection, not just this one.
        BaseSelect baseSelect = (ModelCategory) this.category;
        baseSelect.setSelect(!baseSelect.getSelect());
        ((ModelCategoryBinder) this.binder).getItemClick().invoke((ModelCategory) this.category, Integer.valueOf(this.position));
        ((ModelCategoryBinder) this.binder).getAdapter().notifyDataSetChanged();
    }

    public ModelCategoryClickListener(int kind, int position, Object binder, Object category) {
        this.kind = kind;
        this.position = position;
        this.binder = binder;
        this.category = category;
    }
}
