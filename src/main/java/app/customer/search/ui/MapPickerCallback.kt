/*
 * Puts a map pick's address into the picker's child field, stores latitude as lastAddressType and
 * longitude as lastEquipmentInfoId, then calls showAddressWarning(false).
 */
package app.customer.search.ui

internal class MapPickerCallback(
    private val picker: PickerClickAction,
) : (String?, String?, String?) -> Unit {
    override fun invoke(address: String?, latitude: String?, longitude: String?) {
        picker.child.setText(address)
        // Coordinates are stored before showAddressWarning reads them.
        picker.host.repository.lastAddressType = latitude
        picker.host.repository.lastEquipmentInfoId = longitude
        picker.host.showAddressWarning(false)
    }
}
