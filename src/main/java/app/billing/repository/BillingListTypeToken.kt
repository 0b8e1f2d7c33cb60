/*
 * Holds the full generic type ApiResponse<ListPageData<BillingBean>> at runtime for Gson parsing.
 */
package app.billing.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.BillingBean
import com.mitara.slms.bean.ListPageData
import com.google.gson.reflect.TypeToken

class BillingListTypeToken: TypeToken<ApiResponse<ListPageData<BillingBean>>>()
