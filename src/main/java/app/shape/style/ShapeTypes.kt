/*
 * Attribute indexes map to GradientDrawable constants by array position, so index 1 gives OVAL;
 * each array's order must stay in step with its attribute's values.
 */
package app.shape.style

import android.graphics.drawable.GradientDrawable

/** The values that RShapeTextView's shape, gradient-type and gradient-orientation attributes index. */
object ShapeTypes {
    val shapeTypes = intArrayOf(
        GradientDrawable.RECTANGLE, GradientDrawable.OVAL, GradientDrawable.LINE, GradientDrawable.RING
    )
    val gradientTypes = intArrayOf(
        GradientDrawable.LINEAR_GRADIENT, GradientDrawable.RADIAL_GRADIENT, GradientDrawable.SWEEP_GRADIENT
    )
    val gradientOrientations = GradientDrawable.Orientation.values()
}
