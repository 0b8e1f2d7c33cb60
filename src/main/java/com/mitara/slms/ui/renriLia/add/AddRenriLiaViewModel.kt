/*
 * Backs the add-renriLia screen: holds the selected device fields and runs a customer search.
 * searchCustomer calls the repository in viewModelScope, sets each result's text to its name with
 * the first match colored, replaces the shared customers list, then sets searchResult to a success
 * with null data. Observers read customers once searchResult fires. Exceptions skip these steps
 * and post an error instead.
 */
package com.mitara.slms.ui.renriLia.add

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitara.base.ext.getColor
import com.mitara.base.ext.getErrorMessage
import com.mitara.base.ext.showToast
import app.renrilia.add.AddRenriLiaRepository
import com.mitara.slms.R
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomerSearchResult
import com.mitara.slms.bean.EquipmentInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class AddRenriLiaViewModel : BaseViewModel() {
    var equipmentInfo: EquipmentInfo? = null
    var deviceAddress: String? = null
    var deviceIp: String? = null
    var deviceName: String? = null
    val repository = AddRenriLiaRepository()
    val searchResult = MutableLiveData<ApiResponse<Any>>()
    /**
     * Refilled by each search that completes; it becomes empty when the response has no data.
     */
    val customers = mutableListOf<CustomerSearchResult>()
    fun searchCustomer(searchText: String) {
        // Failures of the search are reported through searchResult
        val handler = CoroutineExceptionHandler { _, exception ->
            searchResult.postValue(ApiResponse.error(getErrorMessage(exception)))
        }
        viewModelScope.launch(handler) {
            val response = repository.searchCustomerList(searchText, 1, 5, 1, null)
            // Highlight the part of each customer name that matches the search text
            response.data?.result?.onEach { item ->
                var text: CharSequence = item.name ?: ""
                // The match is case-sensitive and only the first occurrence is colored. For
                // example, the name "Lee Li" with search "Li" gives a span from 4 to 6.
                if (text.isNotEmpty() && searchText.isNotEmpty() && item.name!!.indexOf(searchText) != -1) {
                    val startIndex = item.name!!.indexOf(searchText)
                    val endIndex = item.name!!.indexOf(searchText) + searchText.length
                    text = SpannableString(item.name).apply {
                        setSpan(
                            ForegroundColorSpan(
                                getColor(R.color.customerFormatColor)
                            ), startIndex, endIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                // Every item gets a text: the colored name, the plain name, or "" when the name is
                // null.
                item.text = text
            }
            if (!response.isSuccessful) {
                // Reports the failure and does not return
                response.msg.showToast()
            }
            customers.clear()
            customers.addAll(response.data?.result ?: emptyList())
            // The success signal is set directly, after the list is refilled, so observers see the
            // new list.
            searchResult.value = ApiResponse.success(response.msg, null)
        }
    }
}
