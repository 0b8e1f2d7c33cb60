/*
 * Shows the work orders that belong to one transfer order, with the order's code, customer and
 * contact details above the list. initData reads the service order id from the intent into the
 * view model and binds the header views. onResume then starts a refresh, and the base class calls
 * loadPage. loadPage fetches one response, writes the header on the main thread and returns the
 * response's workOrders as the rows.
 */
package com.mitara.slms.ui.order.workOrder.transfer

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import com.mitara.base.activity.BaseSmartRefreshActivity
import com.mitara.slms.R
import com.mitara.slms.bean.TransferOrderData
import com.mitara.slms.ui.order.workOrder.transfer.vm.TransferOrderListViewModel
import com.mitara.slms.view.recyclerView.RvItemDecoration as RecyclerItemDecoration
import com.mitara.base.ext.dpToPx
import app.image2.nullToDash
import app.workorder.transfer.adapter.TransferOrderViewBinder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TransferOrderListActivity : BaseSmartRefreshActivity<TransferOrderData.WorkOrders>() {

    val viewModel by viewModels<TransferOrderListViewModel>()


    val layoutResId = R.layout.activity_transfer_order_list
    /**
     * These are assigned in initData, and loadPage writes to them, so loadPage must not run before
     * initData.
     */
    private lateinit var serviceOrderNumberView: TextView
    private lateinit var customerView: TextView
    private lateinit var phoneView: TextView
    private lateinit var contactView: TextView
    override suspend fun loadPage(
        page: Int,
        exceptionHandler: CoroutineExceptionHandler
    ): List<TransferOrderData.WorkOrders>? {

        // A single call supplies both the header fields and the rows, and the page argument is not
        // passed on.
        val transferOrderData = viewModel.getTransferOrderList()

        // Header fields are filled on the main thread, also when nothing was loaded
        withContext(Dispatchers.Main) {
            serviceOrderNumberView.text = transferOrderData?.code.nullToDash()
            customerView.text = transferOrderData?.customerName.nullToDash()
            contactView.text = transferOrderData?.contact.nullToDash()
            phoneView.text = transferOrderData?.contactPhone.nullToDash()
        }

        return transferOrderData?.workOrders
    }

    override fun showLoading() {
        recyclerView?.addItemDecoration(RecyclerItemDecoration(0, 8.dpToPx(), 0, 0))
        adapter.register(
            TransferOrderData.WorkOrders::class.java,
            TransferOrderViewBinder()
        )
    }

    override fun getContentLayoutId(): Int {
        return layoutResId
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarVisible = true
        titleView?.text = "转单"
        // This is null when the intent carries no "serviceOrderId" extra.
        viewModel.queryKeyword =  intent.getStringExtra("serviceOrderId")
        serviceOrderNumberView = findViewById(R.id.tvServiceOrderNumber)
        customerView = findViewById(R.id.tvCustomer)
        contactView = findViewById(R.id.tvContact)
        phoneView = findViewById(R.id.tvPhone)

    }
    override fun onResume() {
        super.onResume()
        // Index 1 selects the second child of multiTypeLayout2 before the refresh begins.
        multiTypeLayout2?.showChildAt(1)
        setRefreshing(true)

    }
}
