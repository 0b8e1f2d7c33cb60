/*
 * Enumerates order scopes, each with a fixed integer pm code from 0 to 4.
 */
package app.order.service.model

enum class OrderScope(val pm: Int) {
    ALL(0),
    MINE(1),
    SUBORDINATE(2),
    ASSIST_MINE(3),
    ALL_MINE(4)
}
