/*
 * Identity mapping for strings, returning its argument unchanged.
 */
package app.equipment.mapping

val StringIdentityFunction = { it: String -> it }
