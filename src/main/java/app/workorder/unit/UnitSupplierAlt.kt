/*
 * The same no-op lambda as UnitSupplier, but public, so other modules can use it.
 */
package app.workorder.unit

val UnitSupplierAlt: () -> Unit = {}
