/*
 * Applies a chosen scene: its name labels secondCheckBox and its id becomes the view model's
 * sceneId, then the layout shows child 1 and a refresh starts.
 */
package app.melsatro.list.item

import android.view.View
import com.mitara.slms.bean.Scenes
import com.mitara.slms.ui.melsaTro.list.MelsaTroListActivity

class SceneSelectCallback(private val activity: MelsaTroListActivity) :
    (View, Scenes, Int) -> Unit {
    override fun invoke(view: View, data: Scenes, position: Int) {
        activity.bind.secondCheckBox.text = data.name
        activity.viewModel.sceneId = data.id
        activity.multiTypeLayout2?.showChildAt(1)
        activity.setRefreshing(true)
    }
}
