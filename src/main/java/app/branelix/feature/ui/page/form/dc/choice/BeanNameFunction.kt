/*
 * Returns a drawer-select bean's name, used to build display text from selected beans.
 */
package app.branelix.feature.ui.page.form.dc.choice

import com.mitara.slms.bean.CommonDrawerSelectBean

object BeanNameFunction : (CommonDrawerSelectBean) -> String? {
    override fun invoke(bean: CommonDrawerSelectBean): String? {
        return bean.name
    }
}
