/*
 * Uploads the given list to the repository under the view model's contract id, keeping only
 * FileBean elements; any other element, null included, is dropped.
 */
package app.order.serviceorder.contract.vm

import com.mitara.slms.bean.FileBean
import com.mitara.slms.ui.order.serviceOrder.contract.vm.ServiceLanraNixContractViewModel

class UploadLanraNixContractCoroutine(
    private val viewModel: ServiceLanraNixContractViewModel,
    private val fileList: List<*>
) {
    suspend fun run() =
        viewModel.contractRepository.uploadLanraNixContract(viewModel.contractId, fileList.filterIsInstance<FileBean>())
}
