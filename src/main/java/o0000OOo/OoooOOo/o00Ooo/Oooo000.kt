package o0000OOo.OoooOoo.o00Ooo

import kotlin.Function as OooO00o

/**
 * One-argument function: P1 is contravariant (in), result R covariant (out).
 */
public interface Oooo000<in P1, out R> : OooO00o<R> {
    /** Invokes the provided function with parameter [p1].  */
    public operator fun invoke(p1: P1): R
}
