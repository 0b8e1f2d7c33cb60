/*
 * Shows one work order's operating history: initData turns on the toolbar with a title and puts a
 * ChangeLogListFragment for the WorkOrder log type into the fragment container.
 */
package com.mitara.slms.ui.order.workOrder.operatingLog

import android.os.Bundle
import com.mitara.slms.ui.changeLog.ChangeLogType
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.ui.changeLog.ChangeLogListFragment

class WorkOrderOperatingLogActivity : BaseActivity() {

    override fun getContentLayoutId() = R.layout.activity_work_order_operating_log

    override fun initData(savedInstanceState: Bundle?) {
        toolbarVisible = true
        titleView?.text = "操作历史"

        val type = ChangeLogType.WorkOrder
        // When the launching intent has no "workOrderId" extra, an empty id is passed instead of
        // null, so the fragment is still created.
        val id = intent.getStringExtra("workOrderId") ?: ""

        val f = ChangeLogListFragment.newInstance(
            type,
            id,
            R.color.bottom_button_bg
        )

        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, f)
            .show(f)
            .commitAllowingStateLoss()
    }
}
