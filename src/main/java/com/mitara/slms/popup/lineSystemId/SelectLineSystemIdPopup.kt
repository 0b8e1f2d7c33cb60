/*
 * A drawer popup that pages system records and shows each by systemName, both in the list and in
 * the selected-item strip. One SelectLineSystemIdRepository holds the query state: the lineId
 * setter and onSearch write into it, and loadPage passes only the page number. The selected-item
 * binder deletes through selectedItemDeleteClick, and list rows select through itemSelectedClick.
 */
package com.mitara.slms.popup.lineSystemId

import android.content.Context
import com.drakeet.multitype.ItemViewBinder as ItemBinder
import app.core.module.popup.select.drawer.binder.DrawerSelectItemBinder
import app.core.module.popup.select.drawer.binder.DrawerSelectedItemBinder
import popup.lineSystemId.repository.SelectLineSystemIdRepository
import com.mitara.slms.base.popup.select.BaseDrawerSelectPopupView
import com.mitara.slms.bean.LineSystemIdBean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.reflect.KClass

class SelectLineSystemIdPopup(context: Context) : BaseDrawerSelectPopupView<LineSystemIdBean>(context) {
	var lineId:String?=null
		set(value) {
			field = value
			filterState.lineId =lineId
		}
	
	init {
		searchHint = "请输入系统名称"
		
	}
	val filterState = SelectLineSystemIdRepository()
	/**
	 * The result is returned as the repository gives it, with no unwrapping.
	 */
	override suspend fun loadPage(
		page: Int,
		jumpError: CoroutineExceptionHandler
	): Any? = filterState.getSelectLineSystemIdList(page)
	
	override fun createSelectedItemBinder(): ItemBinder<LineSystemIdBean, *> {
		return object : DrawerSelectedItemBinder<LineSystemIdBean>(onItemDeleteClick = selectedItemDeleteClick){
			override fun getSelectedLabel(item: LineSystemIdBean): String? {
				return item.systemName
			}
			
		}
	}
	
	override fun createItemBinder(): ItemBinder<LineSystemIdBean, *> {
		return object : DrawerSelectItemBinder<LineSystemIdBean>(itemSelectedClick){
			override fun getTitle(item: LineSystemIdBean): CharSequence? {
				return item.systemName
			}
			
		}
	}
	
	
	override fun getKClass(): KClass<LineSystemIdBean> {
		return LineSystemIdBean::class
	}
	
	/**
	 * Records with equal ids count as the same selection.
	 */
	override fun isSameItem(item: LineSystemIdBean, selectedItem: LineSystemIdBean): Boolean {
		return item.id == selectedItem.id
	}
	
	/**
	 * The keyword is stored only; the next page load sends it.
	 */
	override fun onSearch(key: String?) {
		filterState.keyword = key
	}
	
}
