/*
 * Handles clicks on an associated-cost work order row. The mode decides whether the check box is
 * read as it stands or toggled first. The item's selection is then set to match the box, and the
 * binder's item-click callback is called with the clicked view, the item and the row position.
 */
package unnamed;

import android.view.View;

import com.mitara.slms.bean.AssociatedCostWorkOrder;
import com.mitara.slms.bean.BaseSelect;
import com.mitara.slms.databinding.ItemAssociatedCostWorkOrderBinding;

import app.reimbursement.cost.callback.workorder.AssociatedWorkOrderBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class AssociatedCostItemClickListener implements View.OnClickListener {
    public final Object item;
    public final int position;
    public final Object binder;
    public final Object binding;
    public final int mode;

    /**
     * Arguments arrive in the order mode, position, binder, binding, item. onClick casts the
     * binder to AssociatedWorkOrderBinder and the binding to ItemAssociatedCostWorkOrderBinding.
     * It casts the item to both BaseSelect and AssociatedCostWorkOrder, so any other types throw
     * at click time.
     */
    public AssociatedCostItemClickListener(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.mode = i;
        this.position = i2;
        this.binder = obj;
        this.binding = obj2;
        this.item = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((BaseSelect) this.item).setSelect(((ItemAssociatedCostWorkOrderBinding) this.binding).checkBox.isChecked());
                // The callback is fetched from the binder on every click, so whatever the binder
                // returns at that moment is what gets invoked.
                Function3<View, AssociatedCostWorkOrder, Integer, Unit> listener = ((AssociatedWorkOrderBinder) this.binder).getItemClick();
                listener.invoke(view, (AssociatedCostWorkOrder) this.item, this.position);
                return;
            case 1:
                // Toggles the check box before reporting the new selection state
                ((ItemAssociatedCostWorkOrderBinding) this.binding).checkBox.setChecked(true ^ ((ItemAssociatedCostWorkOrderBinding) this.binding).checkBox.isChecked());
                ((BaseSelect) this.item).setSelect(((ItemAssociatedCostWorkOrderBinding) this.binding).checkBox.isChecked());
                // Here the item's flag already matches the toggled box. For example, an unchecked
                // row becomes checked and is reported with select set to true.
                Function3<View, AssociatedCostWorkOrder, Integer, Unit> itemListener = ((AssociatedWorkOrderBinder) this.binder).getItemClick();
                itemListener.invoke(view, (AssociatedCostWorkOrder) this.item, this.position);
                return;
            default:
                throw null;
        }
    }
}
