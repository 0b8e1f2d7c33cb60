/*
 * Shows a non-scrolling grid of image and video tiles plus an add tile, all kept in one
 * BindItemAdapter that holds FileBean entries and at most one AddImageVideo entry. The constructor
 * reads XML attributes into two mutable ViewColorSize styles, registers a delegate for each entry
 * type and builds the grid. Every change to the list or to a style ends in refreshViews. That
 * method works out the empty or data state from the FileBean count, applies that state's style,
 * places the add tile again and rewrites the count label. Tapping a file opens a gallery of all
 * file URLs, and tapping the add tile opens a picker whose handler is given this view.
 */
package com.mitara.slms.view.imageVideo

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.mitara.base.adapter.BindItemAdapter
import com.mitara.slms.R
import com.mitara.slms.base.view.BaseFrameLayout
import com.mitara.slms.bean.AddImageVideo
import com.mitara.slms.bean.FileBean
import com.mitara.slms.databinding.ViewImageVideoBinding
import com.mitara.base.ext.findFragmentActivity as getActivity
import com.mitara.base.ext.showImageGallery
import com.mitara.base.ext.openFilePicker as selectImageVideo
import com.mitara.base.ext.setupRecyclerView
import app.image2.isShowing
import com.mitara.base.ext.setDrawables
import app.image2.show
import com.mitara.base.ext.colorText as toColorSpannable
import app.update.api.FileUploadRepository
import app.imagevideo.upload.ImageVideoUploadHandler
import app.ui.media.adapter.AddImageVideoAdapter
import app.ui.media.adapter.ImageVideoAdapter
import app.map.util.UrlUtil

class ImageVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseFrameLayout(context, attrs, defStyleAttr) {

    /**
     * DEFAULT holds while the adapter has no FileBean and DATA once it has at least one;
     * refreshViews sets displayState from that count.
     */
    enum class ViewState { DEFAULT, DATA }

    val helper = FileUploadRepository()

    private var displayState = ViewState.DEFAULT
    /**
     * Both styles are built once in init and then changed in place by the setters, so currentStyle
     * returns the same live object each time.
     */
    private lateinit var emptyStyle: ViewColorSize
    private lateinit var dataStyle: ViewColorSize
    private var canDelete = true
    private var addEnabled = true
    /**
     * Caps the adapter item count for showing the add tile and sets the image slots offered by the
     * picker; Integer.MAX_VALUE stays unless an attribute or setMax lowers it.
     */
    private var maxCount = Integer.MAX_VALUE
    private var titleVisible = true // 是否展示标题
    private var spanCount = 4       // GridLayoutManager 列数
    val adapter = BindItemAdapter()
    private val binding: ViewImageVideoBinding

    private var maxCountVisible = false
    private var bottomLineVisible = false

    private val mediaDelegate: ImageVideoAdapter
    /**
     * With the default 0, or with -1, or with no slots left, the picker is told not to offer
     * video, e.g. 0 minus any count is at most 0.
     */
    private var videoMax = 0

    init {
        // Inflated without a parent and then added to this frame by hand.
        val root =
            LayoutInflater.from(context).inflate(R.layout.view_image_video, null) as LinearLayout
        binding = ViewImageVideoBinding.bind(root)
        addView(root)

        // Attributes are read before the styles and delegates are built, since both use these
        // values.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.ImageVideoView)

        val title = ta.getString(R.styleable.ImageVideoView_ivv_title)
        val titleIcon = ta.getBoolean(R.styleable.ImageVideoView_ivv_use_icon, false)
        titleVisible = ta.getBoolean(R.styleable.ImageVideoView_ivv_title_visible, titleVisible)
        spanCount = ta.getInt(R.styleable.ImageVideoView_ivv_span_count, spanCount)
        maxCountVisible =
            ta.getBoolean(R.styleable.ImageVideoView_ivv_max_count_visible, maxCountVisible)
        bottomLineVisible =
            ta.getBoolean(R.styleable.ImageVideoView_ivv_bottom_line_visible, bottomLineVisible)
        canDelete = ta.getBoolean(R.styleable.ImageVideoView_ivv_can_delete, canDelete)
        addEnabled = ta.getBoolean(R.styleable.ImageVideoView_ivv_add_enabled, addEnabled)
        maxCount = ta.getInt(R.styleable.ImageVideoView_ivv_max_count, Integer.MAX_VALUE)
        videoMax = ta.getInt(R.styleable.ImageVideoView_ivv_video_max_count, videoMax)


        val emptyAddColor =
            ta.getColor(R.styleable.ImageVideoView_ivv_empty_add_color, resolveColor(R.color.色_灰3))
        val emptyAddSize = ta.getFloat(R.styleable.ImageVideoView_ivv_empty_add_size, 14f)
        val emptyBottomLineColor = ta.getColor(
            R.styleable.ImageVideoView_ivv_empty_bottom_line_color, resolveColor(R.color.色_线)
        )

        val dataTitleColor =
            ta.getColor(R.styleable.ImageVideoView_ivv_data_title_color, resolveColor(R.color.色_灰2))
        val dataTitleSize = ta.getFloat(R.styleable.ImageVideoView_ivv_data_title_size, 13f)
        val dataBottomLineColor = ta.getColor(
            R.styleable.ImageVideoView_ivv_data_bottom_line_color, resolveColor(R.color.色_线)
        )
        val warningColor =
            ta.getColor(R.styleable.ImageVideoView_ivv_warning_color, resolveColor(R.color.色_警告红))
        val warningSize = ta.getFloat(R.styleable.ImageVideoView_ivv_text_warning_size, 12f)

        ta.recycle()

        // Both styles start with the same warning color and size, but each keeps its own copy, so
        // the empty and data setters change them apart.
        emptyStyle = ViewColorSize(
            emptyAddColor, emptyAddSize, emptyBottomLineColor, warningColor, warningSize
        )
        dataStyle =
            ViewColorSize(
                dataTitleColor, dataTitleSize, dataBottomLineColor, warningColor, warningSize
            )

        // Delete removes the tapped entry by adapter position and then calls refreshViews, which
        // may switch back to DEFAULT and add the add tile again once the count is under maxCount.
        mediaDelegate = ImageVideoAdapter(
            canDelete,
            itemClick = { view, fileBean, position ->
                var imageUrlList = mutableListOf<String>()
                adapter.items.forEach {
                    // A null url becomes an empty string, so each FileBean still takes one place
                    // in the gallery list.
                    if (it is FileBean) {
                        imageUrlList.add(it.url ?: "")
                    }
                }
                val layoutManager = binding.recyclerView.layoutManager
                layoutManager?.let {
                    // Nothing opens while the RecyclerView has no layout manager.
                    showImageGallery(it, view, position, imageUrlList)
                }
            },
            deleteClick = { _, _, position ->
                adapter.itemList.removeAt(position)
                adapter.items = adapter.itemList
                adapter.notifyDataSetChanged()
                refreshViews()
            },
        )

        // Both entry types are registered before refreshViews runs below, since it inserts an
        // AddImageVideo entry.
        adapter.register(FileBean::class.java, mediaDelegate)
        adapter.register(AddImageVideo::class.java, AddImageVideoAdapter {
            // Before the picker opens, any warning is cleared and hidden and the bottom line is
            // reset to the current style.
            val style = currentStyle()
            binding.tvWarning.text = null
            binding.tvWarning.show(false)
            binding.vBottomLien.setBackgroundColor(style.bottomLienColor)
            binding.vBottomLien.show(bottomLineVisible)
            // With videoMax 2 and one video, videoItemCount is 1 and video choice is on. With
            // maxCount 9 and three files of any type, imageItemCount is 6.
            var videoItemCount = videoMax - getVideoFileList().size
            var imageItemCount = maxCount - getFileList().size
            context.getActivity()?.selectImageVideo(
                if (videoMax == -1 || videoItemCount <= 0) false else true,
                imageItemCount,
                videoItemCount,
                handler = ImageVideoUploadHandler(this),
            )
        })

        // The grid scrolls neither way, so any scrolling is left to a container around this view.
        val gridLayoutManager = object : GridLayoutManager(context, spanCount) {
            override fun canScrollHorizontally() = false
            override fun canScrollVertically() = false
        }
        binding.recyclerView.setupRecyclerView(adapter, gridLayoutManager)

        // 应用属性
        setTitle(title)
        binding.tvTitle.setDrawables(if (titleIcon) R.drawable.ic_activity else 0)
        titleVisible = titleVisible
        binding.tvTitle.show(titleVisible)

        maxCountVisible = maxCountVisible
        binding.tvMaxCount.show(maxCountVisible)
        bottomLineVisible = bottomLineVisible
        binding.vBottomLien.show(bottomLineVisible)

        // The first refresh sets the state, the label and the add tile as the attributes ask.
        refreshViews()
    }

    fun currentStyle(): ViewColorSize = when (displayState) {
        ViewState.DEFAULT -> emptyStyle
        ViewState.DATA -> dataStyle
    }

    @ColorInt
    fun resolveColor(@ColorRes color: Int): Int {
        return ContextCompat.getColor(context, color)
    }

    /**
     * All entries are replaced, the add tile with them, and refreshViews then puts the add tile
     * back if there is room.
     */
    fun setFileList(list: List<FileBean>) {
        adapter.apply {
            clearItems()
            addItems(list)
            notifyDataSetChanged()
        }
        refreshViews()
    }

    fun refreshViews() {
        // Only FileBean entries count, so a list that holds just the add tile is still DEFAULT.
        displayState = if (getFileList().isEmpty()) ViewState.DEFAULT else ViewState.DATA
        // 标题 & 份数颜色
        val style = currentStyle()

        binding.tvTitle.setTextColor(style.titleColor)
        binding.tvTitle.textSize = style.titleSize

        binding.vBottomLien.setBackgroundColor(style.bottomLienColor)

        // hint
        if (binding.tvWarning.isShowing()) {
            binding.tvWarning.setTextColor(style.warningColor)
            binding.tvWarning.textSize = style.warningSize
        }

        // update add button
        val idx = adapter.items.indexOfFirst { it is AddImageVideo }
        if (idx != -1) {
            adapter.removeItemSilently(idx)
            adapter.notifyDataSetChanged()
        }
        if (addEnabled && adapter.items.size < maxCount) {
            adapter.addItem(AddImageVideo())
            adapter.notifyDataSetChanged()
        }
        // The label reads (count/max), e.g. (3/9); with no limit set it shows 2147483647.
        binding.tvMaxCount.text = SpannableStringBuilder()
            .append("(".toColorSpannable(resolveColor(R.color.色_灰3)))
            .append(getFileList().size.toString().toColorSpannable(resolveColor(R.color.色_灰2)))
            .append("/".toColorSpannable(resolveColor(R.color.色_灰3)))
            .append(maxCount.toString().toColorSpannable(resolveColor(R.color.色_灰3)))
            .append(")".toColorSpannable(resolveColor(R.color.色_灰3)))
    }

    /**
     * Returns a new list without the add tile, so changing it leaves the adapter alone.
     */
    fun getFileList(): List<FileBean> {
        val list = mutableListOf<FileBean>()
        adapter.items.forEach {
            if (it is FileBean) {
                list.add(it)
            }
        }
        return list
    }

    /**
     * A null url is classed as an empty string. Files that UrlUtil rates as neither image nor
     * video show up in getFileList but in neither of these two lists.
     */
    fun getImageFileList(): List<FileBean> {
        val list = mutableListOf<FileBean>()
        adapter.items.forEach {
            if (it is FileBean) {
                val url = it.url ?: ""
                if (UrlUtil.getFileType(url) == UrlUtil.FileType.IMAGE) {
                    list.add(it)
                }
            }
        }
        return list
    }

    /**
     * The add tile's click uses this count to work out how many video slots are left.
     */
    fun getVideoFileList(): List<FileBean> {
        val list = mutableListOf<FileBean>()
        adapter.items.forEach {
            if (it is FileBean) {
                val url = it.url ?: ""
                if (UrlUtil.getFileType(url) == UrlUtil.FileType.VIDEO) {
                    list.add(it)
                }
            }
        }
        return list
    }

    /**
     * 设置标题文字（CharSequence）
     */
    fun setTitle(sequence: CharSequence?) {
        binding.tvTitle.text = sequence
    }

    /**
     * 所有状态 标题文字颜色
     */
    fun setAddTitleColor(@ColorInt color: Int) {
        // Sets both states at once, unlike setDataTitleColor and setEmptyTitleColor.
        emptyStyle.titleColor = color
        dataStyle.titleColor = color
        refreshViews()
    }

    /**
     *  所有状态 标题文字大小
     */
    fun setAllTitleSize(textSize: Float) {
        emptyStyle.titleSize = textSize
        dataStyle.titleSize = textSize
        refreshViews()
    }

    /**
     * This shows at once only in the data state; in the empty state it is stored until files are
     * added and refreshViews runs.
     */
    fun setDataBottomLienColor(@ColorInt color: Int) {
        dataStyle.bottomLienColor = color
        refreshViews()
    }

    /**
     * 数据状态 标题文字颜色
     */
    fun setDataTitleColor(@ColorInt color: Int) {
        dataStyle.titleColor = color
        refreshViews()
    }

    /**
     * 数据状态 标题文字大小
     */
    fun setDataTitleSize(textSize: Float) {
        dataStyle.titleSize = textSize
        refreshViews()
    }

    /**
     * 设置数据状态下提示文字颜色
     */
    fun setDataWarningColor(@ColorInt color: Int) {
        // This shows at once only while the warning is visible and the view is in the data state.
        dataStyle.warningColor = color
        refreshViews()
    }

    /**
     * 设置数据状态下提示文字大小
     */
    fun setDataWarningSize(textSize: Float) {
        dataStyle.warningSize = textSize
        refreshViews()
    }

    /**
     * This shows at once only in the empty state; otherwise it waits until the list empties and
     * refreshViews runs.
     */
    fun setEmptyBottomLienColor(@ColorInt color: Int) {
        emptyStyle.bottomLienColor = color
        refreshViews()
    }

    /**
     * 空状态 标题文字颜色
     */
    fun setEmptyTitleColor(@ColorInt color: Int) {
        emptyStyle.titleColor = color
        refreshViews()
    }

    /**
     * 空状态 标题文字大小
     */
    fun setEmptyTitleSize(textSize: Float) {
        emptyStyle.titleSize = textSize
        refreshViews()
    }

    /**
     * 设置空状态下提示文字颜色
     */
    fun setEmptyWarningColor(@ColorInt color: Int) {
        emptyStyle.warningColor = color
        refreshViews()
    }


    /**
     * 设置空状态下提示文字大小
     */
    fun setEmptyWarningSize(textSize: Float) {
        emptyStyle.warningSize = textSize
        refreshViews()
    }

    /**
     * 最大可选几份
     */
    fun setMax(max: Int) {
        // A max below the current file count removes no files; refreshViews only drops the add
        // tile and updates the label.
        maxCount = max
        refreshViews()
    }

    fun setVideoMax(max: Int) {
        // Unlike setMax this does not refresh; the value is read the next time the add tile is
        // tapped.
        videoMax = max
    }

    /**
     * The setters, refreshViews and the add tile's click all share one instance per state by
     * reference.
     */
    data class ViewColorSize(
        var titleColor: Int,
        var titleSize: Float,
        var bottomLienColor: Int,
        var warningColor: Int,
        var warningSize: Float
    )

    companion object {
        const val FIRST_INDEX = 0
    }
}
