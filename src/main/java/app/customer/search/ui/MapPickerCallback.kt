package app.customer.search.ui

import com.mitara.slms.bean.MapSelectionBean

/**
 * Forwards a map selection to the picker's child and the host map.
 */
internal class MapPickerCallback(
    private val picker: PickerClickAction,
) : (MapSelectionBean) -> Unit {
    override fun invoke(bean: MapSelectionBean) {
        picker.child.click(bean.address)
        // Coordinates go into the host location before updateMap(false) so the map redraw uses
        // them.
        picker.host.location.latitude = bean.latitude
        picker.host.location.longitude = bean.longitude
        picker.host.updateMap(false)
    }
}
