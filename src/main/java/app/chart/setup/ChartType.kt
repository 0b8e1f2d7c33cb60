/*
 * Lists the chart kinds: pie, line, bar and column.
 */
package app.chart.setup

enum class ChartType {
	PIE,
	LINE,
	BAR,
	COLUMN
}
