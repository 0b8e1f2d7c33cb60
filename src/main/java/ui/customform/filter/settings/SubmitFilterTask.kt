/*
 * Runnable that reads the popup's current filter conditions and passes them to the popup's
 * callback twice: once as they are, and once inside a map with an AND relation.
 */
package ui.customform.filter.settings

import com.mitara.slms.ui.customForm.list.popup.CustomFormMoreFilterPopup

class SubmitFilterTask(owner: CustomFormMoreFilterPopup) : Runnable {
    private val owner: CustomFormMoreFilterPopup = owner

    override fun run() {
        val cond =
            this.owner.mController.getCustomFormMoreFilterParams()
        val map = HashMap<String, Any?>()
        map["filterRelation"] = "AND"
        map["cond"] = cond
        this.owner.callback(map, cond)
    }
}
