/*
 * Shows one order's customer as a card with name, contact, phone and address, and wires the taps
 * that act on them. The layout is inflated once and attached in init, and each setCustomerInfo
 * call rewrites every text and replaces every listener on the card. Name and address get a grey
 * label span followed by a darker value span, and null values are passed through nullToDash first.
 * The phone number and the frame area share one CallCustomerPhoneAction, so both act on the same
 * number.
 */
package com.mitara.slms.ui.order.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import com.mitara.base.ext.copyOnLongClick as copyToClipboard
import app.image2.nullToDash
import app.order.customer.click.CallCustomerPhoneAction
import app.order.customer.click.CallbackClickListener
import app.order.customer.click.CustomerDetailClickListener
import app.order.customer.click.NavigateToCustomerAddressClickListener
import app.order.customer.click.NonEmptyCallbackClickListener
import com.mitara.base.ext.appendColor as appendColoredSpan
import com.mitara.slms.R
import com.mitara.slms.databinding.ViewOrderCustomerInfoBinding

class OrderCustomerInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    /**
     * Inflated without a parent, so it only joins the card when init adds it.
     */
    private val viewBinding = ViewOrderCustomerInfoBinding.inflate(LayoutInflater.from(context))

    init {
        addView(viewBinding.root)
    }

    fun setCustomerInfo(
        customerId: String?,
        customerName: String?,
        contactName: String?,
        contactPhone: String?,
        address: String?,
        isOpenDetailInfo: Boolean,
        hasPermission: Boolean,
        longitude: String?,
        latitude: String?,
    ) {
        // Label and value are drawn with different color resources
        viewBinding.tvName.text = SpannableStringBuilder()
            .appendColoredSpan("客户名称：", colorRes = R.color.color999999)
            .appendColoredSpan(customerName.nullToDash(), colorRes = R.color.color333333)
        // The copy target is the same nullToDash value that is shown, not the raw name, so a null
        // name copies its substitute.
        viewBinding.tvName.copyToClipboard(
            customerName.nullToDash(),
            "客户名称复制成功"
        )

        viewBinding.tvContactName.text = contactName.nullToDash()
        // Unlike the contact name, the phone is set raw, so a null number leaves the field empty
        // rather than substituted.
        viewBinding.tvContactNumber.text = contactPhone

        viewBinding.tvAddress.text = SpannableStringBuilder()
            .appendColoredSpan("地址：", colorRes = R.color.color999999)
            .appendColoredSpan(address.nullToDash(), colorRes = R.color.color333333)

        // Name, latitude and longitude are turned from null into empty strings, but address is
        // passed unchanged and the phone number is sent as the remark.
        viewBinding.fifthTextView.setOnClickListener(
            NavigateToCustomerAddressClickListener(
                orderInfoView = this@OrderCustomerInfoView,
                address = address,
                customerName = customerName.orEmpty(),
                remark = contactPhone,
                latitude = latitude.orEmpty(),
                longitude = longitude.orEmpty(),
            )
        )
        // One action is built and given to two listeners, so both tap targets use the same phone
        // value.
        val callCustomerPhoneAction = CallCustomerPhoneAction(this, contactPhone)
        // This listener also receives the phone text, while the frame listener below gets only the
        // action.
        viewBinding.tvContactNumber.setOnClickListener(
            NonEmptyCallbackClickListener(
                text = contactPhone,
                callback = callCustomerPhoneAction,
            )
        )
        viewBinding.frameLayout.setOnClickListener(
            CallbackClickListener(
                action = callCustomerPhoneAction,
            )
        )
        // isOpenDetailInfo is passed as customerExists, and a null customerId becomes an empty
        // string.
        viewBinding.infoLayout.setOnClickListener(
            CustomerDetailClickListener(
                view = this@OrderCustomerInfoView,
                customerExists = isOpenDetailInfo,
                hasPermission = hasPermission,
                customerId = customerId.orEmpty(),
            )
        )
    }
}
