/*
 * An interface that declares no members of its own and only extends OooOOO.
 */
package o0000OOo.OooooO0

interface Oooo0 : OooOOO
