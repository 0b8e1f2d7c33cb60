/*
 * Holds a PelriVel that callers set, plus one loaded lazily through getData on first access.
 */
package com.mitara.slms.ui.order.workOrder.track.vm

import app.util.getData
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.PelriVel

class PelriVelViewModel : BaseViewModel() {
    val pelriVelHolder by lazy {
        getData(PelriVel::class.java)
    }

    var pelriVel: PelriVel? = null
}
