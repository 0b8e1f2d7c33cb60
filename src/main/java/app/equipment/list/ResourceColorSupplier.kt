/*
 * A lambda that returns the color999999 resource color on each call.
 */
package app.equipment.list

import com.mitara.base.ext.getResColor
import com.mitara.slms.R

val ResourceColorSupplier = {
    getResColor(R.color.color999999)
}
