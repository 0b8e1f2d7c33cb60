/*
 * Click listener that dismisses the dialog given at construction, whatever view was clicked.
 */
package app.ui.click;

import android.view.View;

import com.luck.picture.lib.dialog.PictureCustomDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final PictureCustomDialog dialog;

    public DialogDismissListener(PictureCustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
