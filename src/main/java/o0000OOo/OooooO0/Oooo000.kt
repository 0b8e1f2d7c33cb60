package o0000OOo.OooooO0

import kotlin.Function as OooO00o

/**
 * Overrides isSuspend from a supertype and adds flags for the inline, operator, infix and external
 * modifiers.
 */
interface Oooo000<R> : OooOOOO<R>, OooO00o<R> {
    /**
     * Returns `true` if this function is a `suspend` function.
     */
    override val isSuspend: Boolean

    /**
     * Returns `true` if this function is an `inline` function.
     */
    val isInline: Boolean

    /**
     * Returns `true` if this function is an `operator` function.
     */
    val isOperator: Boolean

    /**
     * Returns `true` if this function is an `infix` function.
     */
    val isInfix: Boolean

    /**
     * Returns `true` if this function is an `external` function.
     */
    val isExternal: Boolean
}
