/*
 * Binds a ChangeLogImageVideo entry to a row whose imageVideo view shows the item's files with
 * videos first. Each bind sorts item.images by URL file type into two lists kept on the binder,
 * joins them into mergedFiles, and then passes the title and the joined list to imageVideo.
 */
package app.changelog.item

import android.view.View
import app.ui.feedback.binding.BindingItem
import app.image2.show
import app.map.util.UrlUtil
import com.mitara.slms.R
import com.mitara.slms.bean.ChangeLogImageVideo
import com.mitara.slms.bean.FileBean
import com.mitara.slms.databinding.ItemChangeLogImageVideoBinding

class ImageVideoItemBinder : BindingItem<ItemChangeLogImageVideoBinding, ChangeLogImageVideo>() {
    /**
     * These lists belong to the binder and are shared by every row it binds; each bindData clears
     * and refills them, so they hold only the last bind's files.
     */
    private val videos = mutableListOf<FileBean>()
    private val pictures = mutableListOf<FileBean>()
    private val mergedFiles = mutableListOf<FileBean>()

    override fun getLayoutId() = R.layout.item_change_log_image_video

    override fun ItemChangeLogImageVideoBinding.bindData(
        item: ChangeLogImageVideo,
        position: Int
    ) {
        vLien show item.bottomLien
        tvTitle.text = item.title

        videos.clear()
        pictures.clear()
        item.images.forEach {
            // A null url is checked as an empty string. Every file not classed as VIDEO goes to
            // pictures, including unknown types.
            if (UrlUtil.getFileType(it.url.orEmpty()) == UrlUtil.FileType.VIDEO) {
                videos.add(it)
            } else {
                pictures.add(it)
            }
        }

        // Videos are listed before pictures
        mergedFiles.clear()
        // For images [p1, v1, p2] where only v1 is a video, mergedFiles becomes [v1, p1, p2];
        // order within each group is kept.
        mergedFiles.addAll(videos)
        mergedFiles.addAll(pictures)

        imageVideo.setTitle(item.title)

        imageVideo.setFileList(mergedFiles)
    }

    override fun createBinding(itemView: View) = ItemChangeLogImageVideoBinding.bind(itemView)
}
