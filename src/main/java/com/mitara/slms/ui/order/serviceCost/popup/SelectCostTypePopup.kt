/*
 * Loads the cost-type list when the loading popup is shown, passes it to onCostTypesSelected on
 * the main thread, then closes the popup. On failure it toasts the error message and closes the
 * popup as well. The callback is read only when the request finishes, so it must be assigned
 * before then; the default does nothing.
 */
package com.mitara.slms.ui.order.serviceCost.popup

import android.content.Context
import app.serviceCost.popup.select.SelectCostTypeRepository
import app.scope.coroutine.getViewScope
import com.mitara.base.ext.errorMessage
import com.mitara.base.ext.launchRequest
import com.mitara.base.ext.toast
import com.mitara.base.popup.BaseLoadingPopupView
import com.mitara.slms.bean.CostType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 选择费用类型弹窗
 */
class SelectCostTypePopup(context: Context) : BaseLoadingPopupView(context, 0) {

    // 数据源
    private val costTypeSource = SelectCostTypeRepository()

    // 初始化数据
    override fun onShow() {
        getViewScope(this).launchRequest(onError = { _, t ->
            toast(errorMessage(t))
            hideLoading()
        }) {
            val list = costTypeSource.getCostTypeList()
            withContext(Dispatchers.Main) {
                // A null list from the repository reaches the callback as an empty list.
                onCostTypesSelected.invoke(list.orEmpty())
                hideLoading()
            }
        }
    }

    var onCostTypesSelected: (List<CostType>) -> Unit = {}

    /** The loading popup closes once the list (or the failure) is in. */
    private fun hideLoading() = dismiss()
}
