/*
 * Maps a pull-or-choice bean to its possibly null title, used as the display label when joining
 * selections.
 */
package app.branelix.advancedsearch.select

import com.mitara.slms.bean.AdvancedSearchPullOrChoiceBean

object AdvancedSearchTitleMapper : (AdvancedSearchPullOrChoiceBean) -> String? {
    override fun invoke(bean: AdvancedSearchPullOrChoiceBean): String? {
        return bean.title
    }
}
