/*
 * Holds one registration: an item class, the delegate that renders it and its linker. Equality is
 * by value over all three fields.
 */
package app.multitype.core

/**
 * A registered item class together with its delegate and linker.
 */
class Type<T>(
        val clazz: Class<out T>,
        val delegate: ItemViewDelegate<T, *>,
        val linker: Linker<T>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Type<*>) return false

        // Classes, delegates and linkers are compared with their own equals, so two registrations
        // match only if all three match.
        if (clazz != other.clazz) return false
        if (delegate != other.delegate) return false
        if (linker != other.linker) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the same three fields with factor 31, so types that are equal get equal hashes.
        var result = clazz.hashCode()
        result = 31 * result + delegate.hashCode()
        result = 31 * result + linker.hashCode()
        return result
    }

    override fun toString(): String = "Type(" +
            "clazz=$clazz" +
            ", delegate=$delegate" +
            ", linker=$linker" +
            ")"
}
