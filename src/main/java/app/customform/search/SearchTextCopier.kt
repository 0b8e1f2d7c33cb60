/*
 * When invoked, sets estWhite's text to the current text of estBlue in the activity's binding.
 */
package app.customform.search

import com.mitara.slms.ui.customForm.list.CustomFormListActivity

class SearchTextCopier(private val activity: CustomFormListActivity) : (String) -> Unit {
    override fun invoke(text: String) {
        activity.bind.estWhite.setText(activity.bind.estBlue.text)
    }
}
