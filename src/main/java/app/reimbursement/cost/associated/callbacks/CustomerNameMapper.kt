/*
 * Gives a customer result's name for joining, turning a null name into an empty string.
 */
package app.reimbursement.cost.associated.callbacks

import com.mitara.slms.bean.CustomerSearchResult

object CustomerNameMapper : (CustomerSearchResult) ->  String {
    override fun invoke(result: CustomerSearchResult): String {
        return result.name.orEmpty()
    }
}
