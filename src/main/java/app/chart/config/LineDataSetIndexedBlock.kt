/*
 * Provides an internal no-op function object that takes a LineDataSet and an Int and does nothing.
 */
package app.chart.config

import com.github.mikephil.charting.data.LineDataSet

/**
 * 折线图自定义样式indexedDataSet
 */
internal object LineDataSetIndexedBlock : (LineDataSet, Int) -> Unit {
    override fun invoke(p1: LineDataSet, p2: Int) {}
}
