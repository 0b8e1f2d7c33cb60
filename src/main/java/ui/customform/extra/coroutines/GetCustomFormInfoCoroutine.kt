/*
 * Loads the sub-form records that belong to the module's data id, for the current sub-form id
 * (null if subForm is null), and returns the list repository's response as it comes.
 */
package ui.customform.extra.coroutines

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomFormList
import com.mitara.slms.ui.customForm.detail.extra.vm.CustomFormExtraModuleViewModel

suspend fun CustomFormExtraModuleViewModel.getCustomFormInfo(): ApiResponse<CustomFormList?> {
    return listRepository.getCustomFormList(
        hashMapOf<String, Any?>().also {
            it["subForm"] = true
            it["belongDataId"] = module.dataId
            it["formId"] = subForm?.subFormId
        }
    )
}
