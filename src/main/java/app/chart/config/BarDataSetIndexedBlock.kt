/*
 * Provides an internal no-op function object that takes a BarDataSet and an Int and does nothing.
 */
package app.chart.config

import com.github.mikephil.charting.data.BarDataSet

/**
 * 条形图自定义样式indexedDataSet
 */
internal object BarDataSetIndexedBlock : (BarDataSet, Int) -> Unit {
    override fun invoke(p1: BarDataSet, p2: Int) {}
}
