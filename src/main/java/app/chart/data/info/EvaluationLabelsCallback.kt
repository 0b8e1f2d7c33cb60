/*
 * Passes the label ids picked for a topic to the evaluation fragment. The fragment reloads that
 * topic's evaluation into the given layout under the "labels" key.
 */
package app.chart.data.info

import com.mitara.slms.bean.EvaluateQueryData
import com.mitara.slms.ui.chart.info.ChartEvaluationFragment
import com.mitara.slms.ui.chart.info.view.EvaluationLayout

//评估标签
class EvaluationLabelsCallback internal constructor(
    private val layout: EvaluationLayout,
    private val mPos: Int,
    private val query: EvaluateQueryData?,
    private val holder: ChartEvaluationFragment
) : Function1<List<Int>, Unit> {
    override fun invoke(labelsList: List<Int>) {
        with(holder) {
            // When no query was given, the topic passed here is null.
            loadEvaluation(
                query?.topic,
                "labels",
                labelsList ?: emptyList(),
                layout
            )
        }
    }
}
