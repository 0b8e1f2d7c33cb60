/*
 * Toggles a model's selected state on click, reports the model and its position to the binder's
 * item callback, and then refreshes the whole adapter so the new selection is redrawn. Actions 0
 * and 1 behave the same, and other values throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import com.mitara.slms.bean.ModelBean;

import app.branelix.popup.model.adapter.ModelBinder;

public final class ModelSelectClickListener implements View.OnClickListener {
    public final int action;
    public final int position;
    public final Object adapter;
    public final Object model;

    public ModelSelectClickListener(int action, int position, Object adapter, Object model) {
        this.action = action;
        this.position = position;
        this.adapter = adapter;
        this.model = model;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // The flag is flipped before the callback runs, so the callback already sees the new
            // value. For example, a model that was unselected reaches the callback with select set
            // to true.
            case 0:
                ((ModelBean) this.model).setSelect(!((ModelBean) this.model).getSelect());
                ((ModelBinder) this.adapter).getItemClick().invoke((ModelBean) this.model, Integer.valueOf(this.position));
                ((ModelBinder) this.adapter).getAdapter().notifyDataSetChanged();
                return;
            case 1:
                ((ModelBean) this.model).setSelect(!((ModelBean) this.model).getSelect());
                ((ModelBinder) this.adapter).getItemClick().invoke((ModelBean) this.model, Integer.valueOf(this.position));
                ((ModelBinder) this.adapter).getAdapter().notifyDataSetChanged();
                return;
            default:
                throw null;
        }
    }
}
