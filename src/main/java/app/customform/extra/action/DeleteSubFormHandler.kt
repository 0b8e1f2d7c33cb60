/*
 * Used as a (View) -> Unit callback. It shows loading on the detail activity, runs the view
 * model's detail delete, and hands the result to DeleteResultObserver.
 */
package app.customform.extra.action

import android.view.View
import com.mitara.base.ext.liveDataOf
import ui.customform.extra.coroutines.deleteCustomFormDetail

class DeleteSubFormHandler(
    val host: com.mitara.slms.ui.customForm.detail.extra.CustomFormExtraModuleDetailActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        host.apply {
            showLoading()
            liveDataOf { viewModel.deleteCustomFormDetail() }.observe(host, DeleteResultObserver(this@DeleteSubFormHandler))
        }
    }
}
