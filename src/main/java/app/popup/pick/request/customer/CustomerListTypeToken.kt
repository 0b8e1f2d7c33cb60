/*
 * Keeps the full generic response type available at runtime so the converter can parse a customer
 * list page.
 */
package app.popup.pick.request.customer

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.slms.bean.ListPageData
import com.google.gson.reflect.TypeToken

class CustomerListTypeToken
  : TypeToken<ApiResponse<ListPageData<CustomerSearchResult>>>()
