/*
 * Builds the styled name for a customer row from its primary contact. The name goes through
 * nullToDash and is colored with the binder's text color. A status tag follows only when the
 * contact's status is 1, so a null contact gives just the nullToDash text.
 */
package app.customer.list

import android.text.SpannableStringBuilder
import com.mitara.base.ext.appStatusTagSpan as statusSuffix
import com.mitara.base.ext.colorText
import app.image2.nullToDash
import com.mitara.slms.bean.CustomerBean
import com.mitara.slms.bean.PeopleBean

/**
 * 客户名字
 */
class CustomerNameSpan(
    private val adapter: CustomerItemBinder,
    private val item: CustomerBean
) : (PeopleBean?) -> CharSequence {

    override fun invoke(primaryContact: PeopleBean?): CharSequence {
        return SpannableStringBuilder().apply {
            // 名称
            append(primaryContact?.name.nullToDash().colorText(adapter.getTextColor()))
            // 状态
            if (primaryContact?.status == 1) {
                append(statusSuffix())
            }
        }
    }
}
