package ui.customform.extra.coroutines

import app.client.base.core.util.internal.CommonHelpers
import com.mitara.slms.ui.customForm.detail.extra.vm.CustomFormExtraModuleDetailViewModel

suspend fun CustomFormExtraModuleDetailViewModel.deleteCustomFormDetail(): Any? {
    return repository.deleteCustomForm(
        hashMapOf<String, Any?>().also {
            it["formId"] = module.id
            // Deletes only the shown record (formId holds the intent's dataId; module.dataId is the parent's).
            it["dataIds"] = CommonHelpers.listOfSingle(formId)
        }
    )
}
