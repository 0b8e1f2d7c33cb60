/*
 * Carries query results: a required chart list and left list, plus nullable id, type, table,
 * message and topic.
 */
package com.mitara.slms.bean

data class EvaluateQueryData(
    val id: String?,
    val type: String?,
    val list: List<ChartData>,
    val table: TableData?,
    val msg: String?,
    var leftList: List<String>,
    var topic: TopicListData?,
) {

    /**
     * Keeps the generated toString's field order.
     */
    override fun toString(): String {
        return StringBuilder().run {
            append("EvaluateQueryData(id=").append(id).append(", ")
            append("type=").append(type).append(", ")
            append("list=").append(list).append(", ")
            append("table=").append(table).append(", ")
            append("msg=").append(msg).append(", ")
            append("leftList=").append(leftList).append(", ")
            append("topic=").append(topic).append(")")
        }.toString()
    }

}
