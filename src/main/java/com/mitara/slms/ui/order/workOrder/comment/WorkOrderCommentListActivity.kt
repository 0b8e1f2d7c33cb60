/*
 * Shows the comment list for one work order in a screen with a toolbar. createIntent packs the
 * target id and four flags into extras. initData reads them back under the same keys, builds a
 * work-order CommentOrigin and puts a CommentListFragment into the container. When the screen is
 * opened with the details-entrance flag, a toolbar action also opens WorkOrderDetailActivity for
 * the same target.
 */
package com.mitara.slms.ui.order.workOrder.comment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.customform.list.popup.callback.CommentOriginType
import app.image2.buildToolbarRightText
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.bean.CommentOrigin
import com.mitara.slms.databinding.ActivityWorkOrderCommentListBinding
import com.mitara.slms.ui.comment.CommentListFragment
import com.mitara.slms.ui.order.workOrder.detail.WorkOrderDetailActivity

class WorkOrderCommentListActivity : BaseActivity() {
    private var targetId: String ?=null
    private var showCustomerVisibleTag = false
    private var edit = false
    private var fromWorkOrderDetails = false
    private var customerVisible = false
    
    companion object {
        /**
         * The extra keys must match the ones read in initData. The fromWorkOrderDetails flag
         * travels under the key WorkOrderDetailsEntrance.
         */
        fun createIntent(context: Context, targetId: String?, customerVisible: Boolean,fromWorkOrderDetails: Boolean,
                         edit: Boolean, showCustomerVisibleTag: Boolean): Intent {
            return Intent(context, WorkOrderCommentListActivity::class.java).apply {
                putExtra("targetId", targetId)
                putExtra("customerVisible", customerVisible)
                putExtra("showCustomerVisibleTag", showCustomerVisibleTag)
                putExtra("WorkOrderDetailsEntrance", fromWorkOrderDetails)
                putExtra("edit", edit)
            }
        }
    }
    
    override fun getContentLayoutId(): Int {
        return R.layout.activity_work_order_comment_list
    }
    
    override fun initData(savedInstanceState: Bundle?) {
        ActivityWorkOrderCommentListBinding.bind(bindingRootView)
        setToolbarVisible(true)
        titleView?.text = "评论"
        targetId = intent.getStringExtra("targetId")
        customerVisible = intent.getBooleanExtra("customerVisible", false)
        // Unlike the other flags, this one defaults to true, so an intent without this extra still
        // passes enabled as true to the fragment.
        showCustomerVisibleTag = intent.getBooleanExtra("showCustomerVisibleTag", true)
        edit = intent.getBooleanExtra("edit", false)
        fromWorkOrderDetails = intent.getBooleanExtra("WorkOrderDetailsEntrance", false)
        val origin = CommentOrigin(targetId, CommentOrigin.Origin.WORK_ORDER.originName)
        // Turns the flag into the fragment's filter value: true gives 1 and false gives -1.
        val customerVisibleInt = if (customerVisible) 1 else -1
        val commentFragment = CommentListFragment.Companion.newInstance(CommentOriginType.WORK_ORDER, origin, targetId, 
            visibleFilter=customerVisibleInt, autoLoad=edit,
            enabled=showCustomerVisibleTag, refresh=false)
        // commitAllowingStateLoss lets the transaction commit even after the activity state has
        // been saved, at the cost of possibly losing it on restore.
        supportFragmentManager.beginTransaction().replace(R.id.fcv_comment_container, commentFragment)
            .show(commentFragment).commitAllowingStateLoss()
        
        if (fromWorkOrderDetails) {
            addToRightContainer(buildToolbarRightText(this, "工单详情") {
                startActivity(WorkOrderDetailActivity.Companion.createIntent(this, targetId))
            })
        }
    }
}
