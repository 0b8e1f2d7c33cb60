/*
 * Turns a customer search result into its name, or an empty string when the name is null.
 */
package app.ui.customer.search

import com.mitara.slms.bean.CustomerSearchResult

object CustomerNameMapper : (CustomerSearchResult) -> String {

    override fun invoke(result: CustomerSearchResult): String {
        return result.name.orEmpty()
    }
}
