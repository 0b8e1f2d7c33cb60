/*
 * Maps an advanced-search choice bean to its title, which may be null.
 */
package app.customform.dc.association.view

import com.mitara.slms.bean.AdvancedSearchPullOrChoiceBean

internal object AdvancedSearchTitleMapper : (AdvancedSearchPullOrChoiceBean) -> String? {
    override fun invoke(p1: AdvancedSearchPullOrChoiceBean): String? {
        return p1.title
    }
}
