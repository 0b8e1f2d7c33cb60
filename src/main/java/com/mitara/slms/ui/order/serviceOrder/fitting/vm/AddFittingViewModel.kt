/*
 * Holds the user's accessory-add permission, read once from session permissions when created.
 */
package com.mitara.slms.ui.order.serviceOrder.fitting.vm

import app.user.session.AppConfig
import com.mitara.slms.base.vm.BaseViewModel

class AddFittingViewModel : BaseViewModel() {
    var canAddAccessory = AppConfig.userPermission().equipment_management_accessory_add

}
