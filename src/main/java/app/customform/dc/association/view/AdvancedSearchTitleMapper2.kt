/*
 * Maps an advanced-search option bean to its title, used as display text.
 */
package app.customform.dc.association.view

import com.mitara.slms.bean.AdvancedSearchPullOrChoiceBean

object AdvancedSearchTitleMapper2 : Function1<AdvancedSearchPullOrChoiceBean, String?> {
    override fun invoke(it: AdvancedSearchPullOrChoiceBean) = it.title
}
