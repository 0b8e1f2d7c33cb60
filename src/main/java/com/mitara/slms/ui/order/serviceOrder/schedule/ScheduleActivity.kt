/*
 * Shows a service order's progress and change history: the "status" intent extra (default 0)
 * drives the status view's state, and a ChangeLogListFragment for the "id" extra fills the frame
 * layout.
 */
package com.mitara.slms.ui.order.serviceOrder.schedule

import android.os.Bundle
import com.mitara.slms.ui.changeLog.ChangeLogType as ChangeLogModule
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityScheduleBinding
import com.mitara.slms.ui.changeLog.ChangeLogListFragment

class ScheduleActivity : BaseActivity() {

    private lateinit var bind: ActivityScheduleBinding
    override fun getContentLayoutId(): Int {
        return R.layout.activity_schedule
    }

    override fun initData(savedInstanceState: Bundle?) {
        bind = ActivityScheduleBinding.bind(bindingRootView)
        setToolbarVisible(true)

        titleView?.text = "进度及记录"

        bind.statusScheduleView.apply {
            // Clears every compound drawable on the status text so only the text is shown.
            binding.statusText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            setState(intent.getIntExtra("status", 0))
        }

        val changeLogListFragment = ChangeLogListFragment.newInstance(
            type = ChangeLogModule.ServiceOrder,
            id = intent.getStringExtra("id") ?: "",
            backgroundColor = R.color.captcha_countdown
        )
        // Replace keeps one fragment in the container even when this runs again, and the commit
        // tolerates an already saved state.
        supportFragmentManager
            .beginTransaction()
            .replace(bind.frameLayout.id, changeLogListFragment)
            .show(changeLogListFragment)
            .commitAllowingStateLoss()


    }
}
