/*
 * Names the home screen sections, and gives each one a string type key.
 */
package app.mine.appmodule.model

enum class HomeSectionType(val type: String) {
    /** 我的应用 */
    MY_APPLICATION("my_application"),

    /** 待办事项 */
    BACKLOG("backlog"),

    /** 工作节拍 */
    WORK_PACE("work_pace");

    companion object

}
