package app.people.choice

import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.mitara.base.ext.dp
import app.image2.loadImage
import app.image2.show
import app.ui.feedback.binding.BindingItem
import app.user.gender.Gender
import com.mitara.slms.R
import com.mitara.slms.bean.PeopleBean
import com.mitara.slms.databinding.ItemChoicePeopleBinding

/**
 * Grid cell for a chosen person. spanCount must not be zero, because every position is divided by
 * it.
 */
class ChoicePeopleItem(
    var link: String,
    @DrawableRes var iconRes: Int,
    var showDelete: Boolean,
    var spanCount: Int,
    var deleteVisible: Boolean,
    var textLinkEnabled: Boolean,
    var imageLinkEnabled: Boolean,
    val deleteClick: (Int) -> Unit
) : BindingItem<ItemChoicePeopleBinding, PeopleBean>() {

    override fun getLayoutId(): Int {
        return R.layout.item_choice_people
    }

    override fun onBindItem(
        binding: ItemChoicePeopleBinding, item: PeopleBean,
        position: Int
    ) = with(binding) {
        tvLink.text = link
        ivLink.setImageResource(iconRes)
        // 隐藏文字链接时：启用了图片链接为 GONE，否则为 INVISIBLE
        val textHiddenVisibility = if (imageLinkEnabled) View.GONE else View.INVISIBLE
        if (textLinkEnabled) {
            // Hides the link after the last column and after the final item. Example: with
            // spanCount 4, positions 3, 7 and the last item hide it.
            if ((position + 1) % spanCount == 0 || position == adapter.items.size - 1) {
                tvLink.visibility = textHiddenVisibility
            } else {
                tvLink.visibility = View.VISIBLE
            }
        } else {
            tvLink.visibility = textHiddenVisibility
        }
        // 隐藏图片链接时：启用了文字链接为 GONE，否则为 INVISIBLE
        val imageHiddenVisibility = if (textLinkEnabled) View.GONE else View.INVISIBLE
        if (imageLinkEnabled) {
            if ((position + 1) % spanCount == 0 || position == adapter.items.size - 1) {
                ivLink.visibility = imageHiddenVisibility
            } else {
                ivLink.visibility = View.VISIBLE
            }
        } else {
            ivLink.visibility = imageHiddenVisibility
        }
        ivRightDelete.show(deleteVisible)
        ivRightDelete.setOnClickListener {
            // Position is captured at bind time, so the callback gets the index from this view's
            // latest bind.
            deleteClick.invoke(position)
        }
        // Gender values other than the three known ones fall back to UNKNOWN. Its head image is
        // the placeholder and the error image.
        val gender = when (item.gender) {
            Gender.UNKNOWN.gender -> Gender.UNKNOWN
            Gender.MALE.gender -> Gender.MALE
            Gender.FEMALE.gender -> Gender.FEMALE
            else -> Gender.UNKNOWN
        }
        imageView.loadImage(
            item.head,
            error = gender.head,
            placeholder = gender.head,
            isCircleCrop = true,
            width = dp(50)
        )
        tvUserDeactivate.show(item.status == 1)
        textView.text = item.name
    }

    override fun createBinding(itemView: View) = ItemChoicePeopleBinding.bind(itemView).apply {
        // Set here rather than in bindData, so showDelete is read only when the binding is
        // created. A constraint value of 0 means the parent.
        if (showDelete) {
            (ivRightDelete.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.startToStart = 0
                it.endToEnd = ConstraintLayout.LayoutParams.UNSET
            }
        } else {
            (ivRightDelete.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.endToEnd = 0
                it.rightMargin = dp(8)
            }
        }
    }
}
