/*
 * Asks the repository to delete one sub-form record: formId is the sub-form id, null when subForm
 * is null, and dataIds holds only the given dataId.
 */
package ui.customform.extra.coroutines

import app.client.base.core.util.internal.CommonHelpers
import com.mitara.slms.ui.customForm.detail.extra.vm.CustomFormExtraModuleViewModel

suspend fun CustomFormExtraModuleViewModel.deleteCustomFormList(dataId: String?): Any? {
    return repository.deleteCustomForm(
        hashMapOf<String, Any?>().also {
            it["formId"] = subForm?.subFormId
            it["dataIds"] = CommonHelpers.listOfSingle(dataId)
        }
    )
}
