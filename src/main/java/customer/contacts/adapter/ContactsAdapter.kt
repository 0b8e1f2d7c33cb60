/*
 * Binds one customer-contact row. The gender code picks an avatar from Gender, the default flag
 * drives an icon, and name, phone, department, job and address are written with grey labels and
 * dark values. Phone and avatar taps go to PhoneCallClickListener with codes 0 and 1, given only
 * the item. Tag and info taps go to CustomerContactsClickListener with codes 0 and 1, given this
 * adapter, the item and its position.
 */
package customer.contacts.adapter

import android.text.SpannableStringBuilder
import android.view.View
import com.mitara.base.ext.getResColor
import app.ui.feedback.binding.BindingItem
import com.mitara.base.ext.load
import app.image2.nullToDash
import com.mitara.base.ext.color as setColor
import app.image2.show
import app.user.gender.Gender
import com.mitara.slms.R
import com.mitara.slms.bean.CustomerContactsBean
import com.mitara.slms.databinding.ItemCustomerContactsBinding
import unnamed.CustomerContactsClickListener
import unnamed.PhoneCallClickListener

class ContactsAdapter(@JvmField val itemClick: (view: View, bean: CustomerContactsBean, position: Int) -> Unit) :
    BindingItem<ItemCustomerContactsBinding, CustomerContactsBean>() {

    override fun ItemCustomerContactsBinding.bindData(
        item: CustomerContactsBean,
        position: Int
    ) {
        // Compares the bean's sex with each constant's gender, and any value matching none of the
        // three falls back to UNKNOWN, so the avatar load always gets a head.
        val sex = when (item.sex) {
            Gender.UNKNOWN.gender -> Gender.UNKNOWN
            Gender.MALE.gender -> Gender.MALE
            Gender.FEMALE.gender -> Gender.FEMALE
            else -> Gender.UNKNOWN
        }
        imageView.load(sex.head)
        ivDef.show(item.default_contact)
        tv.text = item.name
        tvNumber.text = item.phone
        tvNumber.setOnClickListener(PhoneCallClickListener(0, item))
        tv1.text = buildLabelValue("部门: ", item.dept)
        tv2.text = buildLabelValue("职位: ", item.job)
        tv3.text = buildLabelValue("地址: ", item.address)
        avatarContainer.setOnClickListener(PhoneCallClickListener(1, item))
        tagText.setOnClickListener(CustomerContactsClickListener(0, position, this@ContactsAdapter, item))
        infoLayout.setOnClickListener(CustomerContactsClickListener(1, position, this@ContactsAdapter, item))
    }

    /**
     * Both colours are read on first use by buildLabelValue and kept for this adapter's lifetime.
     */
    private val color333 by lazy { getResColor(R.color.color333333) }

    private val labelColor by lazy { getResColor(R.color.color999999) }

    /**
     * Builds a label in labelColor followed by its value in color333, for example "职位: " and then
     * the job text. A null value goes through nullToDash before colouring, so it is not dropped.
     */
    private fun buildLabelValue(label:String,value:String?): SpannableStringBuilder {
        return SpannableStringBuilder().append(label.setColor(labelColor))
            .append(value.nullToDash().setColor(color333))
    }

    override fun createBinding(itemView: View): ItemCustomerContactsBinding =
        ItemCustomerContactsBinding.bind(itemView)

    override fun getLayoutId(): Int = R.layout.item_customer_contacts

    // The row's views under the names bindData uses: avatar, default flag, name, phone, department, job and address.
    private val ItemCustomerContactsBinding.imageView get() = avatarImage
    private val ItemCustomerContactsBinding.ivDef get() = callImage
    private val ItemCustomerContactsBinding.tv get() = nameText
    private val ItemCustomerContactsBinding.tvNumber get() = phoneText
    private val ItemCustomerContactsBinding.tv1 get() = companyText
    private val ItemCustomerContactsBinding.tv2 get() = remarkText
    private val ItemCustomerContactsBinding.tv3 get() = addressText
}
