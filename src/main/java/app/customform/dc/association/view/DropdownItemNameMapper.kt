/*
 * Turns a selectable item into display text by passing its name through nullToDash.
 */
package app.customform.dc.association.view

import app.image2.nullToDash
import com.mitara.slms.bean.CommonDrawerSelectBean

/**
 * 获取选项名称
 */
internal object DropdownItemNameMapper : (CommonDrawerSelectBean) -> CharSequence {
    override fun invoke(it: CommonDrawerSelectBean) = it.name.nullToDash()
}
