/*
 * Binds one customer row: the name goes into the title, which copies itself on long press, and one
 * styled text block shows the followers and the last follow-up time. The label and value colors
 * come from two lazy delegates that resolve on the first bind and are reused for later rows.
 * createBinding builds the binding by hand from the card root. The card and the title each get a
 * CustomerDetailsClickListener built from this binder and the item.
 */
package app.customer.list

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.mitara.base.ext.copyOnLongClick
import com.mitara.base.ext.formatDate
import com.mitara.base.ext.joinMapped
import kotlin.lazy as lazyValue
import app.image2.nullToDash
import com.mitara.base.ext.color as styledText
import app.time.picker.PickerMode
import app.ui.feedback.binding.BindingItem
import app.user.session.AppConfig
import com.mitara.slms.R
import com.mitara.slms.bean.CustomerBean
import com.mitara.slms.databinding.ItemCustomerBinding

class CustomerItemBinder(
    @JvmField val showDetail: Boolean = AppConfig.getUserPermissionInfo().customer_management_info_view_detail
) : BindingItem<ItemCustomerBinding, CustomerBean>() {

    /**
     * Each delegate computes once per binder, and its value is read as a Number and narrowed to
     * Int, so a non-Number result throws ClassCastException on the first bind.
     */
    val textColorDelegate = lazyValue(ResourceStringSupplier)
    val accentColorDelegate = lazyValue(SecondResourceStringSupplier)

    override fun onBindItem(binding: ItemCustomerBinding, item: CustomerBean, position: Int) {
        val binding2: ItemCustomerBinding = binding
        val item2: CustomerBean = item
        val customerName: String? = item2.name
        binding2.tvTitle.setText(customerName)
        copyOnLongClick(binding2.tvTitle, customerName, "客户名称复制成功")

        val tv: TextView = binding2.nameText
        val sb: SpannableStringBuilder = SpannableStringBuilder()
        // Each follower ID is mapped through CustomerNameSpan, which also receives this binder and
        // the row item, and the pieces are joined with a full-width semicolon.
        val join: SpannableStringBuilder = joinMapped(
            item2.followerIdArr,
            "；",
            CustomerNameSpan(this@CustomerItemBinder, item2)
        )
        // Labels use the accent color and values use the text color, and the newline splits the
        // block into a followers line and a follow-up time line.
        sb.append(
            "跟进人：".styledText(
                ((accentColorDelegate.value as Number).toInt())
            )
        )
        sb.append(
            join.nullToDash().styledText(getTextColor())
        )
        sb.append("\n")
        sb.append(
            "最后跟进时间：".styledText(
                ((accentColorDelegate.value as Number).toInt())
            )
        )
        sb.append(
            nullToDash(
                formatDate(
                    item2.followTime,
                    PickerMode.YMD.pattern
                )
            ).styledText(getTextColor())
        )
        tv.setText(sb)
        binding2.avatarCard.setOnClickListener(CustomerDetailsClickListener(this@CustomerItemBinder, item2))
        // The name takes its long press (copy), so a tap on it opens the details as the card does.
        binding2.tvTitle.setOnClickListener(CustomerDetailsClickListener(this@CustomerItemBinder, item2))
    }

    override fun createBinding(itemView: View): ItemCustomerBinding {
        // A root that is not a CardView throws ClassCastException. A missing avatar_text, then a
        // missing name_text, throws NullPointerException naming the resource.
        val rootView: CardView = itemView as CardView
        val iv: TextView? = itemView.findViewById<TextView>(R.id.avatar_text)
        if (iv == null) {
            val missingId: String = itemView.getResources().getResourceName(R.id.avatar_text)
            throw NullPointerException("Missing required view with ID: " + missingId)
        } else {
            val tv: TextView? = itemView.findViewById<TextView>(R.id.name_text)
            if (tv == null) {
                val missingId2: String = itemView.getResources().getResourceName(R.id.name_text)
                throw NullPointerException("Missing required view with ID: " + missingId2)
            } else {
                return ItemCustomerBinding(rootView, rootView, iv, tv)
            }
        }
    }

    fun getTextColor(): Int {
        return (textColorDelegate.value as Number).toInt()
    }

    override fun getLayoutId(): Int {
        return R.layout.item_customer
    }
}
