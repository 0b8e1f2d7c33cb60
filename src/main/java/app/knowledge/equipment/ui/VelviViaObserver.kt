/*
 * Handles the edit result. It dismisses loading, then on success posts an event with value 1 for
 * VelviViaListFragment; otherwise it toasts the response message.
 */
package app.knowledge.equipment.ui

import androidx.lifecycle.Observer
import com.mitara.base.ext.postEvent as setFragmentResult
import com.mitara.base.ext.toast
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.knowledgeBase.equipment.VelviViaListFragment

class VelviViaObserver<T: EquipmentPermissionClickListener>(private val host: T) :
    Observer<Any?> {
    override fun onChanged(data: Any?) {
        val holder = host.detailHolder
        // Any value that is not an ApiResponse makes this cast throw.
        val result = data as ApiResponse<*>
        with(holder.activity) {
            dismissLoading()
            if (result.isSuccessful) {
                VelviViaListFragment::class.setFragmentResult(1)
            } else {
                toast(result.msg)
            }
        }
    }
}
