/*
 * Maps each approval state to a status string equal to its constant name and a Chinese display
 * label.
 */
package app.ui.approval.detail

enum class ApprovalStatus(val status: String, val text: String) {
    ACTIVE("ACTIVE", "审批中"),
    PASSED("PASSED", "已通过"),
    NO_PASSED("NO_PASSED", "未通过"),
    WAITING("WAITING", "待审批"),
    REVOCATION("REVOCATION", "已撤销"),
    FORWARD("FORWARD","已转交"),
    BACK("BACK","退回"),
    COUNTERSIGN("COUNTERSIGN","加签");

    companion object
}
