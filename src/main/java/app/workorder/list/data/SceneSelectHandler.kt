/*
 * Handles a scene pick by showing the scene's name on the checkbox, storing its id in the view
 * model, switching the layout to child 1 and starting a refresh.
 */
package app.workorder.list.data

import android.view.View
import com.mitara.slms.bean.Scenes
import com.mitara.slms.ui.order.workOrder.list.WorkOrderManagerActivity

/**
 * 场景选择回调:显示所选场景并重新加载列表
 */
class SceneSelectHandler(
    private val mActivity: WorkOrderManagerActivity
) : Function3<View, Scenes, Int, Unit> {

    override fun invoke(v: View, data: Scenes, position: Int) {
        mActivity.bind.checkboxScene.text = data.name
        mActivity.viewModel.sceneId = data.id
        mActivity.multiTypeLayout2?.showChildAt(1)
        mActivity.setRefreshing(true)
    }
}
