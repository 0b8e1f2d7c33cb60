/*
 * Fetches the quote contract by id, stores it on the view model and posts a success result; a
 * failed fetch throws instead and skips all of these updates.
 */
package app.order.serviceorder.contract.vm

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.ui.order.serviceOrder.contract.vm.ServiceQuoteContractViewModel

class GetServeQuoteContractCoroutine(private val viewModel: ServiceQuoteContractViewModel) {
    suspend fun run() {
        val result = viewModel.signTextBuilder.fetchServeQuoteContract(viewModel.contractId)
        val quoteContract = if (result.isSuccessful) {
            result.data
        } else {
            error("${result.msg}")
        }
        viewModel.quoteContract = quoteContract
        // Signing is allowed only while there is no PDF URL, and also when the contract is null.
        viewModel.canSign = quoteContract?.pdf_url.isNullOrEmpty()
        viewModel.resultLiveData.setValue(ApiResponse.success("获取成功"))
    }
}
