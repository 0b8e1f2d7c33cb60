/*
 * Holds the state of the add/edit melsaTro screen and uses AddMelsaTroRepository both to load the
 * form and to submit it. The activity sets melsaTroId, customerId, customerName and operationType
 * first and then calls getMelsaTroForm. That call pushes the response, or an error response, to
 * saveResult and stores the groups in customGroups for the activity to render. submit adds the
 * token and, in edit mode, the id to the collected field map before sending it.
 */
package com.mitara.slms.ui.melsaTro.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.user.session.AppConfig
import app.user.session.UserInfoStore
import app.melsatro.add.coroutines.AddMelsaTroRepository
import com.mitara.base.ext.launchRequest
import com.mitara.base.ext.errorMessage
import com.mitara.base.ext.requestLiveData as submitForResult
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.CustomGroup

class AddMelsaTroViewModel : BaseViewModel() {

    internal val formData = AddMelsaTroRepository()
    internal val currentUser = UserInfoStore.getUserInfo()

    internal val mutableSaveResult = MutableLiveData<ApiResponse<Any>>()
    val saveResult: MutableLiveData<ApiResponse<Any>> = mutableSaveResult

    var melsaTroId: String? = null
    var customerId: String? = null
    var customerName: String? = null

    var operationType: String? = "add" // 操作类型，add-添加，update-编辑
    var canSaveAndAdd = false //是否已拥有保存并新建权限

    var customGroups: List<CustomGroup>? = null

    init {
        // This is read once, when the view model is created.
        canSaveAndAdd = AppConfig.getPermissionInfo().customer_management_business_add
    }

    /**
     * 提交商机数据
     */
    fun submit(body: HashMap<String, Any?>): LiveData<ApiResponse<Any?>> {
        // The caller's map is changed in place; the id key is added only when melsaTroId is
        // non-null, so add mode sends no id.
        body["token"] = UserInfoStore.getToken()
        melsaTroId?.let {
            body["id"] = it
        }
        return submitForResult {
            formData.submitMelsaTro(body)
        }
    }

    /**
     * 获取新建或编辑商机表单信息
     */
    fun getMelsaTroForm() {
        // A failure becomes an error ApiResponse on the same LiveData, so the activity's observer
        // still dismisses loading and shows the message.
        viewModelScope.launchRequest(onError = { _, e -> mutableSaveResult.value = ApiResponse.error(e.errorMessage()) }) {
            val response = formData.getInfo(operationType.orEmpty(), melsaTroId.orEmpty())
            val customGroup: MutableList<CustomGroup> = mutableListOf()
            // When data is null, customGroups becomes an empty list rather than null after a
            // successful call.
            response.data?.let { customGroup.addAll(it) }
            // customGroups is assigned before the LiveData value, so the observer already sees the
            // new groups when it fires.
            customGroups = customGroup
            mutableSaveResult.value = response as ApiResponse<Any>
        }
    }
}
