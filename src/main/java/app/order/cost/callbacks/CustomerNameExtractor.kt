/*
 * Maps a customer search result to its name, which may be null.
 */
package app.order.cost.callbacks

import com.mitara.slms.bean.CustomerSearchResult

internal object CustomerNameExtractor : (CustomerSearchResult) -> String? {
    override fun invoke(it: CustomerSearchResult): String? = it.name
}
