/*
 * A drawer popup that pages line records and lets the user pick them, with a delete action on each
 * chosen item. One LineIdRepository holds the query state: the tenantId setter and onSearch write
 * into it, and each loadPage call reads it.
 */
package com.mitara.slms.popup.lineId

import android.content.Context
import com.drakeet.multitype.ItemViewBinder as ItemBinder
import app.core.module.popup.select.drawer.binder.DrawerSelectedItemBinder
import app.popup.lineid.LineIdAdapter
import app.popup.lineid.LineIdRepository
import com.mitara.slms.base.popup.select.BaseDrawerSelectPopupView
import com.mitara.slms.bean.LineIdBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.reflect.KClass

class SelectLineIdPopup(context: Context) : BaseDrawerSelectPopupView<LineIdBean>(context) {
	var tenantId: String? = null
		set(value) {
			field = value
			filterState.tenantId = value
		}
	
	init {
		title = "选择产线"
		searchHint = "产线名称/编号、系列名称/编号、客户名称"
	}
	
	val filterState = LineIdRepository()
	override suspend fun loadPage(page: Int, jumpError: CoroutineExceptionHandler): Any? {
		return filterState.getLineIdList(page)
	}
	
	override fun createSelectedItemBinder(): ItemBinder<LineIdBean, *> {
		return object : DrawerSelectedItemBinder<LineIdBean>(
			onItemDeleteClick = selectedItemDeleteClick
		) {
			override fun getSelectedLabel(item: LineIdBean): String? {
				return item.lineName
			}
			
		}
	}
	
	/**
	 * The adapter gets a lambda, not the Boolean, so it reads the current value each time it calls
	 * it.
	 */
	var emptyCustomerSelect = true
	override fun createItemBinder(): ItemBinder<LineIdBean, *> {
		return LineIdAdapter(
			emptyCustomerSelect = { emptyCustomerSelect },
			itemClick = itemSelectedClick
		)
	}
	
	override fun getKClass(): KClass<LineIdBean> {
		return LineIdBean::class
	}
	
	/**
	 * Selection matches by id only, so two beans with equal ids count as one selection even if
	 * their other fields differ.
	 */
	override fun isSameItem(item: LineIdBean, selectedItem: LineIdBean): Boolean  = item.id == selectedItem.id
	/**
	 * Only stores the keyword; loading the matching page is left to the base popup.
	 */
	override fun onSearch(key: String?) {
		filterState.keyword = key
	}
}
