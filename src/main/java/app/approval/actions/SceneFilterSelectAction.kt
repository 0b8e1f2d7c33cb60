/*
 * Handles a tag chosen in the scene filter. It stores the chosen Cond's value as the view model's
 * status and shows its field_name on the scenes checkbox. It then calls showPopupView and
 * setRefreshing(true).
 */
package app.approval.actions

import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.TagFlowBean
import com.mitara.slms.ui.approval.list.ApprovalListFragment

class SceneFilterSelectAction(private val fragment: ApprovalListFragment) : (Int, TagFlowBean<Cond>) -> Unit {
    override fun invoke(position: Int, bean: TagFlowBean<Cond>) {
        val rawValue = bean.value
        // Throws ClassCastException if the tag holds anything but a Cond.
        val sceneCond = rawValue as Cond
        val fragmentControlField = fragment.viewModel
        val setSceneValue_result = sceneCond.value

        fragmentControlField.status = setSceneValue_result
        val firstCheckBoxRef = fragment.binding.checkboxScenes
        val fieldNameStr = sceneCond.field_name
        firstCheckBoxRef.setText(fieldNameStr)
        fragment.showPopupView()
        fragment.setRefreshing(true)
    }
}
