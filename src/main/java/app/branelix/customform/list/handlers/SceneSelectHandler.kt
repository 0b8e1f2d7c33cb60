package app.branelix.customform.list.handlers

import android.view.View
import com.mitara.slms.bean.Scenes
import com.mitara.slms.ui.customForm.list.CustomFormListActivity

/**
 * Applies the selected scene to the list filter and reloads the list.
 */
class SceneSelectHandler(
    private val activity: CustomFormListActivity
) : (View?, Scenes, Int) -> Unit {

    override fun invoke(view: View?, data: Scenes, position: Int) {
        val box = activity.bind.checkboxScene
        box.text = data.name
        // The scene id is stored before the refresh calls, so the reload filters by the newly
        // selected scene.
        activity.viewModel.sceneId = data.id
        activity.resetPaging()
        activity.setRefreshing(true)
    }
}
