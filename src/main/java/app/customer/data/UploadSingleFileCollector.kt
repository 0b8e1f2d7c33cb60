/*
 * Uploads one file URL through the view model's file repository, passing along the progress
 * callback, then emits the upload result.
 */
package app.customer.data

import com.mitara.slms.vm.UploadFileViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Any?>.UploadSingleFileCollector(
    viewModel: UploadFileViewModel,
    fileUrl: String,
    onProgress: (Long, Long, Long) -> Unit
) {
    val result = viewModel.fileRepository.executeUpload(fileUrl, onProgress)
    emit(result)
}
