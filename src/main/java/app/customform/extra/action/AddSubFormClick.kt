/*
 * Opens the add-form screen on click to create a new sub-form entry, building the module from the
 * owner fragment's view model.
 */
package app.customform.extra.action

import android.view.View
import com.mitara.slms.bean.CustomFormModule
import com.mitara.slms.ui.customForm.add.AddCustomFormActivity
import com.mitara.slms.ui.customForm.detail.extra.CustomFormExtraModuleFragment

class AddSubFormClick(
    private val owner: CustomFormExtraModuleFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.apply {
            // Passes null as the third argument, where EditSubFormClick passes the record's
            // dataId. A missing sub-form name or id becomes an empty string.
            startActivity(
                AddCustomFormActivity.createIntent(
                    requireContext(),
                    CustomFormModule(viewModel.subForm?.subFormName.orEmpty(), viewModel.module.dataId, viewModel.subForm?.subFormId.orEmpty()),
                    null,
                    true
                )
            )
        }
    }
}
