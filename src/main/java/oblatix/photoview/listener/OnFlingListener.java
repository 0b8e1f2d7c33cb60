package oblatix.photoview.listener;

import android.view.MotionEvent;

/**
 * Implementers return a boolean to whoever delivers the fling gesture.
 */
public interface OnFlingListener {

    /**
     * A callback to receive  fling views
     *
     * @param e1 - previous event
     * @param e2 - current event
     * @param velocityX velocity of fling on the X axis
     * @param velocityY velocity of fling on the Y axis
     */
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}
