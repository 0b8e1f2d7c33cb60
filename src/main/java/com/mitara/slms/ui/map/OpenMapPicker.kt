/*
 * An extension on any Context. It starts the map picker through a dialog fragment that launches
 * the intent and gets its result back. So it needs a hosting FragmentActivity, and it returns
 * without doing anything when there is none.
 */
package com.mitara.slms.ui.map

import android.content.Context
import android.content.Intent
import com.mitara.slms.bean.MapSelectionBean
import com.mitara.slms.dialog.ActivityForResultDialog
import com.mitara.base.ext.findFragmentActivity

/** Opens the map picker (MapSelectionActivity) at the keyword and coordinates; onPicked gets the picked address, lat and lng. */
fun Context.openMapPicker(keyword: String?, lat: String?, lng: String?, onPicked: (String?, String?, String?) -> Unit) {
    // Without a FragmentActivity there is no fragment manager for the dialog, so onPicked is never
    // called.
    val activity = findFragmentActivity() ?: return
    val intent = Intent(this, MapSelectionActivity::class.java)
        .putExtra("searchAddress", keyword).putExtra("latitude", lat).putExtra("longitude", lng)
    ActivityForResultDialog().setTargetIntent(intent).setResultCallback { data ->
        val bean = data?.getSerializableExtra("intentForData") as? MapSelectionBean ?: return@setResultCallback
        // Reached only when the result carries a MapSelectionBean; a cancelled pick or a missing
        // extra returns before this.
        onPicked(bean.address, bean.latitude, bean.longitude)
    }.showSafely(activity.supportFragmentManager)
}
