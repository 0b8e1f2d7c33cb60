package com.mitara.slms.ui.customer.list

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.base.android.util.common.ktx.classTag
import com.mitara.base.ext.dp
import com.base.android.util.common.ktx.toActivity
import app.livebus.LiveBus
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
import kotlinx.coroutines.CoroutineExceptionHandler

class CustomerListActivity : BaseSmartRefreshActivity() {

    lateinit var bind: ActivityCustomerListBinding
    override val contentLayoutId = R.layout.activity_customer_list

    val mViewModel by viewModels<CustomerListViewModel>()

    /**
     * 加载页码数据
     */
    override suspend fun getPagingData(page: Int, handler: CoroutineExceptionHandler): List<Any>? {
        // A null response gives null instead of an empty list.
        return mViewModel.getList(page)?.result
    }

    override fun initData(savedInstanceState: Bundle?) {
        // This must run before any other use of bind below.
        bind = ActivityCustomerListBinding.bind(getBindingRootView())
        bind.titleText.setOnClickListener { finish() }
        bind.ivAdd.run {
            setOnClickListener {
                toActivity(AddCustomerActivity::class)
            }
            show(mViewModel.canAddCustomer)
        }
        bind.imageView2.setOnClickListener {
            mRecyclerView?.scrollToPosition(0)
        }

        // The name and company searches exclude each other: every action on this field sets
        // company to empty, so only one text filter is active at a time.
        bind.searchText1.run {
            setUserTextWatcher { _, _ ->
                mViewModel.name = bind.searchText1.getText().toString()
                mViewModel.company = ""
                setRefreshing(false)
            }
            // Clearing this field also empties the company field, so neither filter is left in
            // use.
            setClearAction { _, _ ->
                bind.searchText2.setText("")
                mViewModel.name = bind.searchText1.getText().toString()
                mViewModel.company = ""
                setRefreshing(false)
            }
            setSearchAction { _, _ ->
                mViewModel.name = bind.searchText1.getText().toString()
                mViewModel.company = ""
                setRefreshing(false)
            }
        }
        // This mirrors the name field: every action here sets name to empty.
        bind.searchText2.run {
            setUserTextWatcher { _, _ ->
                mViewModel.name = ""
                mViewModel.company = bind.searchText2.getText().toString()
                setRefreshing(false)
            }
            setClearAction { _, _ ->
                bind.searchText1.setText("")
                mViewModel.name = ""
                mViewModel.company = bind.searchText2.getText().toString()
                setRefreshing(false)
            }
            setSearchAction { _, _ ->
                mViewModel.name = ""
                mViewModel.company = bind.searchText2.getText().toString()
                setRefreshing(false)
            }
        }

        //选择场景
        val selectScenePop = SelectScenePop(this@CustomerListActivity).apply {
            setType(ServiceTypeCategory.CUSTOMER)
            setOnTagSelectedListener { data ->
                //处理场景选择回调
                if (data.type == 0) {
                    mViewModel.labelId = 0
                } else {
                    mViewModel.labelId = data.id
                }
                setRefreshing(false)
            }
        }
        // Unchecks the toggle when the popup closes, so the checkbox state follows the popup's
        // visibility.
        val onSceneDismiss = { bind.checkBox2.isChecked = false }
        bind.checkBox2.setOnClickListener {
            selectScenePop.show(it, onSceneDismiss)
        }

        //选择负责人筛选
        val pullFilterList = ArrayList(PullFilterOptions.FOLLOW_OPTIONS)
        // The saved value is used as an index into the options, so an index past the end leaves
        // every option unselected and keeps labelType and the button text as they were.
        if (pullFilterList.size > mViewModel.getCachedPersonInCharge()) {
            val pullChoose = pullFilterList[mViewModel.getCachedPersonInCharge()]
            pullChoose.isSelect = true
            // This throws a ClassCastException if the option's value is not an Int.
            mViewModel.labelType = pullChoose.value as Int
            bind.checkboxPersonInCharge.text = pullChoose.name  //更新text
        }
        val personInChargeSelectPop = PullChoosePop(this@CustomerListActivity).apply {
            setTitle("选择负责人")
            setItems(pullFilterList) //设置选项
            setOnChooseListener { data ->
                mViewModel.labelType = data.value as Int
                setRefreshing(true)
            }
        }
        val onPersonInChargeDismiss = { bind.checkboxPersonInCharge.isChecked = false }
        bind.checkboxPersonInCharge.setOnClickListener {
            personInChargeSelectPop.show(it, onPersonInChargeDismiss)
        }

        //更多筛选按钮
        val moreFilterPop = MoreFilterPop(this@CustomerListActivity).apply {
            setType(MoreFilterPop.FilterType.Customer)
            setCallback { data ->
                mViewModel.updateFilterOption(data.toHashMap())
                setRefreshing(false)
            }
        }
        bind.checkBox3.setOnClickListener {
            moreFilterPop.show(it)
        }

        //增加主动更新livebus事件
        val sign = classTag()
        LiveBus.observe(sign, this@CustomerListActivity, Observer<Any> {
            // Only EventData with code 1 triggers a reload, and any other event is ignored. The
            // observer is tied to this activity's lifecycle.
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

        // The first load uses the same steps as the code 1 event: switch the layout to child 1,
        // then refresh.
        multiTypeLayout2?.showChildAt(1)
        setRefreshing(true)
    }

    override fun initRecyclerView() {
        mRecyclerView?.addItemDecoration(
            RvItemDecoration(
                dp(16),
                dp(10),
                dp(16),
                0
            )
        )
        getAdapter().register(CustomerBean::class.java, CustomerItemBinder())
    }
}
