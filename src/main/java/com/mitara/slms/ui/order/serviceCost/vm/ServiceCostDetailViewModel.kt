/*
 * Loads one cost and turns it into an ordered list of titled rows for a detail screen. getInfo
 * uses the stored cost, or else fetches one by costId. It then sets editable and deletable from
 * the cost status and the caller's permission flags, and publishes the rows on detailLiveData. Any
 * thrown failure reaches the coroutine handler and is published as an error response instead.
 */
package com.mitara.slms.ui.order.serviceCost.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.mitara.slms.BasicApp
import com.mitara.slms.R
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CostItem
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCFileData
import com.mitara.slms.bean.DCTextData

import java.math.BigDecimal

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import com.mitara.base.ext.errorMessage
import com.mitara.base.ext.formatMoney as formatAmount
import com.mitara.base.ext.formatDate
import com.mitara.base.ext.joinToText as joinText
import com.mitara.base.ext.unwrapData as resultData
import app.order.servicecost.repository.ServiceCostDetailRepository
import app.time.picker.PickerMode

class ServiceCostDetailViewModel : BaseViewModel(){

	val costRepository = ServiceCostDetailRepository()
	val detailLiveData = MutableLiveData<ApiResponse<List<DCData>>>()
	val detailResult = detailLiveData
	var costId: String? = null
	var cost: CostItem.Cost? = null
	var editable = false
	var deletable = false
	var canEdit: Boolean = false
	var canDelete: Boolean = false

	/**
	 * Set cost or costId, plus canEdit and canDelete, before calling, because the flags are read
	 * once on each call.
	 */
	fun getInfo() {
		val exceptionHandler = CoroutineExceptionHandler { _, exception ->
			detailLiveData.value = ApiResponse.error(exception.errorMessage())
		}
		viewModelScope.launch(exceptionHandler) {
			// Use the cost already handed in, otherwise load it by id
			val cost = cost ?: costRepository.getCostInfo(costId.orEmpty()).resultData()
			val detailList = arrayListOf<DCData>()
			// Both flags need status 0 and the matching permission, so a null cost leaves both
			// false.
			editable = cost?.status == 0 && canEdit
			deletable = cost?.status == 0 && canDelete
			// With no cost the list stays empty and is still published as a success.
			cost?.run {
				detailList += buildDetailRow(
					"费用日期",
					costStartTime.formatDate(PickerMode.YMD) + " 至 " + costEndTime.formatDate(PickerMode.YMD)
				)
				detailList += buildDetailRow("费用类型", costType)
				detailList += buildDetailRow("费用编号", code)
				detailList += buildDetailRow(
					"费用状态",
					when (status) {
						0 -> "未报销"
						1 -> "报销中"
						2 -> "已报销"
						else -> "未知"
					}
				)
				detailList += buildDetailRow("所属客户", customer.joinText("；") { it.name })
				detailList += buildDetailRow("所属设备", equipmentInfo.joinText("；") { it.name })
				// A null money shows as 0. A non-numeric string makes the BigDecimal constructor
				// throw, and the handler turns that into an error response.
				detailList += buildDetailRow("金额", "${BasicApp.sApp.getString(R.string.money_symbol)}${(BigDecimal(money ?: "0")).formatAmount()}")
				detailList += buildDetailRow("备注", remark)
				detailList += DCData(
					type = "file", title = "附件",
					fileData = DCFileData(fileValue = annex)
				)
			}

			detailLiveData
				.value = ApiResponse.success(data = detailList)

		}
	}

	/**
	 * Wraps one label and its value, which may be null, as a text row.
	 */
	private fun buildDetailRow(key: String, value: String?) = DCData(
		type = "text", title = key,
		textData = DCTextData(value = value)
	)
}
