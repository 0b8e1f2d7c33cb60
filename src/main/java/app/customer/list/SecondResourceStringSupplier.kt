package app.customer.list

import com.mitara.base.ext.string

object SecondResourceStringSupplier : () -> CharSequence {

    /**
     * The string is looked up on every call rather than once, so each use reads it again.
     */
    override fun invoke(): CharSequence {
        return 2131034202.string
    }
}
