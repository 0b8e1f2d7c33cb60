/*
 * Makes custom fields of type "evaluate" or "remark" use their own resolvers, and attaches
 * evaluation data to every other field's DCData. Both overrides test the same two type strings, so
 * any new special type needs changing in both places.
 */
package app.branelix.feature.ui.page.form.dc.choice

import app.network.style.DcStyle
import app.dc.resolve.DCItemResolver
import app.branelix.ui.dc.evaluate.resolver.EvaluateDataResolver
import app.branelix.ui.dc.evaluate.resolver.EvaluateTitleDataResolver
import com.mitara.slms.bean.CustomField
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DynamicEvaluateData
import com.mitara.slms.ui.dc.CommonDCDataFactory

class EvaluateDCDataFactory(viewStyle: DcStyle) : CommonDCDataFactory(viewStyle) {

    override fun dataOf(data: CustomField): DCData {
        return super.dataOf(data).apply {
            // For other types, anyData becomes a DynamicEvaluateData built with 0f first and with
            // the field's remark, condition, topics, evaluate, scores and label values copied in.
            if (data.type != "evaluate" && data.type != "remark") {
                anyData = (
                    DynamicEvaluateData(
                        0f,
                        remark = data.remark,
                        condition = data.condition,
                        topics = data.topics,
                        evaluate = data.evaluate,
                        evaluate_info = data.evaluate_info,
                        scores = data.scores,
                        labels = data.labels,
                        labels_info = data.labels_info
                    )
                )
            }
        }
    }

    override fun resolver(data: CustomField): DCItemResolver<CustomField> {
        // Fields of any other type fall back to the common resolver.
        return when (data.type) {
            "evaluate" -> EvaluateDataResolver()
            "remark" -> EvaluateTitleDataResolver()
            else -> super.resolver(data)
        }
    }
}
