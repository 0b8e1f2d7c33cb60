/*
 * Handles a tag chosen in the type filter. It stores the chosen Cond's value as the view model's
 * types and shows its field_name on the type checkbox. It then calls showPopupView and
 * setRefreshing(true).
 */
package app.approval.actions

import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.TagFlowBean
import com.mitara.slms.ui.approval.list.ApprovalListFragment

class TypeFilterSelectAction(private val fragment: ApprovalListFragment) : (Int, TagFlowBean<Cond>) -> Unit {
    override fun invoke(position: Int, bean: TagFlowBean<Cond>) {
        val rawValue = bean.value
        // Throws ClassCastException if the tag holds anything but a Cond.
        val cond = rawValue as Cond
        val fragmentControlField = fragment.viewModel
        val sceneValue_result = cond.value

        fragmentControlField.types = sceneValue_result
        val thirdCheckBoxRef = fragment.binding.checkboxType
        val fieldNameStr = cond.field_name
        thirdCheckBoxRef.setText(fieldNameStr)
        fragment.showPopupView()
        fragment.setRefreshing(true)
    }
}
