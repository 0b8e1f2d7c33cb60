/*
 * Provides an internal no-op function object that takes a DataSetStyle and leaves it unchanged.
 */
package app.chart.config

/**
 * 图表样式默认空实现
 */
internal object DataSetStyleBlock : (DataSetStyle) -> Unit {
    override fun invoke(p1: DataSetStyle) {}
}
