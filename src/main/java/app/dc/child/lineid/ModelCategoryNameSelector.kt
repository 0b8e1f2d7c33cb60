/*
 * Yields each category's name, empty when null, for joining.
 */
package app.dc.child.lineid

import com.mitara.slms.bean.ModelCategory

object ModelCategoryNameSelector : (ModelCategory) -> String {
    override fun invoke(p1: ModelCategory): String {
        return p1.name ?: ""
    }
}
