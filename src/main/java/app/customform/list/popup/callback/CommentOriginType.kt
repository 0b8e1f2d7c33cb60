/*
 * Lists the origins a comment can belong to, each with its string type code.
 */
package app.customform.list.popup.callback

enum class CommentOriginType(val type: String) {
    WORK_ORDER("work_order"),
    FOLLOW_RECORD("follow_record"),
    CUSTOMER("customer");

    companion object
}
