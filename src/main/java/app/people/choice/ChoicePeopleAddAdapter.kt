/*
 * Binds the add-people tile in a people-choice grid. It sets a text or icon link marker between
 * cells and routes avatar taps to itemClick through ChoicePeopleAddClickListener. Marker
 * visibility, bottom padding and the caption are worked out from the position, spanCount and the
 * adapter's item count, so the constructor vars must be set before binding.
 */
package app.people.choice

import android.view.View
import androidx.viewbinding.ViewBinding
import com.mitara.base.ext.dpToPx
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.R
import com.mitara.slms.bean.ChoicePeopleAdd
import com.mitara.slms.databinding.ItemChoicePeopleAddBinding

class ChoicePeopleAddAdapter(
    var link: String = "+",
    var icon: Int = R.drawable.ic_add_black,
    var spanCount: Int = 6,
    var textLinkEnabled: Boolean = false,
    var imageLinkEnabled: Boolean = false,
    var avatarRes: Int = R.drawable.jpg_plus,
    val itemClick: () -> Unit
) :
    BindingItem<ItemChoicePeopleAddBinding, ChoicePeopleAdd>() {

    override fun getLayoutId(): Int = R.layout.item_choice_people_add

    override fun createBinding(itemView: View): ItemChoicePeopleAddBinding {

        return ItemChoicePeopleAddBinding.bind(itemView)
    }

    override fun onBindItem(
        binding: ItemChoicePeopleAddBinding,
        item: ChoicePeopleAdd,
        position: Int
    ) {

        val viewB = binding


        viewB.tvLink.text = link

        viewB.ivLink.setImageResource(icon)

        // Link markers are hidden after the last item of a row and after the last item overall
        val iconV = if (imageLinkEnabled) View.GONE else View.INVISIBLE
        // When hidden, tvLink is GONE if imageLinkEnabled is set and INVISIBLE otherwise; with
        // spanCount 6, position 5 gives 5 % 6 == 5 and hides it.
        viewB.tvLink
            .visibility = if (!textLinkEnabled
            ||
            position % spanCount == (spanCount - 1)
            ||
            position == adapter.items.size - 1
        )
            iconV
        else View.VISIBLE

        // ivLink uses the same row-end and last-item rule, gated by imageLinkEnabled, and
        // collapses only when textLinkEnabled is set.
        val textV = if (textLinkEnabled) View.GONE else View.INVISIBLE
        viewB.ivLink
            .visibility = if (!imageLinkEnabled
            || position % spanCount == (spanCount - 1)
            || position == adapter.items.size - 1
        )
            textV
        else View.VISIBLE

        // A lone tile gets dpToPx(6) of bottom padding, and two or more items give none.
        viewB.container.setPadding(
            0,
            0,
            0,
            if (adapter.items.size > 1) 0 else dpToPx(6)
        )

        viewB.textView
            .visibility = if (adapter.items.size > 1) View.VISIBLE else View.GONE

        viewB.avatar.setImageResource(avatarRes)

        viewB.avatar.setOnClickListener(ChoicePeopleAddClickListener(this))
    }

}
