/*
 * Builds the query map for one page of an approval list and fetches it from the current tab's
 * endpoint. Callers set tab, status, types and extraParams before calling getList, and those
 * values carry into every later request. The class also starts the red-dot refresh and builds date
 * fields for the filter popup.
 */
package com.mitara.slms.ui.approval.list

import approval.nav.ApprovalListType
import androidx.lifecycle.viewModelScope
import app.approval.actions.ApprovalListRepository
import app.approval.actions.UpdateRedDotCoroutine
import app.approval.operate.ApprovalOperateRepository
import app.time.picker.PickerMode
import app.user.session.UserInfoStore
import com.mitara.base.ext.unwrapData
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApprovalBean
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.ListPageData
import com.mitara.slms.popup.filter.CommonMoreFilterPopup
import kotlinx.coroutines.launch

class ApprovalListViewModel : BaseViewModel() {

    val repository = ApprovalListRepository()
    val dataSource= ApprovalOperateRepository()
    var tab = ApprovalListType.ME
    var status: Any? = null
    var types: Any? = null
    var extraParams = HashMap<String, Any>()
    suspend fun getList(pageNum: Int, keyWord: String?): ListPageData<ApprovalBean> {
        val params = HashMap<String, Any>().apply {
            UserInfoStore.getToken()?.let { put("token", it) }

            // WAIT and DONE send fixed status values and ignore the status field. ME and COPY use
            // the caller's filter, and a null status leaves the key out.
            val statusValue = when (tab) {
                ApprovalListType.ME -> status   //我提交的
                ApprovalListType.WAIT -> "2"   //待我审批
                ApprovalListType.DONE -> "3,4,7,8"  //我已审批
                ApprovalListType.COPY -> status  //抄送我的
            }
            statusValue?.let { put("status", it) }

            types?.let { put("types", it) }

            keyWord?.let { put("keyWord", it) }

            // extraParams is added last, so any entry it has for pageNum, pageSize or another key
            // replaces the value set here.
            put("pageNum", pageNum)
            put("pageSize", 6)

            // 把额外参数追加进去
            putAll(extraParams)
        }
        return unwrapData(repository.getApprovalProcessList(tab.listUrl, params))
    }

    fun updateData() {
        // This runs in viewModelScope, so the refresh is cancelled when this ViewModel is cleared.
        viewModelScope.launch { UpdateRedDotCoroutine(this@ApprovalListViewModel)() }
    }

    fun buildDateFilter(
        id: String,
        label: String,
        hint: String,
    ): DCData {
        return CommonMoreFilterPopup.createTimeField(id, label, hint, PickerMode.YMD
            , false)
    }
}
