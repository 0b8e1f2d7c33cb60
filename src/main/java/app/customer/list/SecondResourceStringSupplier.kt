package app.customer.list

import com.mitara.base.ext.color

object SecondResourceStringSupplier : () -> Int {

    /**
     * The string is looked up on every call rather than once, so each use reads it again.
     */
    override fun invoke(): Int {
        return 2131034202.color()
    }
}
