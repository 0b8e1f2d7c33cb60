/*
 * Passes the body map to formData.submitCustomer and returns that call's result.
 */
package app.customer.add.coroutines

import com.mitara.slms.ui.customer.add.AddCustomerViewModel
import java.util.HashMap

class SubmitCustomerCoroutine(private val model: AddCustomerViewModel, private val body: HashMap<String,Any?>) {

    suspend operator fun invoke() = model.formData.submitCustomer(body)

}
