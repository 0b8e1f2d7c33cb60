/*
 * Shows one attached file as a thumbnail and name, uploads it when it is local, and opens it in a
 * matching viewer when tapped. setFileUrl picks the thumbnail by file type, then either marks an
 * http URL as already uploaded or starts an upload in the view's coroutine scope. During the
 * upload, the progress bar and message line show the state, and an incrementing token keeps
 * results from superseded calls off the screen. Clicks on the first frame go to deleteClick, on
 * the error message to a retry, and on the thumbnail or name to openFile.
 */
package com.mitara.slms.view.file.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import app.image2.loadImage
import app.image2.show as visibleOrGone
import app.file.choice.action.RenameFileAction
import app.update.api.FileUploadRepository
import app.map.util.UrlUtil.FileType
import app.map.util.UrlUtil
import app.scope.coroutine.getViewScope
import com.mitara.base.ext.dp
import com.mitara.base.ext.errorMessage
import com.mitara.base.ext.getColor
import com.mitara.base.ext.findFragmentActivity as getFragmentActivity
import com.mitara.base.ext.launch
import com.mitara.base.ext.openFilePreview
import com.mitara.base.ext.openPreview
import com.mitara.base.ext.throwApiException
import com.mitara.base.ext.toast

import com.mitara.slms.R
import com.mitara.slms.base.view.BaseFrameLayout
import com.mitara.slms.bean.FileBean
import com.mitara.slms.databinding.ViewChildFileChoiceBinding
import com.mitara.slms.ui.video.VideoActivity
import com.mitara.slms.ui.web.WebViewActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@SuppressLint("SetTextI18n")
class FileChild @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseFrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewChildFileChoiceBinding
    val viewBinding: ViewChildFileChoiceBinding get() = binding

    init {
        // The layout is inflated without a parent, so any layout_ attributes on its root are not
        // applied before it is added here.
        val inflater = LayoutInflater.from(context).inflate(R.layout.view_child_file_choice, null)
        binding = ViewChildFileChoiceBinding.bind(inflater)
        this@FileChild.addView(inflater)

        // These listeners read fileBean, deleteClick and uploadStatus only when clicked, so they
        // see the values set after construction.
        binding.firstFrame.setOnClickListener {
            deleteClick.invoke(fileBean)
        }
        binding.tvMsg.setOnClickListener {
            // A retry passes the current bean back in; it still holds the local path, because
            // fileBean is replaced only after a successful upload.
            if (uploadStatus == UploadStatus.ERROR)
                setFileUrl(fileBean)
        }
        binding.secondFrame.setOnClickListener{openFile()}
        binding.textView.setOnClickListener{openFile()}
    }

    /** 当前显示的文件信息 */
    var fileBean = FileBean("", "")
        /**
         * Set by setFileUrl, then replaced by the server's bean once an upload succeeds.
         */
        private set

    /**
     * Does nothing until a caller assigns a handler.
     */
    var deleteClick: (FileBean) -> Unit = {}

    /**
     * Reads UPLOADING even before any file has been set.
     */
    var uploadStatus: UploadStatus = UploadStatus.UPLOADING
        private set

    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val fileRepository = FileUploadRepository()

    /** Identifies the latest setFileUrl call; results of earlier uploads are ignored. */
    private var uploadToken = 0

    /** 设置文件对应的 url 地址 */
    fun setFileUrl(fileBean: FileBean) {
        // If call A takes token 1 and call B then takes 2, A's late result finds 1 != 2 and is
        // dropped in both the error and the success paths.
        val token = ++uploadToken
        this.fileBean = fileBean
        binding.textView.text = this.fileBean.name
        binding.ivVideoPlay.visibility = View.GONE

        // A null url is treated as an empty string here and in every later check.
        when (UrlUtil.getFileType(this.fileBean.url ?: "")) {
            FileType.IMAGE -> {
                binding.imageView.loadImage(
                    this.fileBean.url,
                    placeholderRes = R.drawable.icon_select_picture_default,
                    size = 50.dp
                )
            }
            FileType.VIDEO -> {
                // Videos get a frame thumbnail with the play icon shown over it; every other
                // branch leaves that icon hidden.
                binding.imageView.loadImage(
                    this.fileBean.url,
                    frameTimeMicros = 800L,
                    placeholderRes = R.drawable.icon_select_video_default,
                    size = 50.dp
                )
                binding.ivVideoPlay.visibility = View.VISIBLE
            }
            FileType.AUDIO -> {
                binding.imageView.loadImage(
                    R.drawable.icon_select_audio_default,
                    size = 50.dp
                )
            }
            FileType.FILE -> {
                // Extensions are compared ignoring case; a missing or unlisted extension falls
                // through to the default word icon.
                val fileExtension = UrlUtil.getFileExtension(this.fileBean.url ?: "") ?: ""
                binding.imageView.loadImage(
                    when {
                        fileExtension.equals("XLS", true) ||
                        fileExtension.equals("XLSX", true) ||
                        fileExtension.equals("XLSM", true) ||
                        fileExtension.equals("XLSB", true) -> R.drawable.icon_select_sheet_default
                        fileExtension.equals("PDF", true) -> R.drawable.icon_select_pdf_default
                        fileExtension.equals("PPT", true) ||
                        fileExtension.equals("PPTX", true) ||
                        fileExtension.equals("PPTM", true)  -> R.drawable.icon_select_ppt_default
                        fileExtension.equals("TXT", true) -> R.drawable.icon_select_txt_default
                        fileExtension.equals("DOC", true) ||
                        fileExtension.equals("DOCX", true) ||
                        fileExtension.equals("RTF", true) -> R.drawable.icon_select_doc_default
                        fileExtension.equals("RAR", true) ||
                        fileExtension.equals("ZIP", true) ||
                        fileExtension.equals("7Z", true) ||
                        fileExtension.equals("WAR", true) -> R.drawable.icon_select_zip_default
                        fileExtension.equals("XML", true) -> R.drawable.icon_select_xml_default
                        else ->  R.drawable.icon_select_word_default
                    },
                    size = 50.dp
                )
            }
            else -> {
                binding.imageView.loadImage(R.drawable.icon_select_word_default, size = 50.dp)
            }
        }

        /** 如果是网络文件 */
        if ((fileBean.url ?: "").startsWith("http", true) || (fileBean.url ?: "").startsWith("https", true)) {
            // Remote files count as already uploaded, and the return skips the upload entirely.
            uploadStatus = UploadStatus.SUCCESS
            binding.progressBar.visibleOrGone(false)
            binding.tvMsg.visibleOrGone(false)
            return
        }

        /** 如果是本地文件 */
        uploadStatus = UploadStatus.UPLOADING
        binding.progressBar.visibleOrGone(true)
        binding.tvMsg.visibleOrGone(false)

        // The error block updates the views only while this call's token is still current, and
        // turns the message into a tap-to-retry prompt.
        getViewScope().launch(error = { _, throwable ->
            // 上传失败
            if (token == uploadToken) {
                uploadStatus = UploadStatus.ERROR
                binding.progressBar.visibleOrGone(false)
                binding.tvMsg.visibleOrGone(true)
                binding.tvMsg.text = "上传失败，点击重新上传~"
                binding.tvMsg.setTextColor(getColor(R.color.TextError))
                toast(throwable.errorMessage)
            }
        }) {
            // The upload reads from the local path stored on fileBean; its progress callback may
            // run off the main thread.
            val uploadResponse = fileRepository.executeUpload(this@FileChild.fileBean.url ?: "") { _, _, progress ->
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    this@FileChild.binding.progressBar.progress = progress.toInt()
                } else {
                    mainHandler.post { this@FileChild.binding.progressBar.progress = progress.toInt() }
                }
            }
            // An unsuccessful response, or one without data, throws so that the error block above
            // handles it.
            if (!uploadResponse.isSuccessful || uploadResponse.data == null) {
                throwApiException(uploadResponse.msg)
            }
            val uploadedBean = uploadResponse.data!!
            // View updates switch to the main dispatcher, and a stale token returns early, so a
            // superseded upload cannot overwrite the newer bean.
            withContext(Dispatchers.Main) {
                if (token != uploadToken) return@withContext
                // From here on, openFile, deleteClick and retries use the bean returned by the
                // server.
                this@FileChild.fileBean = uploadedBean
                // 上传成功
                uploadStatus = UploadStatus.SUCCESS
                binding.progressBar.visibleOrGone(false)
                binding.tvMsg.visibleOrGone(true)
                binding.tvMsg.text = "上传成功~"
                binding.tvMsg.setTextColor(getColor(R.color.TextMain))
            }
        }
    }

    /**
     * Web files open in a web view titled with the file name; other files go by type, and anything
     * that is neither video, audio nor image opens in a file preview with a rename action, but
     * only when a FragmentActivity is found from the context.
     */
    private fun openFile() {
        if (UrlUtil.isWebFile(fileBean.url ?: ""))
            context.startActivity(
                WebViewActivity.createIntent(
                    context,
                    title = fileBean.name,
                    webUrl = fileBean.url ?: "",
                    showTitle = true
                )
            )
        else when(UrlUtil.getFileType(fileBean.url ?: "")) {
            FileType.VIDEO, FileType.AUDIO ->
                context.startActivity(VideoActivity.newIntent(context, fileBean.url))
            FileType.IMAGE ->
                binding.imageView.openPreview(fileBean.url)
            else ->
                context
                    .getFragmentActivity()
                    ?.openFilePreview(fileBean.url, action =
                        RenameFileAction(this)
                    )
        }
    }

    /**
     * Only setFileUrl changes the status; the message tap checks it for ERROR before retrying.
     */
    enum class UploadStatus {
        /** 文件上传中 */
        UPLOADING,
        /** 文件上传成功 */
        SUCCESS,
        /** 文件上传失败 */
        ERROR,
    }
}
