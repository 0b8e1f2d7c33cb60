/*
 * Loads the home screen data and offers a company switch. updateInfo launches a coroutine in
 * viewModelScope that fetches through the repository, rebuilds moreItems from the permission flags
 * and then posts a success to homeLiveData. An uncaught exception in that coroutine posts an error
 * to the same LiveData instead. Read moreItems after a success arrives, because the list is
 * refilled just before that value is set.
 */
package com.mitara.slms.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitara.base.ext.getErrorMessage
import app.home.coroutines.HomeRepository
import app.user.session.AppConfig
import app.user.session.UserInfoStore
import com.mitara.slms.R
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.HomeResult
import com.mitara.slms.bean.MoreItem
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.home.coroutines.switchUserCompanies
import app.home.coroutines.switchUserCompaniesError
import app.home.coroutines.updateInfo

class HomeViewModel : BaseViewModel() {

    /** Switches to the company: the user info of that tenant, or the error (the stored user kept). */
    fun switchCompanies(tenantId: String?, uid: String?) = flow<ApiResponse<Any>> {
        // Null tenant or user ids are passed on as empty strings, and since the flow is cold
        // nothing runs until a collector starts it.
        switchUserCompanies(this@HomeViewModel, tenantId.orEmpty(), uid.orEmpty())
    }.catch { switchUserCompaniesError(it) }

    val repository = HomeRepository()
    var userInfo = UserInfoStore.getUserInfo()
    val homeLiveData = MutableLiveData<ApiResponse<HomeResult>>()

    val moreItems = mutableListOf<MoreItem>()
    val reportServiceItem = MoreItem(R.drawable.ico_home_more_report, "提报服务单")
    val addCustomerItem = MoreItem(R.drawable.ico_home_more_customer, "添加客户")
    val addBusinessItem = MoreItem(R.drawable.ico_home_more_business, "添加商机")
    val addEquipmentItem = MoreItem(R.drawable.ico_home_more_equipment, "添加设备")
    var userPermission = AppConfig.getUserPermissionInfo()
    /**
     * These four flags are read once, when the view model is built, so assigning userPermission
     * later changes neither them nor the menu.
     */
    val canAddSalesBusiness = userPermission.sales_service_business_add
    val canAddCustomerInfo = userPermission.customer_management_info_add
    val canAddCustomerBusiness = userPermission.customer_management_business_add
    val canAddEquipment = userPermission.equipment_management_equipment_add

    fun updateInfo() {
        // The same handler is installed on the launched coroutine and passed to
        // repository.updateInfo, so an uncaught failure ends as an error on homeLiveData.
        val exceptionHandler = object : CoroutineExceptionHandler,
            AbstractCoroutineContextElement(CoroutineExceptionHandler) {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                homeLiveData.value = ApiResponse.error(getErrorMessage(exception))
            }
        }
        viewModelScope.launch(exceptionHandler) {
            val result =
                repository.updateInfo(exceptionHandler)
            // The list is cleared first so repeated calls don't duplicate entries, and the order
            // is fixed: with only the customer and equipment rights it becomes [addCustomerItem,
            // addEquipmentItem].
            moreItems.clear()
            if (canAddSalesBusiness) {
                moreItems.add(reportServiceItem)
            }
            if (canAddCustomerInfo) {
                moreItems.add(addCustomerItem)
            }
            if (canAddCustomerBusiness) {
                moreItems.add(addBusinessItem)
            }
            if (canAddEquipment) {
                moreItems.add(addEquipmentItem)
            }
            homeLiveData.value = ApiResponse.success(data = result)
        }
    }
}
