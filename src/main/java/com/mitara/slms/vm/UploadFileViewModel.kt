/*
 * Uploads one file through FileUploadRepository and exposes the outcome as LiveData. A cold flow
 * runs the upload collector, and failures are passed to SingleUploadErrorHandler as an ApiResponse
 * collector. asLiveData starts the flow only while the LiveData has an active observer.
 */
package com.mitara.slms.vm

import androidx.lifecycle.asLiveData
import app.customer.data.SingleUploadErrorHandler
import app.customer.data.UploadSingleFileCollector
import app.update.api.FileUploadRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class UploadFileViewModel : BaseViewModel() {
    val fileRepository = FileUploadRepository()

    /**
     * onProgress takes three Long values and defaults to a no-op. Each call builds a new flow and
     * LiveData.
     */
    fun uploadFile(
        fileUrl: String, onProgress: (Long, Long, Long) -> Unit = { _, _, _ -> }
    ) = flow<Any?> { UploadSingleFileCollector(this@UploadFileViewModel, fileUrl, onProgress) }
        .catch { @Suppress("UNCHECKED_CAST") (this as FlowCollector<ApiResponse<Any?>>).SingleUploadErrorHandler(it) }.asLiveData()
}
