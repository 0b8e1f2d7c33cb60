/*
 * Adapts a dialog result callback so that it delivers the MapSelectionBean carried in the returned
 * intent.
 */
package app.ui.map.selection

import android.content.Intent
import com.mitara.slms.bean.MapSelectionBean
import com.mitara.slms.dialog.ActivityForResultDialog

class MapSelectionResultListener(
    val callback: (MapSelectionBean) -> Unit
) : ActivityForResultDialog.ResultCallback {
    override fun onResult(intent: Intent?) {
        if (intent != null) {
            // The bean is read from key intentForData, and the callback runs only when both the
            // intent and this extra are present.
            val mapSelected = intent.getSerializableExtra("intentForData") as MapSelectionBean?
            if (mapSelected != null) {
                callback.invoke(mapSelected)
            }
        }
    }
}
