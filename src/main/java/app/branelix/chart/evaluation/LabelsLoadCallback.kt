/*
 * Hands loaded labels to the fragment, which binds them under the labels key for the query's topic
 * into the given layout. A null result becomes an empty list, and a null query gives a null topic.
 */
package app.branelix.chart.evaluation

import com.mitara.slms.bean.EvaluateQueryData
import com.mitara.slms.ui.chart.info.ChartEvaluationFragment
import com.mitara.slms.ui.chart.info.view.EvaluationLayout

class LabelsLoadCallback(private val layout: EvaluationLayout, private val index: Int, private val query: EvaluateQueryData?, private val outer: ChartEvaluationFragment.QueryObserver) : (List<String>?) -> Unit {
    override fun invoke(result: List<String>?) {
        outer.fragment.bindLayoutData(query?.topic, "labels", result ?: listOf(), layout)
    }
}
