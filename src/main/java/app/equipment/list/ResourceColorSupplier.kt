package app.equipment.list

import com.mitara.base.ext.getResColor

/**
 * The color is looked up again on every call, not cached.
 */
val ResourceColorSupplier = {
    getResColor(2131034202)
}
