/*
 * Declares an empty class with no members, the argument type of ChartUtilsBlock.
 */
package app.chart.config

class ChartUtils
