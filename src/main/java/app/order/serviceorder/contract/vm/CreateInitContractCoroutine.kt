/*
 * Saves the contract form with the session token added, then creates the initial contract view for
 * the quote contract, emitting one ApiResponse: the first failing step's error or the second
 * step's success.
 */
package app.order.serviceorder.contract.vm

import androidx.lifecycle.LiveDataScope
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.serviceOrder.contract.vm.CreateInitContractViewModel
import app.user.session.UserInfoStore

internal class CreateInitContractCoroutine(
    private val viewModel: CreateInitContractViewModel,
    private val body: HashMap<String, Any?>
) {
    suspend fun run(liveDataScope: LiveDataScope<ApiResponse<Any?>>) {
        // This changes the caller's map, so the token stays in it after run returns.
        body["token"] = UserInfoStore.getToken()
        val r1 = viewModel.contractForm.save(body)
        if (!r1.isSuccessful) {
            liveDataScope.emit(ApiResponse.error(r1.msg))
            return
        }
        viewModel.contractNo = r1.data?.error
        val r2 = viewModel.contractForm.createInitContractView(viewModel.quoteContract?.id)
        if (!r2.isSuccessful) {
            liveDataScope.emit(ApiResponse.error(r2.msg))
            return
        }
        liveDataScope.emit(ApiResponse.success(r2.msg, r2.data))
    }
}
