/*
 * Binds one selectable customer-contact row: a check box shows when the bean is selected, the row
 * is greyed and flagged when both coordinates count as missing, and the name with phone and the
 * address are written into its text views. Taps on the row and on the address view go to
 * CustomerAddressClickListener, and taps on the company view go to ChooseItemClickListener, which
 * may call the itemClick lambda held here.
 */
package customer.contacts.adapter

import android.view.View
import com.mitara.base.ext.getResColor
import app.ui.feedback.binding.BindingItem
import app.image2.addPositionDrawables
import com.mitara.slms.R
import com.mitara.slms.bean.CustomerContactsBean
import com.mitara.slms.databinding.ItemCustomerContactsChooseBinding
import unnamed.CustomerAddressClickListener

class ChooseContactsAdapter(@JvmField val itemClick: (view: View, bean: CustomerContactsBean, position: Int) -> Unit) :
    BindingItem<ItemCustomerContactsChooseBinding, CustomerContactsBean>() {
    /**
     * Only null, empty, "0" and "0.0" count as missing, so a value such as "0.00" still counts as
     * set.
     */
    fun String?.isEmptyOrZero(): Boolean {
        return this.isNullOrEmpty() || this == "0.0" || this == "0"
    }

    override fun ItemCustomerContactsChooseBinding.bindData(
        item: CustomerContactsBean,
        position: Int
    ) {
        selectCheckBox.visibility = if (item.select) View.VISIBLE else View.GONE
        // Contacts without coordinates are greyed out and flagged
        if (item.addressLat.isEmptyOrZero() && item.addressLng.isEmptyOrZero()) {
            contentLayout.setBackgroundColor(getResColor(2131034269))
            tv.setTextColor(getResColor(R.color.color999999))
            tv1.setTextColor(getResColor(R.color.color999999))
            tvNoLatLng.visibility = View.VISIBLE
        } else {
            // Colour 0 is fully transparent, which clears any grey background set by the branch
            // above on an earlier bind of these views.
            contentLayout.setBackgroundColor(0)
            tv.setTextColor(getResColor(R.color.color333333))
            tv1.setTextColor(getResColor(2131034200))
            tvNoLatLng.visibility = View.GONE
        }
        tv.addPositionDrawables(if (item.default_contact) R.drawable.default_logo_bg else 0)
        // A null name or phone becomes empty, so a contact with a name and no phone shows the name
        // followed by four spaces.
        tv.text =
            StringBuffer().append(item.name ?: "").append("    ")
                .append(item.phone ?: "")
        tv1.text = item.address
        // The first argument tells the targets apart: 1 for the whole row and 0 for the address
        // view.
        contentLayout.setOnClickListener(CustomerAddressClickListener(1, position, this@ChooseContactsAdapter, item))
        addressText.setOnClickListener(CustomerAddressClickListener(0, position, this@ChooseContactsAdapter, item))
        companyText.setOnClickListener(
            ChooseItemClickListener(
                this@ChooseContactsAdapter,
                this,
                item,
                position
            )
        )
    }

    override fun createBinding(itemView: View): ItemCustomerContactsChooseBinding =
        ItemCustomerContactsChooseBinding.bind(itemView)

    override fun getLayoutId(): Int = R.layout.item_customer_contacts_choose

    // The row's views under the names bindData uses: the name and phone, the address line, the no-coordinates flag.
    private val ItemCustomerContactsChooseBinding.tv get() = nameText
    private val ItemCustomerContactsChooseBinding.tv1 get() = phoneText
    private val ItemCustomerContactsChooseBinding.tvNoLatLng get() = remarkText
}
