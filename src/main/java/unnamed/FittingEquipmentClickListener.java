/*
 * The behaviour is fixed by kind at construction, and binding and equipment are plain Objects
 * whose types depend on kind. They are cast only when a click arrives, so a mismatched pair fails
 * with ClassCastException at that point, not when the listener is built. The constructor takes
 * kind first, then the row binding or adapter, then the equipment.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.mitara.slms.bean.EquipmentBean;
import com.mitara.slms.databinding.ItemWorkOrderAddFittingEquipmentBinding;

import com.mitara.base.ext.ImageLoader;
import app.workorder.fitting.adapter.FittingEquipmentAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 loads the equipment image into the row's imageView. kind 1 passes the equipment to the
 * adapter's item callback.
 */
public final class FittingEquipmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object binding;
    public final Object equipment;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Throws NullPointerException naming "it" if the clicked view is null; the view is
                // not used otherwise.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ImageView imageView = ((ItemWorkOrderAddFittingEquipmentBinding) binding).imageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "imageView");
                ImageLoader.loadImage(imageView, ((EquipmentBean) equipment).getImage());
                return;
            case 1:
                // The same null check on the view applies before the adapter's callback is
                // invoked.
                Intrinsics.checkNotNullExpressionValue(view, "it");
                ((FittingEquipmentAdapter) binding).getItemClick().invoke((EquipmentBean) equipment);
                return;
            default:
                // Other kinds throw a NullPointerException.
                throw null;
        }
    }
    public FittingEquipmentClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.binding = obj;
        this.equipment = obj2;
    }
}
