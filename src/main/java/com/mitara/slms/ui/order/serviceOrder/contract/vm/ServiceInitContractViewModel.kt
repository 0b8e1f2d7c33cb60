/*
 * Holds state for an initial contract screen. User info and permissions are read once at
 * construction, and edit rights are seeded from the contract-edit permission.
 */
package com.mitara.slms.ui.order.serviceOrder.contract.vm

import app.user.session.AppConfig
import app.user.session.UserInfoStore
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.UserInfo
import com.mitara.slms.bean.UserPermissionInfo

/**
 * canEdit is a var, so callers can override the permission-derived value after construction.
 */
internal class ServiceInitContractViewModel : BaseViewModel() {

    /**
     * 用户信息
     */
    val userInfo: UserInfo? = UserInfoStore.getUserInfo()

    /**
     * 权限信息
     */
    val permissionInfo: UserPermissionInfo = AppConfig.userPermission()

    /**
     * 合同编辑
     */
    var canEdit = permissionInfo.sales_service_business_contract_edit

    /**
     * 合同id
     */
    var contractId: String? = null

}
