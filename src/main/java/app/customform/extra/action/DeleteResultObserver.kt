/*
 * Handles the result of deleting a sub-form detail started by DeleteSubFormHandler. Loading is
 * dismissed in either case. On success it posts event 3 for the fragment and list pages on
 * LiveBus, posts event 3 keyed by the detail activity class, and finishes the host. On failure it
 * shows the response message as a toast.
 */
package app.customform.extra.action

import androidx.lifecycle.Observer
import com.mitara.base.ext.busKey as classKey
import com.mitara.base.ext.postEvent as closeActivity
import com.mitara.base.ext.showToast
import app.livebus.LiveBus
import com.mitara.base.bean.EventData
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.customForm.detail.extra.CustomFormExtraModuleDetailActivity
import com.mitara.slms.ui.customForm.detail.extra.CustomFormExtraModuleFragment
import com.mitara.slms.ui.customForm.detail.extra.CustomFormExtraModuleListFragment

class DeleteResultObserver<T>(
    private val owner: DeleteSubFormHandler
) : Observer<T> {
    override fun onChanged(t: T) {
        // The cast assumes the LiveData emits an ApiResponse. Any other value throws here.
        val response = t as ApiResponse<*>
        owner.host.dismissLoading()
        if (response.isSuccessful) {
            val subFormId = owner.host.viewModel.subForm?.subFormId
            // Post event type 3 on the bus keys of both pages, each keyed by class and sub-form id
            with(LiveBus) {
                post(CustomFormExtraModuleFragment::class.classKey().plus(subFormId), EventData(3))
                post(CustomFormExtraModuleListFragment::class.classKey().plus(subFormId), EventData(3))
            }
            // Posted after both bus events and before the host finishes.
            CustomFormExtraModuleDetailActivity::class.closeActivity(3)
            owner.host.finish()
        } else {
            response.msg.showToast()
        }
    }
}
