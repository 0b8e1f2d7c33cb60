/*
 * Gson type token for a response carrying a paged list of customer search results.
 */
package app.order.serviceorder.submit

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.slms.bean.ListPageData
import com.google.gson.reflect.TypeToken

class CustomerSearchResponseType : TypeToken<ApiResponse<ListPageData<CustomerSearchResult>>>()
