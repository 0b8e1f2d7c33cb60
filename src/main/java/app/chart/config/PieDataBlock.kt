/*
 * Provides an internal no-op function object that takes a PieData and leaves it unchanged.
 */
package app.chart.config

import com.github.mikephil.charting.data.PieData

/**
 * 绘制饼图为默认样式处理
 */
internal object PieDataBlock : (PieData) -> Unit {
    override fun invoke(p1: PieData) {}
}
