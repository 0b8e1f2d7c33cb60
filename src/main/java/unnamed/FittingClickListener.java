/*
 * Handles clicks on a fitting list row: kind 0 previews the fitting's image, anchored on the row's
 * image view, and kind 1 flips the selection. The binding and bean are stored as Object and cast
 * on every click.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.mitara.slms.bean.BaseSelect;
import com.mitara.slms.bean.FittingBean;
import com.mitara.slms.databinding.ItemFittingBinding;

import com.mitara.base.ext.UiUtils;

/**
 * Click handlers of a fitting list item: kind 0 previews the image,
 * kind 1 toggles the selection.
 */
public final class FittingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object binding;
    public final Object bean;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            // The bean's flag and the checkbox are each inverted on their own, not copied from one
            // another, so they agree only if they started equal; for example, a false flag with an
            // unchecked box becomes true with a checked box.
            BaseSelect baseSelect = (FittingBean) this.bean;
            baseSelect.setSelect(!baseSelect.getSelect());
            CheckBox checkBox = ((ItemFittingBinding) this.binding).checkbox;
            CheckBox current = ((ItemFittingBinding) this.binding).checkbox;
            checkBox.setChecked(!current.isChecked());
            return;
        }
        ImageView imageView = ((ItemFittingBinding) this.binding).imageView;
        UiUtils.previewImage(imageView, ((FittingBean) this.bean).getImage());
    }

    public FittingClickListener(int kind, Object binding, Object bean) {
        this.kind = kind;
        this.binding = binding;
        this.bean = bean;
    }
}
