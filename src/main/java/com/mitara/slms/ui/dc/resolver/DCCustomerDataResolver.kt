/*
 * Builds the customer data for a field. It converts customer lists into CustomerBean values, and
 * marks the data as app-id based when the resolver type is "customerAppId". In non-browse modes
 * the default list is loaded first and the saved list second. The saved list therefore replaces
 * the defaults whenever it is non-empty.
 */
package com.mitara.slms.ui.dc.resolver

import app.network.style.DcStyle
import com.mitara.slms.bean.CustomField
import com.mitara.slms.bean.CustomFieldCustomerInfo
import com.mitara.slms.bean.CustomerBean
import com.mitara.slms.bean.DCCustomerData
import com.mitara.slms.bean.DCData
import com.mitara.slms.ui.dc.AbstractCommonDCDataResolver

class DCCustomerDataResolver(val type: String) : AbstractCommonDCDataResolver() {

    override fun resolver(data: CustomField, viewStyle: DcStyle): DCData {
        val dcBaseData = resolverGeneral(data)
        val customerData = DCCustomerData()
        customerData.isAppId = type == "customerAppId"

        // A null or empty list leaves customerValue as it was, so an empty saved list does not
        // wipe out the defaults.
        val loadData: (List<CustomFieldCustomerInfo>?) -> Unit = { customerList ->
            if (!customerList.isNullOrEmpty()) {
                val customerValues = arrayListOf<CustomerBean>()
                customerList.forEach {
                    customerValues.add(CustomerBean(it.id, it.app_id, it.name))
                }
                customerData.customerValue = customerValues
            }
        }

        if (viewStyle != DcStyle.BROWSE) {
            loadData(data.def_value?.customer_list)
        }
        // Must run after the defaults so that saved customers take precedence over them.
        loadData(data.value?.customer_list)

        dcBaseData.customerData = customerData

        return dcBaseData
    }
}
