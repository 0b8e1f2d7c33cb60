/*
 * Runs the delete once the user confirms. It shows the host's loading state and asks the view
 * model to delete the current record by form id and a one-element id list. The result is observed
 * on the host's lifecycle.
 */
package app.customform.detail.api

import android.view.View
import com.mitara.base.ext.requestLiveData
import com.mitara.slms.bean.ApiResponse

class DeleteButtonClickListener(val moreItemClickListener: MoreItemClickListener) :
    Function1<View, Unit> {
    override fun invoke(action: View) {
        with(moreItemClickListener.host) {
            showLoading()
            viewModel.run {
                requestLiveData {
                    repository.deleteCustomForm(
                        hashMapOf(
                            "formId" to module.id,
                            "dataIds" to listOf(module.dataId)
                        )
                    )
                }.observe(
                    this@with,
                    DeleteFormObserver<ApiResponse<Any?>>(this@DeleteButtonClickListener)
                )
            }
        }
    }
}
