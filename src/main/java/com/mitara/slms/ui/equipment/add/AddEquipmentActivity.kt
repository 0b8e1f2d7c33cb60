/*
 * Screen for adding or editing an equipment record, depending on whether an equipment id arrives
 * in the intent. initData copies the intent extras into the view model, then observes the server's
 * field groups and renders each one as a titled FORM dc layout inside the controller container.
 * The acceptingTime view is shown only for some status values. The save button collects every
 * field's value into a map keyed by field name and hands it to the view model, and
 * SaveResultObserver observes the result.
 */
package com.mitara.slms.ui.equipment.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.network.style.DcStyle
import app.equipment.add.data.SaveResultObserver
import app.image2.show
import com.mitara.base.ext.createGroupTitleView as newGroupTitle
import com.mitara.base.ext.setDebouncedClick
import com.mitara.base.ext.setViewPadding
import com.mitara.base.ext.showToast
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.bean.CustomerInfo
import com.mitara.slms.databinding.ActivityAddEquipmentBinding
import com.mitara.view.select.SelectView

/**
 * com.mitara.slms.ui.equipment.add.AddEquipmentActivity
 *
 */
class AddEquipmentActivity : BaseActivity() {

	private lateinit var bind: ActivityAddEquipmentBinding
	private val viewModel by viewModels<AddEquipmentViewModel>()

	override fun getContentLayoutId(): Int = R.layout.activity_add_equipment


	companion object {

		/**
		 * Both extras are optional, and their keys must match the ones read in initData.
		 */
		fun createIntent(context: Context, equipmentId: String? = null, info: CustomerInfo? = null): Intent {
			return Intent(context, AddEquipmentActivity::class.java).apply {
				putExtra("equipmentId", equipmentId)
				putExtra("defaultCustomer", info)
			}
		}
	}

	override fun initData(savedInstanceState: Bundle?) {

		bind = ActivityAddEquipmentBinding.bind(bindingRootView)

		bind.linearLayout.setViewPadding()
		bind.controller.setViewPadding()

		viewModel.equipmentId = intent.getStringExtra("equipmentId")
		// The cast uses a nullable type, so an absent extra gives null instead of throwing.
		viewModel.defaultCustomer = intent.getSerializableExtra("defaultCustomer") as CustomerInfo?

		if (viewModel.equipmentId.isNullOrEmpty()) { //新增设备
			setToolbarVisible(true)
			titleView?.text = "新增设备"
		} else { //编辑设备
			setToolbarVisible(true)
			titleView?.text = "编辑设备"
		}
		showLoading()

		viewModel.customGroupList().observe(this, Observer {
			dismissLoading()
			if (it.isSuccessful) {
				// Clearing first stops a repeated emission from adding a second copy of the
				// groups.
				bind.controller.removeAllViews()
				it.data?.forEach { group ->
					bind.controller.addView(newGroupTitle(group.group))
					bind.controller.dcLayout(DcStyle.FORM)
						.setChildPaddingHorizontal(16)
						.setDataItems(group.fields.orEmpty())
						.build()
				}

				//设备状态 单独处理 接单时间是否显示
				//状态为空或【待验收】时不显示
				with(bind.controller) {
					//设备状态 对应的 接单时间 dc_view
					val statusView = findViewChild("acceptingStatus")
					val acceptingTimeView = findViewChild("acceptingTime")
					if (statusView is SelectView && acceptingTimeView != null) {

						val statusContent = statusView.text
						val showTime = !statusContent.isNullOrEmpty() && statusContent != "待验收"
						show(acceptingTimeView, showTime)
					}
					refreshLineSystemView(false)
				}

			} else {
				it.msg.showToast()
			}
		})


		//保存 按钮
		bind.shapeTextView.setDebouncedClick {
			val requestConfig = hashMapOf<String, Any?>()
			// Submission stops here when isNoReadyOrNot returns false or when a required field is
			// empty.
			if (!bind.controller.isNoReadyOrNot()) {
				return@setDebouncedClick
			}
			if (bind.controller.isRequiredEmpty()) {
				return@setDebouncedClick
			}
			// A null field_name maps to the empty key, so several such fields overwrite one
			// another and only the last value is kept.
			bind.controller.getCommonAllParams().forEach { dcCondition ->
				requestConfig[dcCondition.field_name ?: ""] = dcCondition.value
			}

			showLoading()
			viewModel.submitEquipment(requestConfig).observe(this, SaveResultObserver(this))
		}
	}

	override fun hasMultiTypeLayout(): Boolean = true


}
