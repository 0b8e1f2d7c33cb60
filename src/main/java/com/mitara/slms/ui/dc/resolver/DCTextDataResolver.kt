/*
 * Builds a text input field: it maps the numeric text type to an input mode, converts limits,
 * copies decimal places and currency, then fills the text from the default and the stored value.
 */
package com.mitara.slms.ui.dc.resolver

import app.input.type.InputType
import app.network.style.DcStyle
import com.mitara.slms.bean.CustomField
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCTextData
import com.mitara.slms.ui.dc.AbstractCommonDCDataResolver

class DCTextDataResolver : AbstractCommonDCDataResolver() {
    override fun resolver(data: CustomField, viewStyle: DcStyle): DCData {
        val result = resolverGeneral(data)
        val textData = DCTextData()
        val textType = data.text_type
        // Codes 1 to 4 select number, money, phone and email; any other code, including 0 or 5,
        // gives plain text.
        textData.textModel = when (textType) {
            1 -> InputType.NUMBER
            2 -> InputType.MONEY
            3 -> InputType.PHONE
            4 -> InputType.EMAIL
            else -> InputType.TEXT
        }

        // Only -1 is turned into 0; any other value, such as 3, is passed through as the line
        // limit.
        if (data.line_limit == -1) { //-1表示无限制
            textData.textMaxLine = 0
        } else {
            textData.textMaxLine = data.line_limit
        }
        if (data.word_limit == -1) { //-1表示无限制
            textData.textMaxLength = 0
        } else {
            textData.textMaxLength = data.word_limit
        }
        textData.decimalPlaces = data.decimal_places

        if (data.info != null) {
            textData.currencyType = data.info!!.currency_type
        }
        if (viewStyle != DcStyle.BROWSE) { //新增时加载默认值但浏览时不加载默认值
            // Assigns even a null default text, so textData.value can end up null here.
            if (data.def_value != null) {//如果有值则处理
                textData.value = data.def_value?.text
            }
        }
        // A non-empty stored text overrides the default; an empty one keeps the default.
        if (!data.value?.text.isNullOrEmpty()) { //有值时，加载值
            textData.value = data.value?.text!!
        }
        result.textData = textData
        return result
    }
}
