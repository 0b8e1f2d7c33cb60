/*
 * Provides an internal no-op function object that takes a BarDataSet and leaves it unchanged.
 */
package app.chart.config

import com.github.mikephil.charting.data.BarDataSet

/**
 * 条形图自定义样式DataSet
 */
internal object BarDataSetBlock : (BarDataSet) -> Unit {
    override fun invoke(p1: BarDataSet) {}
}
