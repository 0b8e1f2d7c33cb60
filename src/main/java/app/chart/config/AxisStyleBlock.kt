/*
 * Provides a public no-op function object that takes an AxisStyle and leaves it unchanged.
 */
package app.chart.config

/**
 * 坐标轴配置Action,空实现
 */
object AxisStyleBlock : (AxisStyle) -> Unit {
    override fun invoke(p1: AxisStyle) {}
}
