/*
 * Shows a side drawer that lists the nodes an approval can be sent back to and reports which node
 * the user picks. onCreate finds the views, sizes the container and registers a BackNodeBinder
 * whose click passes the node and position to the callback. onShow loads the list for approvalId
 * into the shared adapter. Set approvalId and setOnCallBack before showing the drawer.
 */
package com.mitara.slms.ui.approval.operate.back.popup

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mitara.base.ext.errorMessage
import com.mitara.base.ext.getStatusBarHeight
import com.mitara.base.ext.screenWidth as getWindowWidth
import com.mitara.base.ext.setupRecyclerView as initialize
import com.mitara.base.ext.launch
import com.mitara.base.ext.unwrapData as parseCheckData
import com.mitara.base.ext.toast
import app.approval.backnode.BackNodeBinder
import app.approval.backnode.BackNodeRepository
import app.scope.coroutine.viewScope
import com.mitara.base.ext.setLayoutSize
import com.dorvovio.library.MultiTypeLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.mitara.base.adapter.BindItemAdapter
import com.mitara.base.popup.BaseDrawerPopupView
import com.mitara.slms.R
import com.mitara.slms.bean.BackNode

class ApprovalBackNodeDialog(context: Context) : BaseDrawerPopupView(context) {

    private lateinit var mMultiTypeLayout: MultiTypeLayout

    // 列表控件
    private lateinit var mRecyclerView: RecyclerView

    private val adapter = BindItemAdapter()

    // 外部提供的审批ID
    var approvalId: String? = null

    private val repository = BackNodeRepository()

    // 点击回调，默认空实现
    private var callback: (BackNode, position: Int) -> Unit =
        { _, _ -> }

    // 加载退回节点列表
    private fun getList() {
        // Switches child views by index: child 1 before the coroutine starts, child 0 when its
        // body runs (before the request returns), and child 2 on failure.
        mMultiTypeLayout.showChildAt(1)
        viewScope.launch(error = { _, throwable ->
            // 加载失败：提示错误并切换到错误状态
            toast(throwable.errorMessage())
            mMultiTypeLayout.showChildAt(2)
        }) {
            mMultiTypeLayout.showChildAt(0)
            val response = repository.getBackNodeList(approvalId)
            val list = response.parseCheckData()
            adapter.replaceItems(list)
        }
    }

    override fun onShow() {
        // Loads only while the adapter has no items, so reopening after a non-empty load reuses
        // the old list, while an empty result is fetched again on every show.
        if (adapter.items.isEmpty()) {
            getList()
        }
    }

    // 初始化控件和逻辑
    override fun onCreate() {
        mRecyclerView = findViewById(R.id.recyclerView)
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        mMultiTypeLayout = findViewById(R.id.multiTypeLayout)
        val statusBar = findViewById<View>(R.id.view_status_bar)
        statusBar.setPadding(0, context.getStatusBarHeight(), 0, 0)
        // The width is nine tenths of the window width, and the division truncates first: 1085 px
        // gives 1085 / 10 = 108, times 9 = 972.
        findViewById<View>(com.baidu.alllocation.R.id.container)
            .setLayoutSize(context.getWindowWidth() / 10 * 9, LayoutParams.MATCH_PARENT)

        // 设置列表项绑定
        adapter.register(BackNode::class.java, BackNodeBinder { backNode, position ->
            callback.invoke(backNode, position)
            // Runs after the callback, so the receiver handles the chosen node before the drawer
            // closes.
            dismiss()
        })

        mRecyclerView.initialize(adapter)
    }

    // 设置选中回调
    fun setOnCallBack(callback: (BackNode, Int) -> Unit) {
        // Replaces the default no-op; a click before this is set only closes the drawer.
        this.callback = callback
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_nodes
}
