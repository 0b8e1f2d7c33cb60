/*
 * Holds an alert's detail state: alertId, the dynamic form groups in dcGroups and a LiveData for
 * the loaded alert. Loading is handed to AlertDetailsLoadCoroutine with this view model. It runs
 * in viewModelScope, so it stops when the view model is cleared, and has
 * AlertDetailsExceptionHandler in its context. buildTextData makes one text-type form entry from a
 * title and a value.
 */
package com.mitara.slms.ui.news.alert.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.news.alert.coroutine.AlertDetailsExceptionHandler
import app.news.alert.coroutine.AlertDetailsLoadCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import app.alert.repository.api.AlertDetailsRepository
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.AlertInfo
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCGroupData
import com.mitara.slms.bean.DCTextData

/**
 * @Des:C告警详情ViewModel
 */
class AlertDetailsViewModel : BaseViewModel() {


    internal val repository = AlertDetailsRepository()

    /** Loads the alert; its groups are built before alertInfoLiveData gets the result or the error. */
    fun loadAlertInfo() = viewModelScope.launch(AlertDetailsExceptionHandler(CoroutineExceptionHandler, this)) {
        AlertDetailsLoadCoroutine(this@AlertDetailsViewModel).load()
    }

    /**
     * C告警ID
     */
    var alertId: String? = null


    /**
     * 动态表单集合
     */
    val dcGroups = arrayListOf<DCGroupData>()

    val alertInfoLiveData = MutableLiveData<ApiResponse<AlertInfo>>()

    /**
     * Same instance as alertInfoLiveData, so both names reach one set of observers.
     */
    val alertInfo = alertInfoLiveData

    /**
     * 构建文本类型区域
     * @param title 标题
     * @param text 内容
     */
    fun buildTextData(
        title: String,
        text: String?,
    ) = DCData(
        type = "text",
        title = title,
        hint = "请输入",
        textData = DCTextData(
            value = text
        )
    )
}
