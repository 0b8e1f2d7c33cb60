/*
 * Toggles a drawer option's select flag on click, passes the option and its position to the
 * binder's onItemClick, and then calls notifyDataSetChanged on the binder's adapter so every row
 * is rebound. Actions 0 and 1 do exactly the same, and any other value throws a
 * NullPointerException through throw null.
 */
package unnamed;

import android.view.View;

import com.mitara.slms.bean.BaseSelect;

import app.core.module.popup.select.drawer.binder.DrawerSelectItemBinder;

public final class SelectToggleClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Captured when the listener is created, so it is the row's position at bind time, and that is
     * the value the callback receives.
     */
    public final int position;
    public final Object adapter;
    public final Object select;

    public SelectToggleClickListener(int action, int position, Object adapter, Object select) {
        this.action = action;
        this.position = position;
        this.adapter = adapter;
        this.select = select;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ((BaseSelect) this.select).setSelect(!((BaseSelect) this.select).getSelect());
                ((DrawerSelectItemBinder) this.adapter).onItemClick.invoke((BaseSelect) this.select, Integer.valueOf(this.position));
                ((DrawerSelectItemBinder) this.adapter).getAdapter().notifyDataSetChanged();
                return;
            case 1:
                ((BaseSelect) this.select).setSelect(!((BaseSelect) this.select).getSelect());
                ((DrawerSelectItemBinder) this.adapter).onItemClick.invoke((BaseSelect) this.select, Integer.valueOf(this.position));
                ((DrawerSelectItemBinder) this.adapter).getAdapter().notifyDataSetChanged();
                return;
            default:
                throw null;
        }
    }
}
