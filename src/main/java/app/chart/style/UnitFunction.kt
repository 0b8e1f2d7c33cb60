/*
 * A no-op ChartStyle receiver lambda, usable as an empty configuration block.
 */
package app.chart.style

internal val UnitFunction: ChartStyle.() -> Unit = {}
