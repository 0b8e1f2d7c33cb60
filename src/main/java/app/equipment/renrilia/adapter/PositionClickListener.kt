/*
 * Forwards a click to the owner's itemClick with the position captured when the listener was
 * created.
 */
package app.equipment.renrilia.adapter

import android.view.View

class PositionClickListener(
    @JvmField val owner: EquipmentRenriLiaDelegate,
    @JvmField val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.itemClick.invoke(position)
    }
}
