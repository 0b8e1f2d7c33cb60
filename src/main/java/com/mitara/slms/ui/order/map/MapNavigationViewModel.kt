/*
 * Holds the destination's name, address, coordinates and phone number as strings, plus a
 * MapSelectionRepository instance.
 */
package com.mitara.slms.ui.order.map

import app.ui.map.selection.MapSelectionRepository
import com.mitara.slms.base.vm.BaseViewModel

class MapNavigationViewModel : BaseViewModel() {


    var name: String? = null
    var address: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var phoneNumber: String? = null

    val repository = MapSelectionRepository()


}
