/*
 * Lists the operators a form condition can use, each holding a type string equal to its constant
 * name and a private Chinese description.
 */
package app.customform.field.parser

// 运算符枚举
enum class ConditionOperator(val type: String, private val description: String) {
    EQ("EQ", "等于"),
    NE("NE", "不等于"),
    LIKE("LIKE", "包含"),
    UNLIKE("UNLIKE", "不包含"),
    EMPTY("EMPTY", "为空"),
    NOT_EMPTY("NOT_EMPTY", "不为空"),
    IN("IN", "属于"),
    NIN("NIN", "不属于"),
    GT("GT", "大于"),
    GTE("GTE", "大于等于"),
    LT("LT", "小于"),
    LTE("LTE", "小于等于"),
    RANGE("RANGE", "区间"),
    DYNAMIC_TIME("DYNAMIC_TIME", "动态时间");
}
