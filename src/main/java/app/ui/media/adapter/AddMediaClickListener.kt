/*
 * Forwards a tap on the add-media image to the adapter's itemClick callback.
 */
package app.ui.media.adapter

import android.view.View

class AddMediaClickListener(val adapter: AddImageVideoAdapter) :
    View.OnClickListener {

    override fun onClick(v: View) {

        adapter.itemClick.invoke()
    }

}
