/*
 * Asks for confirmation before deleting the record held in the click's response. Confirming shows
 * a popup and runs the delete through the owner fragment's view model as LiveData.
 * RemoveFormObserver receives the result and reads the owner back through this click.
 */
package app.customform.extra.action

import android.view.View
import com.mitara.base.ext.liveDataOf
import com.mitara.base.ext.showConfirmDialog
import ui.customform.extra.coroutines.deleteCustomFormList
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomFormList
import com.mitara.slms.ui.customForm.detail.extra.CustomFormExtraModuleFragment

class DeleteConfirmClick(
    val owner: CustomFormExtraModuleFragment,
    private val response: ApiResponse<*>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.requireContext().showConfirmDialog("是否确认删除？", onConfirm = ConfirmDeleteCallback(this))
    }

    class ConfirmDeleteCallback(val click: DeleteConfirmClick) : (View) -> Unit {
        override fun invoke(view: View) {
            click.owner.apply {
                showPopupView()
                // A null data or singDataDetail sends a null dataId to the delete. Data of a type
                // other than CustomFormList makes the cast throw. Observation is bound to the
                // fragment's lifecycle.
                liveDataOf { viewModel.deleteCustomFormList((click.response.data as CustomFormList?)?.singDataDetail?.dataId) }.observe(this, RemoveFormObserver(this@ConfirmDeleteCallback))
            }
        }
    }
}
