/*
 * Maps each input kind to an Android input-type bit mask held in type. NUMBER and MONEY use the
 * same mask: the number class with decimal and signed flags.
 */
package app.input.type

import android.text.InputType as AndroidInputType

enum class InputType(val type: Int) {
    TEXT(AndroidInputType.TYPE_CLASS_TEXT),
    NUMBER(AndroidInputType.TYPE_CLASS_NUMBER or AndroidInputType.TYPE_NUMBER_FLAG_DECIMAL or AndroidInputType.TYPE_NUMBER_FLAG_SIGNED),
    PHONE(AndroidInputType.TYPE_CLASS_PHONE),
    /**
     * A text variation flag is combined with the text class, since Android reads variations
     * together with their class.
     */
    EMAIL(AndroidInputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or AndroidInputType.TYPE_CLASS_TEXT),
    ENCRYPT_PASSWORD(AndroidInputType.TYPE_TEXT_VARIATION_PASSWORD or AndroidInputType.TYPE_CLASS_TEXT),
    VISIBLE_PASSWORD(AndroidInputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or AndroidInputType.TYPE_CLASS_TEXT),
    MONEY(AndroidInputType.TYPE_CLASS_NUMBER or AndroidInputType.TYPE_NUMBER_FLAG_DECIMAL or AndroidInputType.TYPE_NUMBER_FLAG_SIGNED);


    companion object {}
}
