/*
 * Maps a customer search result to its name, or empty when null.
 */
package app.order.service.select

import com.mitara.slms.bean.CustomerSearchResult

object CustomerNameMapper : (CustomerSearchResult) -> String {

    override fun invoke(result: CustomerSearchResult): String = result.name.orEmpty()
}
