/*
 * Fetches one opportunity by opportunityId, keeps it in opportunity, and rebuilds the more-menu
 * entries from permission flags read once from AppConfig when the ViewModel is built. On success
 * both loadStatus and businessInfoLiveData get a success value; on failure only
 * businessInfoLiveData gets the error message. opportunityId must be set before getBusinessInfo is
 * called. Deletion goes through requestLiveData and hands its result back as its own LiveData.
 */
package com.mitara.slms.ui.melsaTro.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitara.base.ext.unwrapData as dataOrThrow
import com.mitara.base.ext.errorMessage
import com.mitara.base.ext.requestLiveData
import com.mitara.base.ext.launchRequest as safeLaunchRequest
import app.melsatro.details.handlers.MelsaTroDetailsRepository
import app.user.session.AppConfig
import com.mitara.slms.R
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.MoreItem
import com.mitara.slms.bean.OpportunityInfo
import com.mitara.slms.bean.UserPermissionInfo

class MelsaTroDetailsViewModel: BaseViewModel() {

    val businessInfoLiveData: MutableLiveData<ApiResponse<Any>> = MutableLiveData()
    /**
     * Same object as businessInfoLiveData, not a copy, so a value set on either is seen by
     * observers of both.
     */
    val businessInfoResult: MutableLiveData<ApiResponse<Any>> = businessInfoLiveData


    val loadStatus: MutableLiveData<ApiResponse<Any>> = MutableLiveData()
    /**
     * Alias of loadStatus, which in this class only ever receives success from getBusinessInfo.
     */
    val loadStatusLiveData: MutableLiveData<ApiResponse<Any>> = loadStatus

    val repository: MelsaTroDetailsRepository = MelsaTroDetailsRepository()

    var opportunity: OpportunityInfo? = null

    var opportunityId: String? = null

    val permissions: UserPermissionInfo = AppConfig.getPermissionInfo()

    var canAddFollowRecord: Boolean =  permissions.customer_management_business_follow_record_add  // 是否有“添加跟进记录”权限
    // 跟进记录查看权限
      var canViewFollowRecord: Boolean =  permissions.customer_management_business_follow_record_view

    // 是否拥有“修改记录查看”权限
    val canViewUpdateRecord: Boolean =  permissions.customer_management_business_update_record_view
    val canDelete: Boolean =  permissions.customer_management_business_delete

    val canEdit: Boolean =  permissions.customer_management_business_edit


    fun getBusinessInfo() {
        viewModelScope.safeLaunchRequest(onError = { _, throwable ->
            businessInfoLiveData.value = ApiResponse.error(throwable.errorMessage())
        }) {
            // The !! throws when opportunityId is still null, so the caller must assign it first.
            val response = repository.getMelsaTroInfo("select", opportunityId!!)
            opportunity = response.dataOrThrow()
            // Cleared first so repeated loads don't add the same entries twice; for example,
            // canEdit true and canDelete false leaves just editItem in the list.
            moreItems.clear()
            if (canEdit)
                moreItems.add(editItem)
            if (canDelete)
                moreItems.add(deleteItem)
            loadStatus.value = ApiResponse.success()
            businessInfoLiveData.value = ApiResponse.success()
        }
    }

    val moreItems = mutableListOf<MoreItem>()

    /** Deletes this opportunity; the answer arrives as LiveData. */
    fun deleteMelsaTro() = requestLiveData { repository.deleteMelsaTro(listOfNotNull(opportunityId).toTypedArray()) }

    /** 详情页当前的标签 */
    var detailsType = MelsaTroDetailsActivity.TabItem.BUSINESS_OPPORTUNITY_DETAILS_INFO

    val editItem = MoreItem(R.drawable.ic_customer_detail_edit, "编辑")
    val deleteItem = MoreItem(R.drawable.ic_customer_detail_delete, "删除")

}
