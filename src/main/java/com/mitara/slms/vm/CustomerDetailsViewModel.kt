/*
 * Holds the state of a customer details screen: the customer id and loaded info, permission flags
 * from AppConfig, the more-menu entries, the tab titles and the selected tab. Loading runs in
 * viewModelScope through helper coroutines that each have their own error handler. Results reach
 * the screen through the loadResult and actionResult LiveData. getCustomerInfo is the suspending
 * fetch that fills customerInfo from the repository.
 */
package com.mitara.slms.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.customer.data.CustomerDetailsErrorHandler
import app.customer.data.CustomerInfoErrorHandler
import app.customer.data.CustomerInfoFetchCoroutine
import app.customer.data.CustomerInitInfoAction
import app.customer.data.CustomerDetailsRepository
import app.user.session.AppConfig
import com.mitara.slms.R
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomerInfo
import com.mitara.slms.bean.MoreItem
import com.mitara.slms.bean.UserPermissionInfo
import com.mitara.slms.ui.customer.details.CustomerDetailsActivity

class CustomerDetailsViewModel : BaseViewModel() {

    val repository = CustomerDetailsRepository()
    var customerId: String? = null
    var customerInfo: CustomerInfo? = null

    /**
     * Read once when the view model is constructed; the flags below are captured then and do not
     * follow later changes in AppConfig.
     */
    val permissionInfo: UserPermissionInfo = AppConfig.getPermissionInfo()
    val canEdit = permissionInfo.customer_management_info_edit
    val canDelete = permissionInfo.customer_management_info_delete
    val canAddBillingInfo = permissionInfo.customer_management_info_billing_info_add
    val canAddSalesServiceBusiness = permissionInfo.sales_service_business_add
    val canAddBusiness = permissionInfo.customer_management_business_add
    val canAddEquipment = permissionInfo.equipment_management_equipment_add
    val canViewFollowRecords = permissionInfo.customer_management_info_follow_record_view
    val canViewBusiness = permissionInfo.customer_management_business_view
    val canComment = permissionInfo.customer_management_info_comment
    val canViewServiceOrder = permissionInfo.customer_management_info_service_order_view
    val canViewEquipmentInfo = permissionInfo.customer_management_info_equipment_info_view
    val canViewContact = permissionInfo.customer_management_info_contact_view
    val canViewBillingInfo = permissionInfo.customer_management_info_billing_info_view
    /**
     * Unlike the flags above, these three are var, so they can be reassigned after construction.
     */
    var canAddContact = permissionInfo.customer_management_info_contact_add
    var canAddFollowRecord = permissionInfo.customer_management_info_follow_record_add
    var canViewUpdateRecord = permissionInfo.customer_management_info_update_record_view

    //编辑
    val editItem = MoreItem(R.drawable.more_edit, "编辑")

    //新增开票信息
    val invoiceItem = MoreItem(R.drawable.more_invoice, "新增开票信息")

    //提报服务单
    val serviceReportItem = MoreItem(R.drawable.more_service_report, "提报服务单")

    //新增商机
    val addBusinessItem = MoreItem(R.drawable.more_add_business, "新增商机")

    //新增设备
    val addEquipmentItem = MoreItem(R.drawable.more_add_equipment, "新增设备")

    //删除
    val deleteItem = MoreItem(R.drawable.more_delete, "删除")

    /**
     * Both lists start empty and are mutable, so the same instances can be filled and read in
     * place.
     */
    val moreItems = mutableListOf<MoreItem>()
    val tabTitles = mutableListOf<String>()

    /**
     * Defaults to the follow-up records tab; tabCurrentItem reads and writes this same field.
     */
    var currentTab = CustomerDetailsActivity.CustomerTab.FOLLOW_UP_RECORDS_LIST

    /** The tab to open, under the name the screen uses. */
    var tabCurrentItem: CustomerDetailsActivity.CustomerTab
        get() = currentTab
        set(value) { currentTab = value }
    /**
     * Neither LiveData holds a value until a load sets one, so observers see nothing before the
     * first result.
     */
    val loadResult = MutableLiveData<ApiResponse<Any>>()
    val actionResult = MutableLiveData<ApiResponse<Any>>()
    suspend fun getCustomerInfo() {
        // A null customerId is sent as an empty string rather than skipping the request.
        val response = repository.getCustomerInfo(customerId.orEmpty())
        // error() throws IllegalStateException with the message text, which reads "null" when msg
        // is null, and customerInfo keeps its old value.
        if (!response.isSuccessful) error(response.msg.toString())
        // A null data stays null, and data of any other type throws ClassCastException.
        customerInfo = response.data as CustomerInfo?
    }

    /** Loads the customer and its more-menu items: loadResult builds the tabs, actionResult fills the header. */
    fun initLoadCustomerInfo() {
        // viewModelScope cancels this work when the view model is cleared. Uncaught failures go to
        // CustomerDetailsErrorHandler, built from the CoroutineExceptionHandler key and this view
        // model.
        viewModelScope.launch(CustomerDetailsErrorHandler(CoroutineExceptionHandler, this)) { CustomerInitInfoAction() }
    }

    /** The reload after the customer was edited (event code 2). */
    fun loadCustomerInfo() {
        // Same launch pattern as the first load, but with CustomerInfoErrorHandler and a fetch
        // helper invoked on this view model.
        viewModelScope.launch(CustomerInfoErrorHandler(CoroutineExceptionHandler, this)) { CustomerInfoFetchCoroutine(this@CustomerDetailsViewModel)() }
    }
}
