/*
 * Copies text from the white search box into the blue one on each change, but only while the white
 * box reports that it is editing.
 */
package app.form.filter

import app.ui.input.SimpleTextWatcher
import com.mitara.slms.ui.customForm.list.CustomFormListActivity

/**
 * 搜索文本监控。当搜索框处于可用状态且文本变化时，为选择器设置搜索的文字
 * @property activity CustomFormListActivity 该类属于CustomFormListActivity
 */
class SearchTextWatcher(private val activity: CustomFormListActivity) : SimpleTextWatcher() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Changes made while estWhite is not editing leave estBlue untouched.
        if (activity.bind.estWhite.isEditing()) {
            activity.bind.estBlue.text = (activity.bind.estWhite.text)
        }
    }
}
