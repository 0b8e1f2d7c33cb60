/*
 * Applies a chosen scene in order: puts its name on the scene checkbox, stores its id as the view
 * model's sceneId, shows child 1 of multiTypeLayout2 if present, then starts refreshing.
 */
package app.customer.list

import android.view.View
import com.mitara.slms.bean.Scenes
import com.mitara.slms.ui.customer.list.CustomerListActivity

class SceneSelectCallback(

    private val activity: CustomerListActivity
) : (View, Scenes, Int) -> Unit {

    override fun invoke(view: View, data: Scenes, position: Int) {
        activity.bind.checkboxScene.text = data.name
        activity.mViewModel.sceneId = data.id
        activity.multiTypeLayout2?.showChildAt(1)
        activity.setRefreshing(true)
    }
}
