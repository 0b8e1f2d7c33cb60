/*
 * Shows a paged, refreshable list of one customer's contacts and lets the user pick, edit, delete
 * or add one. initData reads the customer id and name from the extras that newIntent writes,
 * registers the add-contact launcher and starts a refresh, and loadPage supplies each page from
 * the view model. Picking a row, or getting a contact back from the add screen, returns it to the
 * caller as the "intentForData" extra with RESULT_OK and closes this screen. A bus event with code
 * 7 reloads the list.
 */
package com.mitara.slms.ui.customer.contacts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.livebus.LiveBus
import app.livebus.observer.observe
import app.customer.contacts.coroutine.deleteCustomerContacts
import com.mitara.base.ext.busKey
import com.mitara.base.ext.singleClick
import com.mitara.base.activity.BaseSmartRefreshActivity
import com.mitara.base.bean.EventData
import com.mitara.slms.R
import com.mitara.slms.bean.CustomerContactsBean
import com.mitara.slms.bean.NewCustomerContactsARC
import com.mitara.slms.databinding.ActivityCustomerContactsChooseListBinding
import customer.contacts.adapter.ChooseContactsAdapter
import com.mitara.slms.ui.customer.contacts.vm.CustomerContactsChooseListViewModel
import kotlinx.coroutines.CoroutineExceptionHandler

class CustomerContactsChooseListActivity : BaseSmartRefreshActivity<CustomerContactsBean>() {
    private val viewModel by viewModels<CustomerContactsChooseListViewModel>()
    private lateinit var bind: ActivityCustomerContactsChooseListBinding

    /**
     * 设置列表要展示的内容 Layout Id
     */
    override fun getContentLayoutId(): Int {
        return R.layout.activity_customer_contacts_choose_list
    }

    /**
     * 请求某页的数据
     */
    override suspend fun loadPage(page: Int, exception: CoroutineExceptionHandler): Any? {
        // Yields the page's result field, or null when the view model gives back no response.
        return viewModel.getCustomerContactsChooseList(page)?.result
    }

    /**
     * This no-argument override registers the row binder with the click listener; the
     * showLoading(null) call used for deletes is a different overload.
     */
    override fun showLoading() {
        //设置Adapter
        adapter.register(CustomerContactsBean::class.java, ChooseContactsAdapter(itemClickListener))
    }

    /**
     * 初始化数据
     */
    override fun initData(savedInstanceState: Bundle?) {
        bind = ActivityCustomerContactsChooseListBinding.bind(bindingRootView)
        setToolbarVisible(true)
        titleView?.text = "联系信息"
        // Kept on the view model so the add and edit screens get the same customer id and name.
        viewModel.customerId = intent.getStringExtra("customerId")
        // 客户名称
        viewModel.searchKeyword = intent.getStringExtra("customerName")
        val name = intent.getStringExtra("name")
        val phone = intent.getStringExtra("Phone")
        bind.tvCustomerName.text = viewModel.searchKeyword
        // The customer row is hidden when the name extra is missing or empty.
        bind.llCustomerInfo.visibility = if (bind.tvCustomerName.text.isNullOrEmpty()) View.GONE else View.VISIBLE

        // Registered in initData, before the activity is started, as the Activity Result API
        // requires; a null result (add screen left without a contact) keeps this screen open.
        val startAddCustomerContactsForResult = registerForActivityResult(NewCustomerContactsActivity.resultContractFor()) {
            it ?: return@registerForActivityResult
            val intent = Intent().apply {
                putExtra("intentForData", it)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        bind.actionButton.singleClick {
            val newCustomerContactsARC = NewCustomerContactsARC(
                customerId = viewModel.customerId,
                customerName = viewModel.searchKeyword
            )
            startAddCustomerContactsForResult.launch(newCustomerContactsARC)
        }

        // 本地消息通知-更新用户列表
        LiveBus.of(busKey(this)).observe(this, Observer<Any?> {
            // Only EventData with code 7 on this activity's bus key triggers a reload; other
            // payloads are ignored.
            if (it is EventData && it.code == 7) {
                setRefreshing(true)
            }
        })

        multiTypeLayout?.showChildAt(1)
        setRefreshing(true)
    }

    /**
     * 列表项点击：选择、删除、编辑联系人
     */
    private val itemClickListener: (View, CustomerContactsBean, Int) -> Unit = { view, itemData, p ->
        when (view.id) {
            R.id.contacts_delete -> {
                showLoading(null)
                // The loading view is dismissed on every emitted value, but the row is removed
                // only when the value is true.
                viewModel.deleteCustomerContacts(itemData.id).observe(this, Observer { success ->
                    dismissLoading()
                    if (success == true) {
                        // Works on a copy of the items, then assigns it back. Example: with 3
                        // items and p = 1, the copy drops index 1, leaving 2, and
                        // notifyItemRemoved(1) updates just that row.
                        adapter.items = adapter.items.toMutableList().apply { removeAt(p) }
                        adapter.notifyItemRemoved(p)
                    }
                })
            }

            R.id.contacts_edit -> {
                // Started without a result callback, so this screen stays open while editing.
                startActivity(
                    NewCustomerContactsActivity.createIntent(
                        this,
                        viewModel.customerId,
                        itemData,
                        viewModel.searchKeyword
                    )
                )
            }

            // Hands the tapped contact back to the caller in the same extra the add-screen path
            // uses.
            R.id.contacts_choose -> {
                val intent = Intent()
                intent.putExtra("intentForData", itemData)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    // The customer row: its name text and the row itself.
    private val ActivityCustomerContactsChooseListBinding.tvCustomerName get() = emptyText
    private val ActivityCustomerContactsChooseListBinding.llCustomerInfo get() = listLayout

    companion object {
        @JvmStatic
        fun newIntent(
            context: Context,
            customerName: String?,
            customerId: String?,
            name: String?,
            phone: String?
        ): Intent {
            // These keys must match the ones initData reads, including the capitalised "Phone".
            return Intent(context, CustomerContactsChooseListActivity::class.java)
                .putExtra("customerId", customerId)
                .putExtra("customerName", customerName)
                .putExtra("name", name)
                .putExtra("Phone", phone)
        }
    }
}
