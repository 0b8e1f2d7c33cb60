/*
 * Handles a pick in the chart's pull-choose list by updating the checkbox label and stored value,
 * showing the labels layout only for "labels", retitling the chart and notifying onSelected.
 */
package app.evaluation.chart

import android.view.View
import app.image.glide.ViewVisibilityUtil
import com.mitara.slms.bean.PullChoose

/**
 * 描述：下拉选择回调
 */
class PullChooseCallback(
    private val outerHolder: ChartHolder, 
) : kotlin.jvm.functions.Function3<View, PullChoose, Int, Unit> {

    override fun invoke(view: View, data: PullChoose, position: Int) {

        // Picking the value already selected returns early, so nothing is redrawn and onSelected
        // does not fire again.
        if (outerHolder.layout.selectedValue == data.value) {
            return
        }

        outerHolder.layout.selectCheckBox.text = data.text
        outerHolder.layout.selectedValue = data.value as String
        
        ViewVisibilityUtil.show(outerHolder.layout.labelsLayout, outerHolder.layout.selectedValue == "labels")
        
        // Example: choosing "labels" gives the title 评价标签分布统计, and any other value gives 评价星数分布统计.
        val chartTitle = StringBuilder("评价")
            .append(if (outerHolder.layout.selectedValue == "labels") "标签" else "星数")
            .append("分布统计")
        
        outerHolder.layout.chartTitle.text = chartTitle.toString()
        
        outerHolder.layout.onSelected.invoke(outerHolder.layout.selectedValue)
    }
}
