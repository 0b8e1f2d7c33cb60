/*
 * Binds a ChangeLogPhone entry: tv shows the title and tv1 shows the phone number, with tv1's
 * visibility set through show from whether the number is non-empty. Tapping tv1 dials the number
 * through callPhone, and a long press copies it with a message made of the title plus a fixed
 * suffix.
 */
package app.changelog.item

import android.view.View
import app.ui.feedback.binding.BindingItem
import app.image2.show
import com.mitara.base.ext.callPhone
import com.mitara.base.ext.copyOnLongClick
import com.mitara.base.ext.singleClick
import com.mitara.slms.R
import com.mitara.slms.bean.ChangeLogPhone
import com.mitara.slms.databinding.ItemChangeLogPhoneBinding

class PhoneItemBinder : BindingItem<ItemChangeLogPhoneBinding, ChangeLogPhone>() {
    override fun getLayoutId() = R.layout.item_change_log_phone

    override fun ItemChangeLogPhoneBinding.bindData(
        item: ChangeLogPhone,
        position: Int
    ) {
        vLien show item.bottomLien
        tv.text = item.title
        tv1.text = item.phone
        tv1 show item.phone.isNullOrEmpty().not()

        // Both listeners are set again on every bind, so a recycled row acts on the current item's
        // phone.
        tv1.singleClick { callPhone(tv1.context, item.phone) }

        // A null title becomes an empty string, so the message is then just the suffix.
        tv1.copyOnLongClick(item.phone, StringBuilder(item.title.orEmpty()).append("复制成功"))
    }

    override fun createBinding(itemView: View) = ItemChangeLogPhoneBinding.bind(itemView)
}
