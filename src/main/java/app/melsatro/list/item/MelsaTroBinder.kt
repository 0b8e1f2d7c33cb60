/*
 * Binds one opportunity row. It fills labeled text fields from the bean, loads the status icon,
 * and wires clicks according to four permission flags. Labels use labelColor, which is resolved
 * lazily through ThemeColorProvider, and null values are shown as a dash. Clicks on the customer
 * name and the row body go through DetailClickAction, which checks canViewDetail again. Clicks on
 * the status and remark texts go to MelsaTroEditClickListener, with 0 and 1 as the first argument
 * respectively.
 */
package app.melsatro.list.item

import android.text.SpannableStringBuilder
import android.view.View
import com.mitara.base.ext.copyOnLongClick as enableCopy
import com.mitara.base.ext.formatMoney as formatAmount
import com.mitara.base.ext.formatDate
import kotlin.lazy as lazyValue
import com.mitara.base.ext.resColor
import com.mitara.base.ext.appStatusTagSpan as statusTag
import app.image2.loadImage
import app.image2.nullToDash
import com.mitara.base.ext.color as setColor
import app.image2.show
import app.ui.feedback.binding.BindingItem
import app.time.picker.PickerMode
import app.user.session.AppConfig
import com.mitara.slms.BasicApp
import com.mitara.slms.R
import com.mitara.slms.bean.MelsaTroBean
import com.mitara.slms.databinding.ItemMelsaTroBinding
import java.math.BigDecimal

/**
 * Default arguments are evaluated when the binder is constructed, so each flag keeps the
 * permission value read at that moment. Callers can pass explicit values instead.
 */
class MelsaTroBinder(
    val canViewDetail: Boolean = AppConfig.getPermissionInfo().customer_management_business_view_detail,
    val canEdit: Boolean = AppConfig.getPermissionInfo().customer_management_business_edit,
    val canAddFollowRecord: Boolean = AppConfig.getPermissionInfo().customer_management_business_follow_record_add,
    val canViewFollowRecord: Boolean = AppConfig.getPermissionInfo().customer_management_business_follow_record_view,
) : BindingItem<ItemMelsaTroBinding, MelsaTroBean>() {

    /**
     * Computed on first access and cached for the binder's lifetime.
     */
    val labelColor: Int by lazyValue(ThemeColorProvider)

    companion object {
        // Builds label-then-value text. The label is drawn in the binder's labelColor and the
        // value, or a dash when it is null, in textColor, which defaults to text_1.
        fun buildLabeledText(binder: MelsaTroBinder, label: String, value: String?, textColor: Int = R.color.text_1.resColor()): SpannableStringBuilder {
            return SpannableStringBuilder()
                .append(label.setColor(binder.labelColor))
                .append(value.nullToDash().setColor(textColor))
        }
    }

    override fun onBindItem(
        binding: ItemMelsaTroBinding,
        item: MelsaTroBean,
        position: Int
    ) {
        binding.apply {
            titleText.text = item.title
            // The currency symbol is prepended even when amount is null, so a missing amount
            // renders as the symbol followed by a dash. A non-null amount string that is not a
            // valid number makes the BigDecimal constructor throw NumberFormatException.
            var amount = buildString {
                append(BasicApp.sApp.getString(R.string.money_symbol))
                append(item.amount?.let { BigDecimal(it).formatAmount() }.nullToDash())
            }
            stageText.text = buildLabeledText(this@MelsaTroBinder, "商机类型：", item.type)
            contactText.text = buildLabeledText(this@MelsaTroBinder, "客户名称：", item.customer)
            // Built by hand rather than with buildLabeledText because a status tag may follow the
            // name. The tag is appended only when the follower's status equals 1, so a null
            // follower shows just the label and a dash.
            ownerText.text = SpannableStringBuilder().apply {
                val followerObj = item.followerObj
                append("跟进人：".setColor(R.color.text_2.resColor()))
                append(followerObj?.name.nullToDash().setColor(R.color.text_1.resColor()))
                if (followerObj?.status == 1) {
                    append(statusTag())
                }
            }
            amountText.text = buildLabeledText(this@MelsaTroBinder, "商机金额：", amount)
            // The expected deal time is formatted with the picker's YMD pattern before it is
            // labelled.
            dateText.text = buildLabeledText(this@MelsaTroBinder, "预计成交时间：", item.expectedDealTime.formatDate(PickerMode.YMD.pattern))
            contactText.enableCopy(item.customer, "客户名称复制成功")

            icon.loadImage(item.getStatusImg())

            // A single action instance is shared by both clickable areas, so both go through the
            // same permission check.
            val detailAction = DetailClickAction(this@MelsaTroBinder, item)
            contactText.setOnClickListener { detailAction(it) }
            detailsLayout.setOnClickListener { detailAction(it) }

            // The footer is shown only when the binder has edit permission.
            footerLayout.show(canEdit)

            statusText.setOnClickListener(MelsaTroEditClickListener(0, binding, item))
            // The remark entry needs both the add and the view follow-record permissions.
            remarkText.show(canAddFollowRecord && canViewFollowRecord)
            remarkText.setOnClickListener(MelsaTroEditClickListener(1, binding, item))
        }
    }

    override fun createBinding(itemView: View): ItemMelsaTroBinding {
        return ItemMelsaTroBinding.bind(itemView)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_business_opportunity
    }
}
