/*
 * Provides an internal no-op function object that takes an AxisStyleCompact and changes nothing.
 */
package app.chart.config

/**
 * 坐标轴配置默认Action,空实现
 */
internal object AxisStyleAction : (AxisStyleCompact) -> Unit {
    override fun invoke(p1: AxisStyleCompact) {}
}
