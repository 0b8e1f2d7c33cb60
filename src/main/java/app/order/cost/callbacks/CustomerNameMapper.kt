/*
 * Maps a customer search result to its nullable name. CustomerNamesCallback passes it to
 * joinNames.
 */
package app.order.cost.callbacks

import com.mitara.slms.bean.CustomerSearchResult

internal object CustomerNameMapper : (CustomerSearchResult) -> String? {
    override fun invoke(it: CustomerSearchResult): String? =
        it.name
}
