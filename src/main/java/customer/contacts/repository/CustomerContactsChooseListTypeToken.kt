/*
 * Captures ApiResponse<ListPageData<CustomerContactsBean>?> as a runtime Type so the picker's
 * contact pages can be parsed.
 */
package customer.contacts.repository

import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomerContactsBean
import com.mitara.slms.bean.ListPageData
import com.google.gson.reflect.TypeToken

class CustomerContactsChooseListTypeToken: TypeToken<ApiResponse<ListPageData<CustomerContactsBean>?>>()
