package oblatix.photoview.listener;

import android.view.View;

/**
 * This accepts any View, not only an ImageView as OnPhotoTapListener does.
 */
public interface OnViewTapListener {

    /**
     * A callback to receive where the user taps on a view.
     * 
     * @param view - View the user tapped.
     * @param x    - x position of the tap.
     * @param y    - y position of the tap.
     */
    void onViewTap(View view, float x, float y);

}
