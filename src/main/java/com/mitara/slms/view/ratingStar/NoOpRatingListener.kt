/*
 * Do-nothing rating callback, the default until a listener is set.
 */
package com.mitara.slms.view.ratingStar

object NoOpRatingListener: (Float) -> Unit {
    override fun invoke(p1: Float) {
    }
}
