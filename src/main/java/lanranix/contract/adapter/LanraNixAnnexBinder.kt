/*
 * Binds a contract annex to a list row. It shows the uploader text, loads a thumbnail that suits
 * the file type, and attaches the open and delete listeners. The file type worked out here is
 * handed to AnnexClickListener, so opening uses the same type as the thumbnail.
 */
package lanranix.contract.adapter

import android.view.View
import androidx.viewbinding.ViewBinding
import com.mitara.slms.R
import com.mitara.slms.bean.ServiceLanraNixContractAnnex
import com.mitara.slms.databinding.ItemServiceLanraNixContractBinding
import app.image2.loadImage
import app.map.util.UrlUtil
import app.ui.feedback.binding.BindingItem

/**
 * showDelete is read on each bind, so changing it only affects rows bound after the change.
 * deleteItemClick receives the delete icon, the annex and its position.
 */
class LanraNixAnnexBinder(
    var showDelete: Boolean,
    val deleteItemClick: (View, ServiceLanraNixContractAnnex, position: Int) -> Unit,
) :
    BindingItem<ItemServiceLanraNixContractBinding, ServiceLanraNixContractAnnex>() {
    override fun getLayoutId(): Int = R.layout.item_service_signed_quote_contract

    override fun createBinding(itemView: View): ItemServiceLanraNixContractBinding =
        ItemServiceLanraNixContractBinding.bind(itemView)

    override fun onBindItem(binding: ItemServiceLanraNixContractBinding, item: ServiceLanraNixContractAnnex, position: Int) {
        binding as ItemServiceLanraNixContractBinding
        val annex = item as ServiceLanraNixContractAnnex
        binding.tv.text =
            StringBuilder().append(annex.upload_by_company).append("\n")
                .append(annex.upload_by)
        // A null url is passed as an empty string, so getFileType never receives null.
        val type = UrlUtil.getFileType(annex.url ?: "")
        // Images and videos show their own preview, other files a placeholder
        when (type) {
            UrlUtil.FileType.IMAGE -> binding.imageView.loadImage(annex.url)
            UrlUtil.FileType.VIDEO -> binding.imageView.loadImage(annex.url)
            else -> {
                binding.imageView.loadImage(R.drawable.default_img)
            }
        }

        binding.imageView.setOnClickListener(AnnexClickListener(binding, type, annex))
        // GONE also removes the icon from layout, and the delete listener is attached whether or
        // not the icon is shown.
        binding.ivDelete.visibility = if (showDelete) View.VISIBLE else View.GONE
        binding.ivDelete.setOnClickListener(
            DeleteClickListener(this, binding, annex, position)
        )
    }

}
