package oblatix.photoview.listener;

/**
 * This receives the change since the last drag step, not absolute positions.
 */
public interface OnDragListener {

    /**
     * Callback on drag custom listener
     * 
     * @param dx - position X diff
     * @param dy - position Y diff
     */
    void onDrag(float dx, float dy);
}
