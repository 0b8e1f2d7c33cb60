/*
 * Provides a public no-op function object that receives a ChartUtils and does nothing.
 */
package app.chart.config

/**
 * 绘制图标默认空实现
 */
object ChartUtilsBlock : (ChartUtils) -> Unit {
    override fun invoke(p1: ChartUtils) {}
}
