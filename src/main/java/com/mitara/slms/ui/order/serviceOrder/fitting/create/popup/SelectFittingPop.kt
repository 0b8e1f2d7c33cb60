/*
 * Drives a drawer popup for picking fitting records. Pages are fetched through a repository, each
 * list row and each chosen entry is drawn by its own binder, and entries are matched by id.
 * Searching only stores the text on the repository and starts no load here.
 */
package com.mitara.slms.ui.order.serviceOrder.fitting.create.popup

import android.content.Context

import com.mitara.slms.base.popup.select.BaseDrawerSelectPopupView
import com.mitara.slms.bean.BaseSelect
import com.mitara.slms.bean.FittingBean
import com.mitara.slms.view.recyclerView.RvItemDecoration

import kotlinx.coroutines.CoroutineExceptionHandler

import kotlin.reflect.KClass

import com.drakeet.multitype.ItemViewBinder as ItemBinder
import app.fitting.select.adapter.FittingAdapter
import app.fitting.select.repository.FittingListRepository
import app.core.module.popup.select.drawer.binder.DrawerSelectedItemBinder
import com.mitara.base.ext.dp

/**
 * 选择配件弹出层
 */
class SelectFittingPop(context: Context) : BaseDrawerSelectPopupView<FittingBean>(context) {

    /**
     * The repository holds the search keyword between calls, so onSearch and loadPage must share
     * this one instance.
     */
    private val pager = FittingListRepository()

    init {
        title = "选择配件"
        searchHint = "请输入配件名称、型号、品号(编号)"
    }

    override suspend fun loadPage(page: Int, handler: CoroutineExceptionHandler): Any? {
        // Returns null instead of throwing when the repository gives back no response.
        return pager.getFittingList(page)?.result
    }

    override fun initContentView() {
        super.initContentView()
        // 添加列表间距
        recyclerView?.addItemDecoration(
            RvItemDecoration(
                top = 8.dp
            )
        )
    }

    /**
     * Chosen fittings are labelled by their name and removed through the base class's
     * selectedItemDeleteClick callback.
     */
    override fun createSelectedItemBinder(): ItemBinder<FittingBean, *> {
        return object : DrawerSelectedItemBinder<FittingBean>(
            onItemDeleteClick = selectedItemDeleteClick
        ) {
            override fun getSelectedLabel(item: FittingBean): String? {
                return item.name
            }
        }
    }

    override fun createItemBinder(): ItemBinder<FittingBean, *> {
        return FittingAdapter(itemSelectedClick)
    }

    override fun getKClass(): KClass<FittingBean>
        = FittingBean::class

    override fun onSearch(searchStr: String?) {
        pager.keyWord = searchStr
    }

    /**
     * Two fittings count as the same when their ids are equal, even if their other fields differ.
     */
    override fun isSameItem(item: FittingBean, selectedItem: FittingBean): Boolean {
        return (item as FittingBean).id == (selectedItem as FittingBean).id
    }
}
