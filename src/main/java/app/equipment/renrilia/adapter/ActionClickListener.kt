/*
 * Routes a tap on the add row to the delegate's no-argument itemClick callback.
 */
package app.equipment.renrilia.adapter

import android.view.View

class ActionClickListener(
    @JvmField val action: AddEquipmentRenriLiaDelegate,
) : View.OnClickListener {
    override fun onClick(v: View) {
        action.itemClick.invoke()
    }
}
