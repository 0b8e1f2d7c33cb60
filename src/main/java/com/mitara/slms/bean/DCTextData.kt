package com.mitara.slms.bean

import java.math.BigDecimal

import app.input.type.InputType

/**
 * Number bounds default to the Int range held as BigDecimal. Length and line limits default to 0
 * and decimalPlaces to -1; this class does not interpret those values.
 */
data class DCTextData(
    var showInputCount: Boolean = false,

    /**
     * 文本控件类型
     */
    var textModel: InputType = InputType.TEXT,

    /**
     * 文本控件 - 限制行数
     */
    var textMaxLine: Int = 0,

    /**
     * 文本控件 - 限制最小文本长度
     */
    var textMinLength: Int = 0,

    /**
     * 文本控件 - 限制最大文本长度
     */
    var textMaxLength: Int = 0,

    /**
     * 数字控件 - 限制最小值
     */
    var minNumber: BigDecimal = BigDecimal.valueOf(Int.MIN_VALUE.toLong()),

    /**
     * 数字控件 - 限制最大值
     */
    var maxNumber: BigDecimal = BigDecimal.valueOf(Int.MAX_VALUE.toLong()),

    /**
     * 数字控件 - 限制小数位数
     */
    var decimalPlaces: Int = -1,

    /**
     * 数字控件 - 是否开启千分位
     */
    var thousandsSeparator: Boolean = false,

    /**
     * 货币控件 - 货币类型
     */
    var currencyType: String? = null,

    /**
     * 输入的值
     */
    var value: CharSequence? = null
)
