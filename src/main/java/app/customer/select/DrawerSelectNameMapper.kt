/*
 * Maps a drawer select bean to its name, or an empty string when the name is null.
 */
package app.customer.select

import com.mitara.slms.bean.CommonDrawerSelectBean

object DrawerSelectNameMapper : (CommonDrawerSelectBean)->String{

    override fun invoke(bean: CommonDrawerSelectBean): String {
        return bean.name.orEmpty()
    }
}
