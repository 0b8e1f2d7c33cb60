/*
 * Binds one ModelBean into an item_select_model row, showing a rounded image that opens a preview
 * when tapped, the name, two colored label lines and a checkbox. The binder never changes the
 * selection itself. The checkbox and the whole content row both report the item and its position
 * through itemClick, and the caller decides what selection means.
 */
package app.branelix.popup.model.adapter

import android.text.SpannableStringBuilder
import android.view.View

import androidx.viewbinding.ViewBinding

import com.mitara.slms.R
import com.mitara.slms.bean.ModelBean
import com.mitara.slms.databinding.ItemSelectModelBinding

import com.mitara.base.ext.dp
import com.mitara.base.ext.getColor
import com.mitara.base.ext.setOnClickDelayListener as onClick
import com.mitara.base.ext.openPreview as showSmallImage
import app.ui.feedback.binding.BindingItem
import com.mitara.base.ext.loadUrl
import app.image2.nullToDash
import com.mitara.base.ext.colorSpan as toColorSpan

class ModelBinder(
    var itemClick: (item: ModelBean, position: Int) -> Unit
) : BindingItem<ItemSelectModelBinding, ModelBean>() {
    override fun getLayoutId(): Int = R.layout.item_select_model

    override fun onBindItem(
        binding: ItemSelectModelBinding, item: ModelBean,
        position: Int
    ) = with(binding) {
        imageView.apply {
            // A radius of 100.dp on a round load draws the placeholder and the image as circles at
            // normal item sizes.
            loadUrl(
                item.image_url, placeholder = R.drawable.ic_default_image, isRound = true, radius = 100.dp
            )
        }
        imageView.onClick {
            imageView.showSmallImage(item.image_url)
        }

        tvTitle.text = item.name
        // Each line joins a grey label span with a darker value span. A null model_no shows as an
        // empty value rather than the text "null".
        tvModel.text = SpannableStringBuilder()
            .append("型号: ".toColorSpan(getColor(R.color.color999999)))
            .append((item.model_no ?: "").toColorSpan(getColor(R.color.color333333)))

        // With parent names the equipment type is shown, otherwise the ancestor name
        if (!item.parent_names.isNullOrEmpty()){
            tvCategory.text = SpannableStringBuilder()
                .append("类别: ".toColorSpan(getColor(R.color.color999999)))
                .append(nullToDash(item.equipment_type).toColorSpan(getColor(R.color.color333333)))
        }else{
            // A null ancestor_name gives an empty value here.
            tvCategory.text = SpannableStringBuilder()
                .append("类别: ".toColorSpan(getColor(R.color.color999999)))
                .append((item.ancestor_name ?: "").toColorSpan(getColor(R.color.color333333)))
        }

        // The checkbox only mirrors item.select, so the callback must update the bean and rebind
        // the row for a tap to show.
        checkboxSelector.isChecked = item.select
        // The position is the one captured when this row was bound.
        checkboxSelector.setOnClickListener {
            itemClick.invoke(item, position)
        }
        contentLayout.setOnClickListener {
            itemClick.invoke(item, position)
        }
    }

    override fun createBinding(itemView: View): ItemSelectModelBinding = ItemSelectModelBinding.bind(itemView)
}
