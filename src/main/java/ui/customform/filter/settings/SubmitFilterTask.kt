package ui.customform.filter.settings

class SubmitFilterTask(owner: FilterSubmitOwner) : Runnable {
    private val owner: FilterSubmitOwner = owner

    override fun run() {
        val cond =
            this.owner.popup.getController().getCustomFormMoreFilterParams()
        val map = HashMap<String, Any?>()
        // Conditions are always joined with AND, and the same list is also passed to callback on
        // its own.
        map["filterRelation"] = "AND"
        map["cond"] = cond
        this.owner.popup.callback(map, cond)
    }
}
