/*
 * Passes the form body to formData.submitMelsaTro and returns its result.
 */
package app.melsatro.add.coroutines

import com.mitara.slms.ui.melsaTro.add.AddMelsaTroViewModel

suspend fun AddMelsaTroViewModel.submitBusiness(body: HashMap<String, Any?>) =
    formData.submitMelsaTro(body)
