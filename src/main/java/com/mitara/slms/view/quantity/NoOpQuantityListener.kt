/*
 * Do-nothing quantity callback, the default listener until one is set.
 */
package com.mitara.slms.view.quantity

import java.math.BigDecimal

object NoOpQuantityListener: (BigDecimal) -> Unit {
    override fun invoke(p1: BigDecimal) {}
}
