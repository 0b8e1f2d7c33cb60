package app.equipment.knowledge.filter

class FilterParamsLoader(val filterPop: FilterPresenter) : Runnable {
    override fun run() {
        var type: List<*>? = null
        var permission: Any? = null
        // If a field name appears more than once, the last match wins. The type stays null unless
        // its value is a List.
        filterPop.pop.controller.commonAllParams.forEach {
            if (it.field_name == "type" && it.value != null && it.value is List<*>) {
                type = it.value as List<*>
            }
            if (it.field_name == "permission") {
                permission = it.value
            }
        }
        // The callback always runs, and passes null for any field that was not found.
        filterPop.pop.callback.invoke(type, permission)
    }
}
