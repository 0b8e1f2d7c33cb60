/*
 * Loads one existing service cost record by the id passed in the launching intent, fills an edit
 * form with it, and sends the edited fields back through the view model. initData binds the layout
 * and wires each picker field to its form control. It registers the observer for the loaded record
 * before starting the load coroutine at its end. Picked dates and equipment are kept as each
 * field's selectValue, next to the shown text. Saving reads those values back, checks that the
 * required fields are set, and builds a request map. On success it posts events to three detail
 * screens and closes.
 */
package com.mitara.slms.ui.order.serviceCost

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.mitara.base.ext.dp
import com.mitara.base.ext.requestLiveData as launchLiveData
import com.mitara.base.ext.joinToText as mapToString
import com.mitara.base.ext.postEvent as sendEvent
import com.mitara.base.ext.showDatePickerView
import com.mitara.base.ext.showCustomerPicker as showSelectCustomerDialog
import app.base.ui.view.dynamic.ext.showEquipmentPicker as showSelectEquipmentDialog
import app.base.core.util.view.helper.showSelectPopupWindow
import com.mitara.base.ext.formatTime as toStringWithPattern
import com.mitara.base.ext.toast
import com.mitara.base.ext.setOnSelectClick
import app.order.servicecost.coroutine.requestCostInfo
import app.order.cost.callbacks.CustomerNamesCallback
import com.mitara.base.ext.setLayoutSize
import app.time.picker.PickerMode
import app.image2.nullToDash
import app.user.session.UserInfoStore
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.BasicApp
import com.mitara.slms.R
import com.mitara.slms.bean.EquipmentBean
import com.mitara.slms.databinding.ActivityEditServiceCostBinding
import com.mitara.slms.ui.order.serviceCost.vm.EditServiceCostViewModel
import com.mitara.slms.ui.order.serviceOrder.detail.ServiceOrderDetailActivity
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity
import java.util.Calendar
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class EditServiceCostActivity : BaseActivity() {
	val viewModel: EditServiceCostViewModel by viewModels()

	lateinit var binding: ActivityEditServiceCostBinding

	override fun getContentLayoutId(): Int = R.layout.activity_edit_service_cost

	/**
	 * One mode both configures the date pickers and formats the stored millis, so shown text and
	 * picker granularity stay in step.
	 */
	val dateType: PickerMode = PickerMode.YMD

	override fun hasMultiTypeLayout(): Boolean = true

	override fun initData(savedInstanceState: Bundle?) {
		binding = ActivityEditServiceCostBinding.bind(bindingRootView)
		setToolbarVisible(true)
		titleView?.text = "编辑服务费用"
		// Kept on the view model and sent back as the "id" entry when saving.
		viewModel.costCode = intent.getStringExtra("costId")

		binding.costCategorySelect.setOnSelectClick {
			showSelectCustomerDialog(true, "请选择所属客户", handler = CustomerNamesCallback(this))
		}
		binding.costOwnerSelect.setOnSelectClick {
			val start = Calendar.getInstance()
			val startDate = binding.costOwnerSelect.selectValue
			val endDate = binding.costSubjectSelect.selectValue
			// With no start date chosen yet, the picker opens on today. As on the add form, the
			// range ends at today.
			if (startDate is Long) {
				start.timeInMillis = startDate
			}
			showDatePickerView(
				type = dateType,
				selectCalendar = start,
				minDate = null,
				maxDate = Calendar.getInstance(),
				callback = {
					if (it != null) {
						// The millis go in as selectValue; the date checks and the save map read
						// them back as a Long.
						this@EditServiceCostActivity.binding.costOwnerSelect.setText(
							it.timeInMillis.toStringWithPattern(dateType),
							it.timeInMillis
						)
						// A start date after the chosen end date clears the end date
						if (endDate is Long && it.timeInMillis > endDate) {
							this@EditServiceCostActivity.binding.costSubjectSelect.setText(null)
						}
					}
				})
		}
		binding.costSubjectSelect.setOnSelectClick {
			val start = Calendar.getInstance()
			val startDate = binding.costOwnerSelect.selectValue
			val endDate = binding.costSubjectSelect.selectValue
			if (endDate is Long) {
				start.timeInMillis = endDate
			}
			// The end picker opens on the chosen start date if there is one. Its range starts at
			// the chosen start date, if there is one, and ends at today.
			showDatePickerView(
				type = dateType,
				selectCalendar =
					if (startDate is Long) Calendar.getInstance().also { it.timeInMillis = startDate }
					else null,
				minDate =
					if (startDate is Long) Calendar.getInstance().also { it.timeInMillis = startDate }
					else null,
				maxDate = Calendar.getInstance(),
				callback = {
					if (it != null) {
						this@EditServiceCostActivity.binding.costSubjectSelect.setText(
							it.timeInMillis.toStringWithPattern(dateType),
							it.timeInMillis
						)
					}
				})
		}
		binding.costTypeSelect.setOnSelectClick {
			// Only the text is set here, with no value, so saving reads costTypeSelect.text rather
			// than selectValue.
			showSelectPopupWindow(callback = {
				this@EditServiceCostActivity.binding.costTypeSelect.setText(it)
			})
		}
		// The money symbol is placed before the amount input, wrap-sized with a 4dp gap on its
		// right.
		binding.costRemarkInput.insertContainerViewAtStart(TextView(this).apply {
			setLayoutSize(-2, -2)
			text = BasicApp.sApp.getString(R.string.money_symbol)
			textSize = 12f
			setPadding(0, 0, dp(4), 0)
		})
		binding.costDeptSelect.setOnSelectClick {
			// The equipment picker needs a customer context; if both costId and costName are null
			// or empty, it shows a toast and does not open.
			if (viewModel.costId.isNullOrEmpty() && viewModel.costName.isNullOrEmpty()) {
				toast("请先选择客户")
				return@setOnSelectClick
			}
			val current = arrayListOf<EquipmentBean>()
			val costOwnerSelect = binding.costDeptSelect.selectValue
			// A previous pick is stored as a list of EquipmentBean, so it is passed back in as the
			// preselected items.
			if (costOwnerSelect is List<*>) {
				current.addAll(costOwnerSelect as List<EquipmentBean>)
			}
			showSelectEquipmentDialog(
				false, "请选择所属设备", viewModel.costName, viewModel.costId, selectData = current
			) {
				// The shown text joins the picked codes with a full-width comma; the list itself
				// becomes selectValue for the save step.
				this@EditServiceCostActivity.binding.costDeptSelect.setText(
					nullToDash(it?.joinToString("，") { it.code.orEmpty() }),
					it
				)
			}
		}
		binding.saveButton.setOnClickListener {
			val equipmentInfoId =
				this@EditServiceCostActivity.binding.costDeptSelect.selectValue as? List<EquipmentBean>
			// Checks run in the order start date, end date, cost type, amount; the first missing
			// field shows its warning and the save stops.
			if (this@EditServiceCostActivity.binding.costOwnerSelect.selectValue == null) {
				this@EditServiceCostActivity.binding.costOwnerSelect.showWarning("请选择开始日期", true)
				return@setOnClickListener
			}
			if (this@EditServiceCostActivity.binding.costSubjectSelect.selectValue == null) {
				this@EditServiceCostActivity.binding.costSubjectSelect.showWarning("请选择结束日期", true)
				return@setOnClickListener
			}
			if (this@EditServiceCostActivity.binding.costTypeSelect.text == null) {
				this@EditServiceCostActivity.binding.costTypeSelect.showWarning("请选择费用类型", true)
				return@setOnClickListener
			}
			if (this@EditServiceCostActivity.binding.costRemarkInput.text.isNullOrEmpty()) {
				this@EditServiceCostActivity.binding.costRemarkInput.showWarning("请输入金额", true)
				return@setOnClickListener
			}
			// The loading state is cleared in the editCost observer, whatever the result.
			showLoading()
			val model = viewModel
			val costStartTime = this@EditServiceCostActivity.binding.costOwnerSelect.selectValue
			val costEndTime = this@EditServiceCostActivity.binding.costSubjectSelect.selectValue
			val costType = this@EditServiceCostActivity.binding.costTypeSelect.text
			val money = this@EditServiceCostActivity.binding.costRemarkInput.text
			val remark = this@EditServiceCostActivity.binding.costUnitInput.text
			val annex = this@EditServiceCostActivity.binding.attachmentChoice.fileList
			val map = HashMap<String, Any?>()
			map["id"] = model.costCode
			map["costEndTime"] = costEndTime
			map["costStartTime"] = costStartTime
			map["costType"] = costType
			map["money"] = money
			map["remark"] = remark
			map["annex"] = annex
			map["token"] = UserInfoStore.getToken()
			val idList = ArrayList<Any?>()
			// Only the ids of the picked equipment are sent; for example, beans with ids 5 and 9
			// give [5, 9]. With no pick, an empty list is sent.
			equipmentInfoId?.forEach { idList.add(it.id) }
			map["equipmentInfoId"] = idList
			launchLiveData { model.editCost(map) }.observe(this, Observer {
				dismissLoading()
				// On failure the message is shown and the form stays open for another try.
				if (!it.isSuccessful) {
					toast(it.msg)
					return@Observer
				}
				// Events go to the cost detail screen and to the service order and work order
				// detail screens before this screen closes.
				ServiceCostDetailActivity::class.sendEvent(1)
				ServiceOrderDetailActivity::class.sendEvent(2)
				WorkOrderDetailActivity::class.sendEvent(2)
				finish()
			})
		}
		viewModel.costResultAlias.observe(this, Observer {
			dismissLoading()
			if (!it.isSuccessful) {
				// Child 1 is shown while the load runs (see the end of initData); a failed load
				// switches to child 3 and leaves the form unfilled.
				multiTypeLayout?.showChildAt(3)
				return@Observer
			}
			multiTypeLayout?.showChildAt(0)
			val costInfo = it.data
			if (costInfo == null) {
				return@Observer
			}
			binding.apply {
				costNameInput.setText(costInfo.code)
				costValueInput.setText(
					when (costInfo.status) {
						0 -> "未报销"
						1 -> "报销中"
						2 -> "已报销"
						else -> "未知"
					}
				)
				// The text lists every customer name on the record, but the stored value is
				// viewModel.costName.
				costCategorySelect.setText(
					nullToDash(costInfo.customer.mapToString("，") { it.name }),
					viewModel.costName
				)
				// A zero timestamp is treated as unset, so the field stays empty and saving asks
				// for a date.
				if (costInfo.costStartTime != 0L)
					costOwnerSelect.setText(
						costInfo.costStartTime.toStringWithPattern(
							dateType
						), costInfo.costStartTime
					)
				if (costInfo.costEndTime != 0L)
					costSubjectSelect.setText(
						costInfo.costEndTime.toStringWithPattern(
							dateType
						), costInfo.costEndTime
					)
				costTypeSelect.setText(costInfo.costType)
				costRemarkInput.setText(costInfo.money.toString())
				// The equipment list is stored as selectValue, so reopening the equipment picker
				// starts from these items.
				costDeptSelect.setText(
					costInfo.equipmentInfo.mapToString("，") { it.name },
					costInfo.equipmentInfo
				)
				costUnitInput.setText(costInfo.remark)
				binding.attachmentChoice.replaceFiles(costInfo.annex)
			}
		})
		// The observer above is registered before this load starts, so the result is handled once
		// it arrives.
		multiTypeLayout?.showChildAt(1)
		val model = viewModel
		// Exceptions thrown by the request go to onRequestError instead of reaching the coroutine
		// scope.
		model.viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
			model.onRequestError(throwable)
		}) {
			model.requestCostInfo()
		}
	}
}
