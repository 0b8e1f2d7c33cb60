/*
 * Loads the custom field groups for melsaTroId, caches them in customGroups, and publishes either
 * success with the list or an error message through customGroupsResult.
 */
package com.mitara.slms.ui.melsaTro.details.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mitara.base.ext.unwrapData as dataOrThrow
import com.mitara.base.ext.errorMessage
import com.mitara.base.ext.launchRequest as safeLaunchRequest
import app.opportunity.customgroup.CustomGroupRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomGroup

class MelsaTroDetailsInfoViewModel: BaseViewModel() {
    private val repository: CustomGroupRepository = CustomGroupRepository()

    internal val customGroupsResult = MutableLiveData<ApiResponse<List<CustomGroup>>>()
    /**
     * Alias of customGroupsResult, the same instance.
     */
    val customGroupsLiveData: MutableLiveData<ApiResponse<List<CustomGroup>>> = customGroupsResult

    var customGroups: List<CustomGroup>? = null

    var melsaTroId: String? = null

    fun getMelsaTroCustomGroup() {
        viewModelScope.safeLaunchRequest(onError = { _, throwable ->
            customGroupsResult.value = ApiResponse.error(throwable.errorMessage())
        }) {
            // melsaTroId must be set first; the !! throws on null.
            val response = repository.getCustomGroups("select", melsaTroId!!)
            // Stored before the success value is posted, since the fragment reads customGroups
            // rather than the posted data when it redraws.
            customGroups = response.dataOrThrow()
            customGroupsResult.value = ApiResponse.success("成功", customGroups)
        }
    }
}
