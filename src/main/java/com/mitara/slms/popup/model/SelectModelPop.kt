/*
 * A drawer popup that pages model records through SelectModelRepository, shows rows with
 * ModelBinder, and labels chosen items by model_no. The search keyword is stored in that
 * repository, and each loadPage call reads it.
 */
package com.mitara.slms.popup.model

import android.content.Context
import com.drakeet.multitype.ItemViewBinder as ItemBinder
import com.mitara.base.ext.dpToPx
import app.core.module.popup.select.drawer.binder.DrawerSelectedItemBinder
import app.branelix.popup.model.adapter.ModelBinder
import app.popup.model.repository.SelectModelRepository
import com.mitara.slms.base.popup.select.BaseDrawerSelectPopupView
import com.mitara.slms.bean.ModelBean
import com.mitara.slms.view.recyclerView.RvItemDecoration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.reflect.KClass

class SelectModelPop(context: Context) : BaseDrawerSelectPopupView<ModelBean>(context) {
	
	init {
		title = "请选择型号"
		searchHint = "请输入型号、型号名"
		
	}
	
	val dataLoader = SelectModelRepository()
	override suspend fun loadPage(page: Int, jumpError: CoroutineExceptionHandler): Any? {
		// The safe call gives a null page when the repository returns null; otherwise only the
		// result field is passed on.
		return dataLoader.getModelList(page)?.result
	}
	
	override fun getKClass(): KClass<ModelBean> {
		return ModelBean::class
	}
	
	override fun initContentView() {
		super.initContentView()
		// Runs after the base builds the list and adds 8 dp of top spacing per item; if
		// recyclerView is null, nothing is added.
		recyclerView?.addItemDecoration(RvItemDecoration(top = dpToPx(8)))
	}
	override fun createSelectedItemBinder(): ItemBinder<ModelBean, *> {
		return object : DrawerSelectedItemBinder<ModelBean>(onItemDeleteClick = selectedItemDeleteClick){
			override fun getSelectedLabel(item: ModelBean): String? {
				return item.model_no
			}
			
		}
	}
	
	override fun createItemBinder(): ItemBinder<ModelBean, *> = ModelBinder(itemSelectedClick)
	override fun isSameItem(item: ModelBean, selectedItem: ModelBean): Boolean {
		// Either key is enough: items with ids 1 and 2 that share an entity_id still count as the
		// same model.
		return item.id == selectedItem.id || item.entity_id == selectedItem.entity_id
	}
	
	override fun onSearch(key: String?) {
		dataLoader.keyword = key
	}
	
}
