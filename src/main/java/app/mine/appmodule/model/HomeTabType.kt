/*
 * Names the home tabs; its keys equal HomeSectionType's string keys.
 */
package app.mine.appmodule.model

enum class HomeTabType(val type: String) {
    /** 我的应用 */
    MY_APP("my_application"),

    /** 待办事项 */
    BACKLOG("backlog"),

    /** 工作节拍 */
    WORK_PACE("work_pace");

    companion object

}
