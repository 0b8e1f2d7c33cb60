/*
 * Scans the filter presenter controller's common parameters for the type and permission entries
 * and hands both to the presenter's callback when run.
 */
package app.equipment.knowledge.filter

import com.mitara.slms.ui.knowledgeBase.equipment.pop.VelviViaListMoreFilterPop as FilterPresenter

class FilterParamsLoader(val filterPop: FilterPresenter) : Runnable {
    override fun run() {
        var type: List<*>? = null
        var permission: Any? = null
        filterPop.controller.getCommonAllParams().forEach {
            // type is taken only when its value is a List; if several entries match, the last one
            // wins, and anything not found stays null.
            if (it.field_name == "type" && it.value != null && it.value is List<*>) {
                type = it.value
            }
            if (it.field_name == "permission") {
                permission = it.value
            }
        }
        filterPop.callback.invoke(type as List<Any>?, permission)
    }
}
