/*
 * Shows a titled list of picked files and keeps its styling and add button in step with how many
 * file rows it holds. Rows are added through addFiles or replaceFiles, and each row's delete
 * button removes it. Every change to the rows or the styling goes through refresh. refresh derives
 * the empty or data state from the row count, picks the matching ViewColorSize, restyles the
 * title, warning and bottom line, shows or hides the add button against maxCount and reports the
 * count to countListener. Tapping add opens the picker with the free file and video slots.
 */
package com.mitara.slms.view.file

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.mitara.base.ext.openFilePicker
import com.mitara.base.ext.showToast as showMessage
import app.file.choice.MediaResultHandler
import app.image2.addPositionDrawables as addCompoundDrawable
import app.image2.setAbsoluteSize
import app.image2.setForegroundColor
import app.image2.show
import app.map.util.UrlUtil
import com.mitara.slms.R
import com.mitara.slms.bean.FileBean
import com.mitara.slms.databinding.ViewFileChoiceBinding
import com.mitara.slms.view.file.view.FileChild

class FileChoiceView : FrameLayout {

    /**
     * Written only by refresh: DEFAULT while there are no rows, DATA otherwise. currentStyle reads
     * it to choose a style.
     */
    var state: DisplayState = DisplayState.DEFAULT

    val binding: ViewFileChoiceBinding

    private var title: CharSequence? = null
    var showCount: Boolean = false
    var maxVideoCount: Int = 0
    /**
     * Compared against the child count of llFileList by canAddFile and the add click handler. The
     * default of Int.MAX_VALUE leaves the count unlimited.
     */
    var maxCount = Int.MAX_VALUE
    lateinit var emptyStyle: ViewColorSize
    lateinit var dataStyle: ViewColorSize

    var deleteVisible = true
        set(value) {
            field = value
            // Existing rows are updated here. Rows added later take the current value in addFiles,
            // so both paths have to agree.
            binding.llFileList.forEach { view ->
                if (view is FileChild) {
                    view.viewBinding.flDelete.show(value)
                }
            }
        }

    var addVisible = true
        set(value) {
            field = value
            // Goes through canAddFile, so the add button also stays hidden when the list is
            // already full.
            binding.ivAdd.visibility = if (canAddFile()) View.VISIBLE else View.GONE
        }

    var titleVisible = true
        set(value) {
            field = value
            binding.tvTitle.visibility = if (value) View.VISIBLE else View.GONE
        }

    var countListener: (number: Int) -> Unit = NoOpCountListener

    var bottomLineVisible = false
        set(bottomLineVisible) {
            field = bottomLineVisible
            binding.vBottomLien.visibility = if (bottomLineVisible) View.VISIBLE else View.GONE
        }

    /**
     * Only rows whose upload reached SUCCESS are returned, in layout order. Rows still uploading
     * or failed are left out.
     */
    val fileList: List<FileBean>
        get() {
            val allChild = binding.llFileList.children.toList()
            return allChild.filterIsInstance<FileChild>()
                .filter { it.uploadStatus == FileChild.UploadStatus.SUCCESS }
                .map { it.fileBean }
        }

    val allVideoFileList: List<FileBean>
        get() {
            val allChild = binding.llFileList.children.toList()
            // Unlike videoFileList, every row is counted whatever its upload status, so failed or
            // pending videos still use up video slots. A null url is checked as an empty string.
            return allChild.filterIsInstance<FileChild>()
                .map { it.fileBean }
                .filter { UrlUtil.getFileType(it.url ?: "") == UrlUtil.FileType.VIDEO }
        }

    val videoFileList: List<FileBean>
        get() {
            val allChild = binding.llFileList.children.toList()
            return allChild.filterIsInstance<FileChild>()
                .filter { it.uploadStatus == FileChild.UploadStatus.SUCCESS }
                .map { it.fileBean }
                .filter { UrlUtil.getFileType(it.url ?: "") == UrlUtil.FileType.VIDEO }
        }

    /**
     * childCount counts every child of llFileList, not only FileChild rows.
     */
    fun canAddFile(): Boolean {
        return addVisible && binding.llFileList.childCount < maxCount
    }

    /**
     * Scans rows in layout order and stops at the first one that is UPLOADING or ERROR. Only that
     * row's message is shown, and only when isReportError is true. An empty list returns true.
     */
    fun checkUploadsFinished(isReportError: Boolean): Boolean {
        val allChild = binding.llFileList.children.toList()
        allChild.filterIsInstance<FileChild>().forEach {
            if (it.uploadStatus == FileChild.UploadStatus.UPLOADING) {
                if (isReportError) {
                    showMessage("有文件正在上传中，请上传完成或取消上传后再重试")
                }
                return false
            }
            if (it.uploadStatus == FileChild.UploadStatus.ERROR) {
                if (isReportError) {
                    showMessage("有文件上传失败，请重新上传或删除后再重试")
                }
                return false
            }
        }
        return true
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // With no parent given, the inflated layout is attached by addView below, and binding is
        // set before any setter that touches it runs.
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_file_choice, null, false)
        binding = ViewFileChoiceBinding.bind(view)
        addView(view)
        context.obtainStyledAttributes(attrs, R.styleable.FileChoiceView).apply {
            title = getString(R.styleable.FileChoiceView_fcv_title)
            val isShowTitleIcon = getBoolean(R.styleable.FileChoiceView_fcv_isShowTitle, false)
            // The setters run here, before maxCount is read and before the styles exist. None of
            // them calls refresh, so the lateinit styles are not read too early.
            titleVisible = getBoolean(R.styleable.FileChoiceView_fcv_titleVisible, titleVisible)
            showCount = getBoolean(R.styleable.FileChoiceView_fcv_isShowCount, showCount)
            bottomLineVisible = getBoolean(R.styleable.FileChoiceView_fcv_isShowBottomLine, bottomLineVisible)
            deleteVisible = getBoolean(R.styleable.FileChoiceView_fcv_deleteVisible, deleteVisible)
            addVisible = getBoolean(R.styleable.FileChoiceView_fcv_isCanAdd, addVisible)
            maxCount = getInt(R.styleable.FileChoiceView_fcv_maxCount, maxCount)
            maxVideoCount = getInt(R.styleable.FileChoiceView_fcv_maxVideoCount, maxVideoCount)

            val defaultColor = resolveColor(R.color.grey_94)
            val defaultSize = 14F

            val emptyTitleColor =
                getColor(R.styleable.FileChoiceView_fcv_emptyTitleColor, resolveColor(R.color.grey_66))
            val emptyTitleSize = getFloat(R.styleable.FileChoiceView_fcv_emptyTitleSize, defaultSize)
            val emptyBottomLineColor = getColor(R.styleable.FileChoiceView_fcv_emptyBottomLineColor, defaultColor)

            val dataTitleColor =
                getColor(R.styleable.FileChoiceView_fcv_dataTitleColor, resolveColor(R.color.grey_a6))
            val dataTitleSize = getFloat(R.styleable.FileChoiceView_fcv_dataTitleSize, defaultSize - 1F)
            val dataBottomLineColor = getColor(R.styleable.FileChoiceView_fcv_dataBottomLineColor, defaultColor)

            val warningColor = getColor(R.styleable.FileChoiceView_fcv_warningColor, resolveColor(R.color.orange_ff9))
            val warningSize = getFloat(R.styleable.FileChoiceView_fcv_warningSize, defaultSize - 2F)

            // Every attribute is read before this call. The code below uses only the values
            // already read, not the typed array.
            recycle()

            emptyStyle =
                ViewColorSize(emptyTitleColor, emptyTitleSize, emptyBottomLineColor, warningColor, warningSize)
            dataStyle =
                ViewColorSize(dataTitleColor, dataTitleSize, dataBottomLineColor, warningColor, warningSize)

            // Clears the warning and opens the picker for the remaining file and video slots
            binding.ivAdd.setOnClickListener {
                // The warning is cleared on each tap and the bottom line is reset to the current
                // style's color.
                val style = currentStyle
                binding.tvWarning.text = null
                binding.tvWarning.visibility = View.GONE
                binding.vBottomLien.setBackgroundColor(style.bottomLienColor)
                binding.vBottomLien.visibility = if (bottomLineVisible) View.VISIBLE else View.GONE

                // Example: maxVideoCount 3 with 1 video row leaves videoMaxCount 2, and maxCount 9
                // with 4 rows leaves spareNum 5. Video picking is offered only when maxVideoCount
                // is not -1 and slots remain, so the default of 0 hides it.
                val videoMaxCount = maxVideoCount - allVideoFileList.size
                val spareNum = maxCount - binding.llFileList.childCount
                val isShowVideo = maxVideoCount != -1 && videoMaxCount > 0
                (context as FragmentActivity).openFilePicker(
                    isShowVideo, spareNum, videoMaxCount, handler = MediaResultHandler(this@FileChoiceView)
                )
            }
            // This is needed because the addVisible setter ran before maxCount was read from the
            // attributes.
            binding.ivAdd.visibility = if (canAddFile()) View.VISIBLE else View.GONE
            // This comes after both styles are assigned, because setTitle calls refresh, which
            // reads currentStyle.
            setTitle(title)
            setTitleIconVisible(isShowTitleIcon)
            // Assigning titleVisible and bottomLineVisible to themselves runs their setters again,
            // so the views match the values read from the attributes.
            titleVisible = titleVisible
            showCount = showCount
            refresh()
            bottomLineVisible = bottomLineVisible
            refresh()
        }
    }

    fun replaceFiles(fileList: List<FileBean>?) {
        // addFiles returns early on a null or empty list, so the add button is updated again
        // below.
        binding.llFileList.removeAllViews()
        addFiles(fileList)
        binding.ivAdd.visibility = if (canAddFile()) View.VISIBLE else View.GONE
    }

    fun addFiles(fileList: List<FileBean>?) {
        // A null or empty list changes nothing, and refresh is not called.
        if (fileList.isNullOrEmpty()) {
            return
        }
        fileList.forEach {
            FileChild(context).apply {
                viewBinding.flDelete.show(deleteVisible)
                // Removing a row calls refresh, which recomputes the state, the add button and the
                // count, and notifies countListener.
                deleteClick = {
                    this@FileChoiceView.binding.llFileList.removeView(this)
                    refresh()
                }
                this.setFileUrl(it)
                this@FileChoiceView.binding.llFileList.addView(this)
            }
        }
        refresh()
    }

    fun setTitleIconVisible(flag: Boolean) {
        // When flag is false, 0 is passed in place of a drawable resource.
        binding.tvTitle.addCompoundDrawable(if (flag) R.drawable.icon_necessary else 0)
    }

    fun refresh() {
        // The state has to be set before currentStyle is read on the next line.
        state = if (binding.llFileList.childCount == 0) DisplayState.DEFAULT else DisplayState.DATA
        val style = currentStyle
        binding.vBottomLien.setBackgroundColor(style.bottomLienColor)
        // A hidden warning keeps its old style until refresh runs while it is visible.
        if (binding.tvWarning.isVisible) {
            binding.tvWarning.setTextColor(style.warningColor)
            binding.tvWarning.textSize = style.warningSize
        }
        binding.ivAdd.visibility = if (canAddFile()) View.VISIBLE else View.GONE
        // Example: title "Files" with showCount, 3 rows and maxCount 9 gives "Files(3/9)". The
        // title is drawn in the style's color and at its size with the fraction dropped.
        binding.tvTitle.text = SpannableStringBuilder().apply {
            append(
                (title ?: "").setForegroundColor(style.titleColor)
                    .setAbsoluteSize(style.titleSize.toInt())
            )
            if (showCount) {
                append(
                    "(".setForegroundColor(resolveColor(R.color.grey_66))
                )
                append(
                    binding.llFileList.childCount.toString().setForegroundColor(resolveColor(R.color.grey_a6))
                )
                append(
                    "/".setForegroundColor(resolveColor(R.color.grey_66))
                )
                append(
                    maxCount.toString().setForegroundColor(resolveColor(R.color.grey_66))
                )
                append(
                    ")".setForegroundColor(resolveColor(R.color.grey_66))
                )
            }
        }
        // Called on every refresh, including style-only changes, so the listener can receive the
        // same count more than once.
        countListener(binding.llFileList.childCount)
    }

    @ColorInt
    fun resolveColor(@ColorRes res: Int) = ContextCompat.getColor(context, res)

    fun setEmptyTitleColor(@ColorInt color: Int) {
        // The style instance is changed in place, and refresh redraws with it only if it is the
        // current style.
        emptyStyle.titleColor = color
        refresh()
    }

    fun setEmptyTitleSize(size: Float) {
        emptyStyle.titleSize = size
        refresh()
    }

    fun setEmptyBottomLienColor(@ColorInt color: Int) {
        emptyStyle.bottomLienColor = color
        refresh()
    }

    fun setDataTitleColor(@ColorInt color: Int) {
        dataStyle.titleColor = color
        refresh()
    }

    fun setDataTitleSize(size: Float) {
        dataStyle.titleSize = size
        refresh()
    }

    fun setDataBottomLienColor(@ColorInt color: Int) {
        dataStyle.bottomLienColor = color
        refresh()
    }

    /**
     * Sets the title color for both states, so it holds whether or not there are rows.
     */
    fun setAddTitleColor(@ColorInt color: Int) {
        emptyStyle.titleColor = color
        dataStyle.titleColor = color
        refresh()
    }

    fun setAllTitleSize(size: Float) {
        emptyStyle.titleSize = size
        dataStyle.titleSize = size
        refresh()
    }

    fun setTitle(title: CharSequence?) {
        this.title = title
        refresh()
    }

    fun setMax(i: Int) {
        // refresh is called so the add button and the "(n/max)" text use the new limit at once.
        maxCount = i
        refresh()
    }

    fun setVideoMax(i: Int) {
        // No refresh is needed, because maxVideoCount is read only when the add button is tapped.
        maxVideoCount = i
    }

    fun setOnFileCountChangeListener(listener: (number: Int) -> Unit) {
        // The new listener is not called until the next refresh.
        countListener = listener
    }

    fun setEmptyWarningColor(@ColorInt color: Int) {
        emptyStyle.warningColor = color
        refresh()
    }

    fun setDataWarningColor(@ColorInt color: Int) {
        dataStyle.warningColor = color
        refresh()
    }

    fun setEmptyWarningSize(size: Float) {
        emptyStyle.warningSize = size
        refresh()
    }

    fun setDataWarningSize(size: Float) {
        dataStyle.warningSize = size
        refresh()
    }

    enum class DisplayState {
        DEFAULT, DATA
    }

    object NoOpCountListener : (Int) -> Unit {
        override fun invoke(p1: Int) {
        }
    }

    /**
     * Before the first refresh, state is DEFAULT, so emptyStyle is returned.
     */
    val currentStyle: ViewColorSize
        get() {
            return when (state) {
                DisplayState.DEFAULT -> emptyStyle
                DisplayState.DATA -> dataStyle
            }
        }

    /**
     * Mutable, so the style setters change the shared emptyStyle or dataStyle instance in place.
     * Both instances start with the same warning color and size.
     */
    data class ViewColorSize(
        var titleColor: Int,
        var titleSize: Float,
        var bottomLienColor: Int,
        var warningColor: Int,
        var warningSize: Float
    )

    companion object {
        const val NONE = 0
    }
}
