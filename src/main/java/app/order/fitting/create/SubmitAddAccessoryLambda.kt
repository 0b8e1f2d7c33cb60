/*
 * Binds a view model and a request body into a suspend callable that submits a new accessory.
 */
package app.order.fitting.create

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.serviceOrder.fitting.create.CreateFittingViewModel
import java.util.HashMap

class SubmitAddAccessoryLambda(
    val viewModel: CreateFittingViewModel,
    val body: HashMap<String, Any>
) {

    /**
     * The response is returned to the caller, not written to resultLiveData.
     */
    suspend operator fun invoke(): ApiResponse<Any?> =
        viewModel.itemHolder.submitAddAccessory(body)
}
