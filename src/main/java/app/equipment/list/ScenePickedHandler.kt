/*
 * When a scene is picked, its name goes on firstCheckBox and its id into viewModel.sceneId, then
 * multiTypeLayout switches to child 1 and setRefreshing(true) is called. The view and position
 * arguments are unused.
 */
package app.equipment.list

import android.view.View
import com.mitara.slms.bean.Scenes
import com.mitara.slms.ui.equipment.list.EquipmentListActivity

class ScenePickedHandler(
    val activity: EquipmentListActivity
) : Function3<View?, Scenes, Int, Unit> {
    override fun invoke(rootView: View?, data: Scenes, position: Int) {
        activity.requireBinding().firstCheckBox.text = data.name
        activity.viewModel.sceneId = data.id
        activity.multiTypeLayout?.showChildAt(1)
        activity.setRefreshing(true)
    }
}
