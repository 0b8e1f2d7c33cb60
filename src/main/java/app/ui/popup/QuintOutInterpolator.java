/*
 * Ease-out interpolator computing (t - 1)^5 + 1, so motion starts fast and settles slowly.
 */
package app.ui.popup;

import android.view.animation.Interpolator;


public final class QuintOutInterpolator implements Interpolator {
    public final static QuintOutInterpolator instance = new QuintOutInterpolator();

    @Override
    public final float getInterpolation(float input) {
        // The compound assignment runs first, so every later read of input sees t - 1; input 0
        // gives 0, input 1 gives 1, and input 0.5 gives -0.03125 + 1 = 0.96875.
        return (input -= 1.0F) * input * input * input * input + 1.0F;
    }
}
