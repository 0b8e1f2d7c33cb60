/*
 * Turns a CustomField into DCData whose anyData is a DynamicEvaluateData built from the field's
 * evaluation attributes. Outside browse mode, def_value's text sets the rating. In every mode,
 * value's text then overrides it. Each text is used only when checkNumber accepts it.
 */
package app.branelix.ui.dc.evaluate.resolver

import app.network.style.DcStyle
import com.mitara.slms.bean.CustomField
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DynamicEvaluateData
import com.mitara.slms.ui.dc.AbstractCommonDCDataResolver

class EvaluateDataResolver : AbstractCommonDCDataResolver() {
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
            data.def_value?.text?.let { strRating ->
                if (strRating.checkNumber()) {
                    evaluateData.rating = strRating.toFloat()
                }
            }
        }
        // Example: in form mode, def_value "3" and value "4" give rating 4; with value null the
        // rating stays 3; in browse mode def_value is skipped.
        data.value?.text?.let { strRating ->
            if (strRating.checkNumber()) {
                evaluateData.rating = strRating.toFloat()
            }
        }
        dcData.anyData = evaluateData
        return dcData
    }
}

/** 非空，且只由数字、负号和至多一个小数点组成 */
private fun String.checkNumber(): Boolean {
    // A '-' is allowed at any position and any number of times; only dots are counted. Example:
    // "4.5" passes, "4.5.1" fails with two dots, and "4a" fails at 'a'.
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
