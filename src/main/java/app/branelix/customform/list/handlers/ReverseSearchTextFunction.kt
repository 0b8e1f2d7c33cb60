/*
 * Ignores its argument and copies estWhite's text into estBlue; SyncSearchTextFunction copies the
 * other way.
 */
package app.branelix.customform.list.handlers

import com.mitara.slms.ui.customForm.list.CustomFormListActivity

internal class ReverseSearchTextFunction(
    private val activity: CustomFormListActivity
) : Function1<String?, Unit> {
    override fun invoke(it: String?) {
        activity.bind.estBlue.text = activity.bind.estWhite.text
    }
}
