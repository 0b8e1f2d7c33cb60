/*
 * Maps a drawer select bean to its name for display.
 */
package app.customform.dc.association.view

import com.mitara.slms.bean.CommonDrawerSelectBean

object DrawerSelectNameMapper : Function1<CommonDrawerSelectBean, String?> {
    override fun invoke(it: CommonDrawerSelectBean) = it.name
}
