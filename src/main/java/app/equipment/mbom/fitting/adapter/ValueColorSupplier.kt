/*
 * Supplier that resolves the value text colour resource to a colour int.
 */
package app.equipment.mbom.fitting.adapter

import com.mitara.base.ext.color
import com.mitara.slms.R

val ValueColorSupplier: () -> Int = {
    R.color.color_text_value.color()
}
