/*
 * Two sort orders by creation time, each with display text and a pm value.
 */
package app.order.service.model

enum class OrderSortOrder(val text: String, val pm: String) {
    ASC("最早创建", "asc"),
    DESC("最新创建", "desc")
}
