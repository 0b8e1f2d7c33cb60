/*
 * Handles one location fix for a popup row: inside the popup's view coroutine scope it first
 * uploads the latitude and longitude as strings, then turns the row's item into a type 3 record
 * with those coordinates and the current time. It then puts the item back into the adapter list
 * and redraws only that row.
 */
package app.pelrivel.popup

import app.scope.coroutine.getViewScope
import com.mitara.base.ext.launch
import com.baidu.location.BDLocation
import com.mitara.slms.bean.PelriVelItem
import com.mitara.slms.ui.order.workOrder.track.popup.PelriVelPopup
import java.util.Calendar

class LocationRecordAction(
    private val itemView: PelriVelPopup,
    private val itemData: PelriVelItem,
    private val position: Int,
) : (BDLocation) -> Unit {

    override fun invoke(location: BDLocation) {
        itemView.getViewScope().launch(itemView.context) {
            itemView.itemTypes.uploadLocation(
                lat = location.latitude.toString(),
                lng = location.longitude.toString()
            )
            //处理定位到当前地址
            itemData.type = 3
            itemData.lat = location.latitude
            itemData.lng = location.longitude
            // The epoch milliseconds stored here are later formatted as "yyyy-MM-dd HH:mm" by the
            // adapter.
            val data = Calendar.getInstance().time
            itemData.time = data.time
            // The cast fails unless the adapter's items are an ArrayList, and the assignment
            // throws if position is out of range.
            val items = itemView.adapter.items as ArrayList<Any>
            items[position] = itemData
            itemView.adapter.notifyItemChanged(position)
        }
    }
}
