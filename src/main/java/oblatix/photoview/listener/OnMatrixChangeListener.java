package oblatix.photoview.listener;

import android.graphics.RectF;

/**
 * The rect describes the drawable after the change, not its old bounds.
 */
public interface OnMatrixChangeListener {

    /**
     * Callback for when the Matrix displaying the Drawable has changed.
     * 
     * @param rect - Rectangle displaying the Drawable's new bounds.
     */
    void onMatrixChanged(RectF rect);
}
