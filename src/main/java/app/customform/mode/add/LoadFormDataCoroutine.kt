/*
 * Loads the field groups for the view model's mode, module id and data id from its submitter,
 * unwraps the network result, stores it as formData, then publishes it with code 0.
 */
package app.customform.mode.add

import com.mitara.base.ext.unwrapData as fromNet
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.customForm.add.AddCustomFormViewModel

class LoadFormDataCoroutine(private val model: AddCustomFormViewModel) {

    suspend fun invoke() {
        val module = model.module.id
        val mode = model.mode
        val dataId = model.dataId
        val submitter = model.submitter
        val groups = submitter.getCustomFormFieldGroup(mode, module, dataId).fromNet()
        model.formData = groups
        model.formLiveData.value = ApiResponse(code = 0, data = model.formData)
    }
}
