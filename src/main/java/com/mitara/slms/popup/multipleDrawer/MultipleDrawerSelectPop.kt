/*
 * A drawer popup for choosing several CommonDrawerSelectBean items, whose list source is picked by
 * dataType. With EXTERNAL_DATA, loadPage filters the caller's externalData by the stored search
 * keyword; every other type pages through CommonDrawerSelectRepository. That repository holds the
 * state shared across calls: onSearch writes the keyword, extQueryMap writes params, and
 * initContentView copies httpUrl into otherUrl. So httpUrl, dataType and externalData must be set
 * before initContentView runs.
 */
package com.mitara.slms.popup.multipleDrawer

import android.content.Context
import com.drakeet.multitype.ItemViewBinder as ItemBinder
import app.net.http.ApiEndpoint
import app.drawer.select.repository.CommonDrawerSelectRepository
import app.core.module.popup.select.drawer.binder.DrawerSelectItemBinder
import app.core.module.popup.select.drawer.binder.DrawerSelectedItemBinder
import com.mitara.slms.base.popup.select.BaseDrawerSelectPopupView
import com.mitara.slms.bean.CommonDrawerSelectBean
import com.mitara.slms.bean.ListPageData
import kotlinx.coroutines.CoroutineExceptionHandler

class MultipleDrawerSelectPop(context: Context) : BaseDrawerSelectPopupView<CommonDrawerSelectBean>(context) {

	//数据来源于网络的地址,dataType==OTHER时必填
	var httpUrl: String? = null

	//数据源需要时外部传入,当前dataType==EXTERNAL_DATA时有效,且必填
	var externalData: List<CommonDrawerSelectBean>? = null

	//默认是部门数据
	var dataType = DataType.DEPT
		set(value) {
			field = value
		}

	/**
	 * Each assignment is also written to the repository's params, so the map is held where getList
	 * runs.
	 */
	var extQueryMap: Map<String, Any>? = null
		set(value) {
			field = value
			dataSource.params = value
		}

	private val dataSource = CommonDrawerSelectRepository()

	override fun getKClass() = CommonDrawerSelectBean::class

	/**
	 * Example for EXTERNAL_DATA with keyword "Sa" and names ["Sales", "HR", null]: only "Sales" is
	 * kept, because a null name never matches. With no keyword, every item is kept.
	 */
	override suspend fun loadPage(page: Int, handler: CoroutineExceptionHandler): List<CommonDrawerSelectBean>? {
		return if (dataType == DataType.EXTERNAL_DATA) {
			val list = arrayListOf<CommonDrawerSelectBean>()
			externalData?.forEach {
				// This clears the select flag on the caller's own beans, not on copies.
				it.select = false
				if (dataSource.search.isNullOrEmpty() || it.name?.contains(dataSource.search ?: "") == true) {
					list.add(it)
				}
			}
			ListPageData(list, pageNum = page).result
		} else {
			dataSource.getList(dataType, page)?.result
		}
	}

	/**
	 * Department, position and external lists load as a single page. Only BUSINESS_OPPORTUNITY and
	 * OTHER follow the base class's loadNextPage flag.
	 */
	override fun isLoadingMore(): Boolean {
		return when (dataType) {
			DataType.POSITION -> false
			DataType.DEPT -> false
			DataType.EXTERNAL_DATA -> false
			else -> loadNextPage
		}
	}


	override fun initContentView() {
		//手动赋值
		dataSource.otherUrl = httpUrl
		super.initContentView()
		if (dataType == DataType.OTHER) {
			// With OTHER, a null or empty httpUrl makes this method throw NullPointerException.
			if (dataSource.otherUrl.isNullOrEmpty()) {
				throw NullPointerException("设置 dataType==OTHER 时,必须设置 httpUrl")
			}
		}
		// A non-null searchHint replaces the default hint for every type.
		when (dataType) {
			DataType.DEPT -> viewBinding.searchText.setHintText(searchHint ?: "请输入部门名称")
			DataType.POSITION -> viewBinding.searchText.setHintText(searchHint ?: "请输入职位名称")
			else -> viewBinding.searchText.setHintText(searchHint ?: "请输入关键字搜索")
		}
	}

	override fun createSelectedItemBinder(): ItemBinder<CommonDrawerSelectBean, *> {
		return object : DrawerSelectedItemBinder<CommonDrawerSelectBean>(onItemDeleteClick = selectedItemDeleteClick) {

			override fun getSelectedLabel(item: CommonDrawerSelectBean): String? {
				return item.name
			}

		}
	}

	override fun createItemBinder(): ItemBinder<CommonDrawerSelectBean, *> {
		return object : DrawerSelectItemBinder<CommonDrawerSelectBean>(onItemClick = itemSelectedClick) {
			override fun getTitle(item: CommonDrawerSelectBean): CharSequence? {
				return item.name
			}
		}
	}

	/**
	 * Items count as the same when either id or name matches, so two different ids that share a
	 * name are treated as one.
	 */
	override fun isSameItem(item: CommonDrawerSelectBean, selectedItem: CommonDrawerSelectBean): Boolean {
		return item.id == selectedItem.id || item.name == selectedItem.name
	}

	override fun onSearch(keyWord: String?) {
		// This only stores the keyword. It takes effect on the next loadPage call.
		dataSource.search = keyWord
	}

	/**
	 * Each constant carries an endpoint path, which getHttpUrl2 returns. EXTERNAL_DATA and OTHER
	 * carry strings that are not endpoint paths.
	 */
	enum class DataType(private val httpUrl: String) {
		//部门
		DEPT(ApiEndpoint.GET_SELECT_DEPT_LIST.path),
		//职位
		POSITION(ApiEndpoint.GET_SELECT_POSITION_LIST.path),
		BUSINESS_OPPORTUNITY(ApiEndpoint.GET_SELECT_BUSINESS_OPPORTUNITY_LIST.path),
		//数据由外部传入
		EXTERNAL_DATA("从外部传入数据"),
		//数据来源于httpUrl
		OTHER("");

		fun getHttpUrl2() = httpUrl
	}

}
