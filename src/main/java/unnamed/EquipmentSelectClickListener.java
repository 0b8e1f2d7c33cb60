/*
 * Handles a click on an equipment row by flipping that equipment's selected flag, passing the
 * equipment and its row position to the binder's itemClick callback, and then redrawing the whole
 * list.
 */
package unnamed;

import android.view.View;

import com.mitara.slms.bean.BaseSelect;
import com.mitara.slms.bean.EquipmentBean;

import popup.equipment.select.adapter.EquipmentItemBinder;

public final class EquipmentSelectClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; 0 and 1 run the same steps, and any other value ends in a
     * thrown exception.
     */
    public final int kind;
    public final int position;
    public final Object adapter;
    public final Object equipment;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // The flag is flipped before itemClick runs, so the callback sees the new state;
            // notifyDataSetChanged then redraws every row, not just this one.
            case 0:
                ((EquipmentBean) equipment).setSelect(!((BaseSelect) equipment).getSelect());
                ((EquipmentItemBinder) adapter).itemClick.invoke((EquipmentBean) equipment, position);
                ((EquipmentItemBinder) adapter).getAdapter().notifyDataSetChanged();
                return;
            case 1:
                ((EquipmentBean) equipment).setSelect(!((BaseSelect) equipment).getSelect());
                ((EquipmentItemBinder) adapter).itemClick.invoke((EquipmentBean) equipment, position);
                ((EquipmentItemBinder) adapter).getAdapter().notifyDataSetChanged();
                return;
            default:
                throw null;
        }
    }
    public EquipmentSelectClickListener(int i, int i2, Object obj, Object obj2) {
        this.kind = i;
        this.position = i2;
        this.adapter = obj;
        this.equipment = obj2;
    }
}
