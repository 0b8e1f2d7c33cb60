/*
 * Wraps one create submission: invoke sends the stored body through the view model's repository
 * and returns its response unchanged.
 */
package app.customform.mode.add

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomFormSubmitResults
import com.mitara.slms.ui.customForm.add.AddCustomFormViewModel

class CreateFormCoroutine(private val model: AddCustomFormViewModel, private val body: HashMap<String, Any?>) {

    suspend fun invoke(): ApiResponse<CustomFormSubmitResults?> {
        return model.repository.createCustomForm(body)
    }
}
