/*
 * Keeps the EdgeCloudRepository through which EdgeCloudActivity looks up edge clouds by key.
 */
package com.mitara.slms.ui.login.edgeCloud

import app.login.edgecloud.EdgeCloudRepository
import com.mitara.slms.base.vm.BaseViewModel

class EdgeCloudViewModel : BaseViewModel() {

    val repository = EdgeCloudRepository()

}
