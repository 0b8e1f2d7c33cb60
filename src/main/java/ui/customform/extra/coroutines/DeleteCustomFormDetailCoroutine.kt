package ui.customform.extra.coroutines

import app.client.base.core.util.internal.CommonHelpers
import com.mitara.slms.ui.customForm.detail.extra.vm.CustomFormExtraModuleDetailViewModel

suspend fun CustomFormExtraModuleDetailViewModel.deleteCustomFormDetail(): Any? {
    return repository.deleteCustomForm(
        hashMapOf<String, Any?>().also {
            it["formId"] = module.id
            // Deletes only this module's own record, sent as a one-element list under its formId.
            it["dataIds"] = CommonHelpers.listOfSingle(module.dataId)
        }
    )
}
