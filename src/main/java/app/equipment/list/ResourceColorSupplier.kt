package app.equipment.list

import app.util.getResColor

/**
 * The color is looked up again on every call, not cached.
 */
val ResourceColorSupplier = {
    getResColor(2131034202)
}
