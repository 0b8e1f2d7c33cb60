/*
 * Holds the equipment id and default customer set by the activity, and turns them into two
 * LiveData requests: one loads the custom field groups and one submits the form.
 */
package com.mitara.slms.ui.equipment.add

import androidx.lifecycle.asLiveData
import app.equipment.add.data.AddEquipmentRepository
import app.equipment.add.data.CustomGroupListLambda
import app.equipment.add.data.submitEquipment as submitEquipmentCoroutine
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.CustomGroup
import app.user.session.UserInfoStore
import com.mitara.base.ext.liveDataOf
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.CustomerInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 *
 * com.mitara.slms.ui.equipment.add.AddEquipmentViewModel
 *
 */


class AddEquipmentViewModel : BaseViewModel() {

	var equipmentId: String? = null

	var defaultCustomer: CustomerInfo? = null

	val dataHolder = AddEquipmentRepository()

	/**
	 * 获取自定义分组
	 * type 	:	add  update
	 */
	fun customGroupList() = run {
		// An empty or null id gives "add" and any other id gives "update"; for example, null gives
		// add and "42" gives update.
		val type = equipmentId.isNullOrEmpty().takeIf { it }?.let { "add" } ?: "update"
		flow<ApiResponse<List<CustomGroup>?>> {
			CustomGroupListLambda(this, type)
		}.catch { it.printStackTrace() }.asLiveData()
	}



	/**
	 * 提交设备信息
	 * id	:  设备ID (编辑时)
	 */
	fun submitEquipment(body: HashMap<String, Any?>) = body.apply {
		// Adds the token, the source marker and, when editing, the id into the caller's own map
		// before it is sent.
		put("token", UserInfoStore.getToken())
		put("from","Android")
		equipmentId?.also { put("id",it) }
	}.let { params ->
		liveDataOf {
			submitEquipmentCoroutine(this@AddEquipmentViewModel, params)
		}
	}

}
