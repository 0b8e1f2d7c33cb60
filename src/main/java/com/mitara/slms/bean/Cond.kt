/*
 * Holds one query condition made of an operator string, a value and a field name. It can turn that
 * string back into a CondOperator, and any string that matches no known operator value is read as
 * EQ.
 */
package com.mitara.slms.bean

import app.user.gender.CondOperator

/**
 * If no condition is given, it defaults to EQ's value string. The parameter order here is
 * condition, value, field_name, which differs from the order taken by addCond.
 */
data class Cond(
    val condition: String = CondOperator.EQ.value,
    val value: Any?,
    val field_name: String?
) {

    //按条件字符串匹配操作符，匹配不到时为等于
    val conditionType : CondOperator
    get() {
        // Strings are compared with equals, so a match must be exact and case-sensitive.
        when(condition) {
            CondOperator.NE.value->return CondOperator.NE
            CondOperator.GT.value->return CondOperator.GT
            CondOperator.GE.value->return CondOperator.GE
            CondOperator.LT.value->return CondOperator.LT
            CondOperator.GTE.value->return CondOperator.GTE
            CondOperator.LTE.value->return CondOperator.LTE
            CondOperator.IN.value->return CondOperator.IN
            CondOperator.INS.value->return CondOperator.INS
            CondOperator.NIN.value->return CondOperator.NIN
            CondOperator.NO_INS.value->return CondOperator.NO_INS
            CondOperator.IS_NULL.value->return CondOperator.IS_NULL
            CondOperator.NO_NULL.value->return CondOperator.NO_NULL
            CondOperator.RANGE.value->return CondOperator.RANGE
            CondOperator.EQ.value->return CondOperator.EQ
            else -> return CondOperator.EQ
        }
    }


}
