/*
 * Opens the add-form screen on click to edit the sub-form record carried by the response.
 */
package app.customform.extra.action

import android.view.View
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomFormList
import com.mitara.slms.bean.CustomFormModule
import com.mitara.slms.ui.customForm.add.AddCustomFormActivity
import com.mitara.slms.ui.customForm.detail.extra.CustomFormExtraModuleFragment

class EditSubFormClick(
    private val owner: CustomFormExtraModuleFragment,
    private val response: ApiResponse<*>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.apply {
            // Builds the same module as AddSubFormClick but adds singDataDetail's dataId. A null
            // data or detail yields null, and data that is not a CustomFormList makes the cast
            // throw.
            startActivity(
                AddCustomFormActivity.createIntent(
                    requireContext(),
                    CustomFormModule(viewModel.subForm?.subFormName.orEmpty(), viewModel.module.dataId, viewModel.subForm?.subFormId.orEmpty()),
                    (response.data as CustomFormList?)?.singDataDetail?.dataId,
                    true
                )
            )
        }
    }
}
