/*
 * Handles two clicks on an equipment list item. Action 0 passes the binding's image view and the
 * item's image to the preview helper. Action 1 opens the equipment details screen by id, but only
 * when the item delegate allows showing details. The state argument is a view binding for action 0
 * and the delegate for action 1, and onClick casts it to match.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.mitara.slms.bean.EquipmentBean;
import com.mitara.slms.databinding.ItemEquipmentBinding;
import com.mitara.slms.ui.equipment.details.EquipmentDetailsActivity;

import app.common.core.util.ext.helper.AppExtensions;
import app.equipment.list.EquipmentItemDelegate;
import kotlin.jvm.internal.Intrinsics;

public final class EquipmentClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Its type depends on action, and passing the wrong one makes the cast throw
     * ClassCastException on click.
     */
    public final Object state;
    public final Object equipment;

    public EquipmentClickListener(int action, Object state, Object equipment) {
        this.action = action;
        this.state = state;
        this.equipment = equipment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ImageView imageView = ((ItemEquipmentBinding) this.state).equipmentImage;
                Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
                AppExtensions.previewImage(imageView, ((EquipmentBean) this.equipment).getImage());
                return;
            case 1:
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // When the delegate's showDetail flag is false, a toast is shown instead and no
                // screen is opened.
                if (((EquipmentItemDelegate) this.state).showDetail) {
                    Context context = view.getContext();
                    Context context2 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "it.context");
                    context.startActivity(EquipmentDetailsActivity.createIntent(context2, ((EquipmentBean) this.equipment).getId()));
                } else {
                    AppExtensions.showToast("无权限查看", 0, 2);
                }
                return;
            default:
                throw null;
        }
    }
}
