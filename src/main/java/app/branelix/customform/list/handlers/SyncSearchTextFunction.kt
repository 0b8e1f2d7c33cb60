/*
 * Ignores its argument and copies estBlue's text into estWhite, the reverse of
 * ReverseSearchTextFunction.
 */
package app.branelix.customform.list.handlers

import com.mitara.slms.ui.customForm.list.CustomFormListActivity

internal class SyncSearchTextFunction(
    private val activity: CustomFormListActivity
) : Function1<String?, Unit> {
    override fun invoke(it: String?) {
        activity.bind.estWhite.text = activity.bind.estBlue.text
    }
}
