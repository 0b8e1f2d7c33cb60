/*
 * Maps a customer search result to its name, for joining into display text.
 */
package app.cost.select.callbacks

import com.mitara.slms.bean.CustomerSearchResult

internal object CustomerNameMapper : (CustomerSearchResult) -> String? {
    override operator fun invoke(customer: CustomerSearchResult): String? {
        return customer.name
    }
}
