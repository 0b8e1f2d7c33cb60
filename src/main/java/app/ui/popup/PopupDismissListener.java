/*
 * Click listener that dismisses the folder popup given at construction, whatever view was clicked.
 */
package app.ui.popup;

import android.view.View;

import com.luck.picture.lib.widget.FolderPopWindow;

public final class PopupDismissListener implements View.OnClickListener {
    public final FolderPopWindow popWindow;

    public PopupDismissListener(FolderPopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public final void onClick(View view) {
        this.popWindow.dismiss();
    }
}
