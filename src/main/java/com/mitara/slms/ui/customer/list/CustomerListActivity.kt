/*
 * Shows a paged, filterable customer list on top of BaseSmartRefreshActivity, which calls loadPage
 * to fetch each page. Every filter control (both search fields, the scene popup, the
 * person-in-charge popup and the more-filter popup) writes its choice into a field of
 * CustomerListViewModel and then calls setRefreshing(true) to reload with the new criteria. A
 * LiveBus event with code 1 sent to this class's tag also forces a reload. showLoading adds the
 * list's item spacing and registers the binder that draws CustomerBean rows.
 */
package com.mitara.slms.ui.customer.list

import android.os.Bundle
import android.text.Editable
import app.ui.input.SimpleTextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.mitara.base.ext.busKey as classTag
import com.mitara.base.ext.dp
import com.mitara.base.ext.startActivity as toActivity
import app.livebus.LiveBus
import app.livebus.observer.TagEventSource
import com.mitara.base.activity.BaseSmartRefreshActivity
import com.mitara.base.bean.EventData
import com.mitara.slms.R
import com.mitara.slms.bean.CustomerBean
import app.picture.loader.PullFilterOptions
import com.mitara.slms.databinding.ActivityCustomerListBinding
import app.servicetype.category.ServiceTypeCategory
import app.image2.show
import com.mitara.slms.popup.PullChoosePop
import com.mitara.slms.popup.filter.MoreFilterPop
import com.mitara.slms.popup.scene.SelectScenePop
import com.mitara.slms.ui.customer.add.AddCustomerActivity
import com.mitara.slms.view.recyclerView.RvItemDecoration
import app.customer.list.CustomerItemBinder
import com.mitara.base.ext.showPopupView
import app.customer.list.SceneDismissListener
import app.customer.list.PersonInChargePopupListener
import app.customer.list.PersonInChargeSelectedHandler
import kotlinx.coroutines.CoroutineExceptionHandler

class CustomerListActivity : BaseSmartRefreshActivity<Any>() {

    /**
     * Assigned at the start of initData; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bind: ActivityCustomerListBinding
    override fun getContentLayoutId() = R.layout.activity_customer_list

    /**
     * Holds the filter state (searchName, sceneId, labelType, conditions) that getList uses, so it
     * must be set before the refresh that loads the next page.
     */
    val mViewModel by viewModels<CustomerListViewModel>()

    /**
     * 加载页码数据
     */
    override suspend fun loadPage(page: Int, handler: CoroutineExceptionHandler): Any? {
        // Yields null when getList returns null, otherwise the response's result.
        return mViewModel.getList(page)?.result
    }

    override fun initData(savedInstanceState: Bundle?) {
        bind = ActivityCustomerListBinding.bind(bindingRootView)
        bind.titleText.setOnClickListener { finish() }
        bind.ivAdd.run {
            setOnClickListener {
                toActivity(AddCustomerActivity::class)
            }
            show(mViewModel.canAddCustomer)
        }
        bind.imageView2.setOnClickListener {
            recyclerView?.scrollToPosition(0)
        }

        // Both fields feed the one keyword (searchName): the field last used sets it.
        bind.searchText1.run {
            // Runs after every user edit, so each keystroke overwrites searchName and starts a new
            // refresh.
            setUserTextWatcher(object : SimpleTextWatcher() { override fun afterTextChanged(s: Editable?) {
                mViewModel.searchName = bind.searchText1.text
                setRefreshing(true)
            } })
            // Clearing this field also empties the other one.
            setClearAction {
                bind.searchText2.setText("")
                // Reads this field again after the other one is emptied, so the keyword comes from
                // this field.
                mViewModel.searchName = bind.searchText1.text
                setRefreshing(true)
            }
            setSearchAction {
                mViewModel.searchName = bind.searchText1.text
                setRefreshing(true)
            }
        }
        // This mirrors the name field.
        bind.searchText2.run {
            setUserTextWatcher(object : SimpleTextWatcher() { override fun afterTextChanged(s: Editable?) {
                mViewModel.searchName = bind.searchText2.text
                setRefreshing(true)
            } })
            setClearAction {
                bind.searchText1.setText("")
                mViewModel.searchName = bind.searchText2.text
                setRefreshing(true)
            }
            setSearchAction {
                mViewModel.searchName = bind.searchText2.text
                setRefreshing(true)
            }
        }

        //选择场景
        val selectScenePop = SelectScenePop(this@CustomerListActivity).apply {
            setType(ServiceTypeCategory.CUSTOMER)
            setOnTagSelectedListener { _, data, _ ->
                //处理场景选择回调
                if (data.id == null) {
                    // Either branch leaves sceneId equal to data.id, so a tag with a null id
                    // stores a null sceneId.
                    mViewModel.sceneId = null
                } else {
                    mViewModel.sceneId = data.id
                }
                setRefreshing(true)
            }
        }
        bind.checkBox2.setOnClickListener {
            selectScenePop.showPopupView(it, SceneDismissListener(this@CustomerListActivity))
        }

        //选择负责人筛选
        val pullFilterList = ArrayList(PullFilterOptions.FOLLOW_OPTIONS)
        // Applies the cached choice only when it is a valid index: with three options, a cached 2
        // preselects the third option, while a cached 3 keeps the defaults.
        if (pullFilterList.size > mViewModel.getCachedPersonInCharge()) {
            val pullChoose = pullFilterList[mViewModel.getCachedPersonInCharge()]
            pullChoose.select = true
            // Throws ClassCastException if the option's value is not an Int.
            mViewModel.labelType = pullChoose.value as Int
            bind.checkboxPersonInCharge.text = pullChoose.text  //更新text
        }
        val personInChargeSelectPop = PullChoosePop(this@CustomerListActivity).apply {
            setTitle("选择负责人")
            setItems(pullFilterList) //设置选项
            setOnChooseListener { view, data, num ->
                PersonInChargeSelectedHandler(this@CustomerListActivity)(view, data, num)
                dismiss()
            }
        }
        bind.checkboxPersonInCharge.setOnClickListener {
            personInChargeSelectPop.showPopupView(it, PersonInChargePopupListener(this@CustomerListActivity))
        }

        //更多筛选按钮
        val moreFilterPop = MoreFilterPop(this@CustomerListActivity).apply {
            setType(MoreFilterPop.FilterType.Customer)
            setCallback { data ->
                mViewModel.conditions = data.toMutableList()
                setRefreshing(true)
            }
        }
        bind.checkBox3.setOnClickListener {
            moreFilterPop.showPopupView(it)
        }

        //增加主动更新livebus事件
        val sign = classTag()
        (LiveBus.of(sign) as TagEventSource).observe(this@CustomerListActivity, Observer<Any?> {
            // Data that is not EventData, and any code other than 1, is ignored.
            if (it is EventData) {
                //强制刷新
                when (it.code) {
                    1 -> {
                        multiTypeLayout2?.showChildAt(1)
                        setRefreshing(true)
                    }
                }
            }
        })

        // Switches the layout to child 1 and starts the first load, the same steps as the code 1
        // event.
        multiTypeLayout2?.showChildAt(1)
        setRefreshing(true)
    }

    override fun showLoading() {
        // Spacing is 16, 10, 16 and 0 dp, converted to pixels by dp before it is applied.
        recyclerView?.addItemDecoration(
            RvItemDecoration(
                dp(16),
                dp(10),
                dp(16),
                0
            )
        )
        adapter.register(CustomerBean::class.java, CustomerItemBinder())
    }
}
