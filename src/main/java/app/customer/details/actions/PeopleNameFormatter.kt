/*
 * Builds a person's display name and adds a status badge span after it when the status calls for
 * one.
 */
package app.customer.details.actions

import android.text.SpannableStringBuilder
import com.mitara.base.ext.appStatusTagSpan as getActiveBadge
import app.image2.nullToDash
import com.mitara.slms.bean.PeopleBean

object PeopleNameFormatter : Function1<PeopleBean?, CharSequence> {
    override fun invoke(data: PeopleBean?): CharSequence {
        return SpannableStringBuilder().apply {
            append(data?.name.nullToDash())
            // A null person never gets the badge, because the comparison with 1 is then false.
            if (data?.status == 1) {
                // 状态为 1 时追加标记
                append(getActiveBadge())
            }
        }
    }
}
