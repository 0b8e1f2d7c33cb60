/*
 * Holds plain state for creating an initial contract. User info is read from UserInfoStore once,
 * when the view model is built, and a repository instance is created alongside it.
 */
package com.mitara.slms.ui.order.serviceOrder.contract.vm

import app.order.contract.repository.CreateInitContractRepository
import app.user.session.UserInfoStore
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ServeQuoteContract
import com.mitara.slms.bean.UserInfo

/**
 * The quote contract, number and name stay null until callers assign them, because nothing here
 * loads them.
 */
internal class CreateInitContractViewModel : BaseViewModel() {

    /**
     * 用户信息
     */
    val userInfo: UserInfo? = UserInfoStore.getUserInfo()

    /**
     * 合同数据仓库
     */
    val contractForm = CreateInitContractRepository()

    /**
     * 委托成本报价合同
     */
    var quoteContract: ServeQuoteContract? = null

    /**
     * 委托成本合同编号
     */
    var contractNo: String? = null

    /**
     * 委托成本合同名称
     */
    var contractName: String? = null

}
