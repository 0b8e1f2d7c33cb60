/*
 * Handles clicks in a drawer's selected-items list. Action 0 reports a delete of the item at its
 * position through the binder's delete callback. Action 1 flips the item's select flag and reports
 * it through the click callback. Neither case refreshes an adapter here.
 */
package unnamed;

import android.view.View;

import com.mitara.slms.bean.BaseSelect;

import app.core.module.popup.select.drawer.binder.DrawerSelectedItemBinder;
import kotlin.jvm.internal.Intrinsics;

public final class SelectInvokeClickListener implements View.OnClickListener {
    public final int action;
    public final int position;
    public final Object host;
    public final Object item;

    public SelectInvokeClickListener(int action, int position, Object host, Object item) {
        this.action = action;
        this.position = position;
        this.host = host;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Delete leaves the item's select flag unchanged and only passes the item and its
                // position on.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ((DrawerSelectedItemBinder) this.host).onItemDeleteClick.invoke((BaseSelect) this.item, Integer.valueOf(this.position));
                return;
            case 1:
                // The flag is flipped before onItemClick runs, so the callback sees the new state.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ((BaseSelect) this.item).setSelect(!((BaseSelect) this.item).getSelect());
                ((DrawerSelectedItemBinder) this.host).onItemClick.invoke((BaseSelect) this.item, Integer.valueOf(this.position));
                return;
            default:
                throw null;
        }
    }
}
