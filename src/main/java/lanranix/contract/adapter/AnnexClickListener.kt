/*
 * Opens an annex when its thumbnail is tapped. The viewer depends on the file type worked out when
 * the row was bound. Audio and video go to a player activity, and images open in a preview. Web
 * links open in an in-app web page, and every other type opens in a file preview.
 */
package lanranix.contract.adapter

import android.view.View
import com.mitara.slms.bean.ServiceLanraNixContractAnnex
import com.mitara.slms.databinding.ItemServiceLanraNixContractBinding
import com.mitara.slms.ui.video.VideoActivity
import com.mitara.slms.ui.web.WebViewActivity
import com.mitara.base.ext.findFragmentActivity
import com.mitara.base.ext.openFilePreview as openDocument
import com.mitara.base.ext.openPreview as previewImage
import app.map.util.UrlUtil

class AnnexClickListener(
    private val binding: ItemServiceLanraNixContractBinding,
    private val type: UrlUtil.FileType,
    private val annex: ServiceLanraNixContractAnnex,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // Audio and video share one branch, so both go to the same player activity, started
            // from the thumbnail's context.
            UrlUtil.FileType.AUDIO, UrlUtil.FileType.VIDEO -> {
                binding.imageView.context.startActivity(
                    VideoActivity.newIntent(binding.imageView.context, annex.url)
                )
            }

            UrlUtil.FileType.IMAGE -> {
                binding.imageView.previewImage(annex.url)
            }

            UrlUtil.FileType.WEB -> {
                // The page title joins the uploading company and the uploader with two spaces.
                binding.imageView.context.startActivity(
                    WebViewActivity.createIntent(
                        context = binding.imageView.context,
                        title = "${annex.upload_by_company}  ${annex.upload_by}",
                        webUrl = annex.url
                    )
                )
            }

            // Any other file type is opened as a document
            else -> {
                // If the thumbnail's context yields no fragment activity, the tap does nothing,
                // and the completion callback is empty.
                binding.imageView.context.findFragmentActivity()?.openDocument(annex.url) {}
            }
        }
    }

}
