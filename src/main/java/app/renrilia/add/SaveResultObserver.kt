/*
 * Reacts to a save result by first hiding the loading indicator. On success it shows a toast, sets
 * isBack, posts refresh events to three list screens and finishes the activity. Otherwise it shows
 * the response message.
 */
package app.renrilia.add

import androidx.lifecycle.Observer
import com.mitara.base.ext.CommonUtils
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.equipment.list.EquipmentListActivity
import com.mitara.slms.ui.equipment.renriLia.EquipmentRenriLiaListFragment
import com.mitara.slms.ui.renriLia.add.AddRenriLiaActivity
import com.mitara.slms.ui.renriLia.list.RenriLiaListActivity

class SaveResultObserver<T>(private val activity: AddRenriLiaActivity) : Observer<T> {
    override fun onChanged(t: T) {
        // Emitted values must be ApiResponse instances, or this cast throws ClassCastException.
        val response = t as ApiResponse<*>
        activity.dismissLoading()
        if (response.isSuccessful) {
            CommonUtils.showToast("保存成功")
            activity.isBack = true
            CommonUtils.postEvent(RenriLiaListActivity::class, 1)
            CommonUtils.postEvent(EquipmentRenriLiaListFragment::class, 6)
            CommonUtils.postEvent(EquipmentListActivity::class, 1)
            activity.finish()
        } else {
            CommonUtils.showToast(response.msg)
        }
    }
}
