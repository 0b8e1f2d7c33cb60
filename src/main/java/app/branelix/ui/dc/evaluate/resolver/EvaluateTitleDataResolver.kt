/*
 * Resolves an evaluation title field into DCData carrying a DynamicEvaluateData built from the
 * field's evaluation attributes, and also uses remark as the title. The rating comes first from
 * def_value's text outside browse mode and then from value's text, and the later one wins. Both
 * texts must pass checkNumber.
 */
package app.branelix.ui.dc.evaluate.resolver

import app.network.style.DcStyle
import com.mitara.slms.bean.CustomField
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DynamicEvaluateData
import com.mitara.slms.ui.dc.AbstractCommonDCDataResolver

/**标题而已组件解析*/
class EvaluateTitleDataResolver : AbstractCommonDCDataResolver() {
    override fun resolver(data: CustomField, viewStyle: DcStyle): DCData {
        val dcData = resolverGeneral(data)
        val evaluateData = DynamicEvaluateData(
            0f,
            data.remark,
            data.condition,
            data.topics,
            data.evaluate,
            data.evaluate_info,
            data.scores,
            data.labels,
            data.labels_info
        )
        if (viewStyle == DcStyle.BROWSE) {
            //浏览模式下 不执行后续赋值
        } else {//非浏览模式下 def_value是rating
            // Browse mode skips def_value, so a browse view shows only a stored value.
            data.def_value?.text?.let { strRating ->
                if (strRating.checkNumber()) {
                    evaluateData.rating = strRating.toFloat()
                }
            }
        }
        data.value?.text?.let { strRating ->
            if (strRating.checkNumber()) {
                evaluateData.rating = strRating.toFloat()
            }
        }
        dcData.anyData = evaluateData
        // Set after resolverGeneral, so remark replaces any title that call set.
        dcData.title = data.remark
        return dcData
    }
}

/** 非空，且只由数字、负号和至多一个小数点组成 */
private fun String.checkNumber(): Boolean {
    // Accepts digits, '-' anywhere and at most one '.'. For example, "-2.0" passes, "1..2" fails
    // on the second dot, and an empty string fails at once.
    if (isEmpty()) return false
    var dotCount = 0
    for (c in toCharArray()) {
        when (c) {
            '-', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9' -> {
            }
            '.' -> dotCount++
            else -> return false
        }
    }
    return dotCount <= 1
}
