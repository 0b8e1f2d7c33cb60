/*
 * Function object that maps a CommonDrawerSelectBean to its name field.
 */
package customersearch

import com.mitara.slms.bean.CommonDrawerSelectBean

object CommonDrawerNameGetter : (CommonDrawerSelectBean) -> Any? {
    override fun invoke(bean: CommonDrawerSelectBean): Any? {
        return bean.name
    }
}
