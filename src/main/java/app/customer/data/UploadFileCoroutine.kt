package app.customer.data

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.FileBean
import com.mitara.slms.vm.UploadFileViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Uploads the files one after another and emits one success whose data lists their FileBeans; the
 * first failed upload emits its error instead and stops there.
 */
fun UploadFileCoroutine(
    viewModel: UploadFileViewModel,
    paths: List<String>,
    onProgress: (Long, Long, Long) -> Unit,
): suspend FlowCollector<ApiResponse<List<FileBean>>>.() -> Unit = upload@{
    val files = ArrayList<FileBean>()
    for (path in paths) {
        val result = viewModel.fileRepository.executeUpload(path, onProgress)
        if (!result.isSuccessful) {
            emit(ApiResponse.error(result.msg))
            return@upload
        }
        result.data?.let { files.add(it) }
    }
    emit(ApiResponse.success(data = files))
}
