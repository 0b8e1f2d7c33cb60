/*
 * Reloads a topic's evaluation through the evaluation fragment into the given layout, keyed by the
 * chart id it receives.
 */
package app.chart.data.info

import com.mitara.slms.bean.EvaluateQueryData
import com.mitara.slms.ui.chart.info.ChartEvaluationFragment
import com.mitara.slms.ui.chart.info.view.EvaluationLayout

//加载分数
class EvaluationScoreCallback internal constructor(
    private val layout: EvaluationLayout,
    private val mPos: Int,
    private val query: EvaluateQueryData?,
    private val holder: ChartEvaluationFragment
) : Function1<String?, Unit> {


    override fun invoke(chartId: String?) {
        with(holder) {
            // A null chart id falls back to the "scores" key, and no labels are sent. For example,
            // invoke(null) loads with key "scores" and an empty list.
            loadEvaluation(
                query?.topic,
                chartId ?: "scores",
                emptyList(),
                layout
            )
        }
    }
}
