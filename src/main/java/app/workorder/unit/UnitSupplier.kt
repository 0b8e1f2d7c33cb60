/*
 * A no-op lambda, visible only inside this module, that takes nothing and returns Unit.
 */
package app.workorder.unit

internal  val UnitSupplier: () -> Unit = {}
