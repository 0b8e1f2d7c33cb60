/*
 * Turns a department bean into display text by passing its name through nullToDash.
 */
package app.customform.dc.association.view

import app.image2.nullToDash
import com.mitara.slms.bean.DeptBean

/**
 * 获取部门名称
 */
internal object DeptNameMapper : (DeptBean) -> CharSequence {
    override fun invoke(it: DeptBean) = it.name.nullToDash()
}
