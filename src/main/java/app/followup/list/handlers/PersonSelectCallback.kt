/*
 * Handles the chosen people: their names are joined with commas into personSelect's text, and the
 * view model's filterOwner and recordType come from the first entry, or both are cleared when
 * nothing is chosen.
 */
package app.followup.list.handlers

import com.mitara.slms.bean.CommonDrawerSelectBean

class PersonSelectCallback(
    private val host: PersonSelectHost
) : Function1<MutableList<CommonDrawerSelectBean>, Unit> {
    override fun invoke(data: MutableList<CommonDrawerSelectBean>) {
        val keyword = StringBuffer()
        for (item in data) {
            keyword.append(item.name)
            keyword.append(",")
        }
        // Drops the trailing comma, e.g. [A, B] builds "A,B," then "A,B"; an empty list leaves the
        // buffer empty and skips this.
        if (keyword.isNotEmpty()) {
            keyword.delete(keyword.length - 1, keyword.length)
        }
        host.activity.binding.personSelect.setText(keyword, data)
        if (data.isEmpty()) {
            host.activity.viewModel.filterOwner = null
            host.activity.viewModel.recordType = null
        } else {
            //只取第一个
            val all = data[0]
            host.activity.viewModel.filterOwner = (all.id as String?)
            host.activity.viewModel.recordType = all.name
        }
    }
}
