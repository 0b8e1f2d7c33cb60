/*
 * Builds the detail tabs for one opportunity record in a ViewPager2, picking each page's fragment
 * by the class at that position in tabTypes, and any other class gives a blank Fragment. The pages
 * are managed by the given FragmentManager and Lifecycle rather than by an activity.
 */
package com.mitara.slms.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mitara.slms.R
import com.mitara.slms.ui.changeLog.ChangeLogType
import com.mitara.slms.bean.OpportunityInfo
import com.mitara.slms.ui.melsaTro.details.info.MelsaTroDetailsInfoFragment
import com.mitara.slms.ui.changeLog.ChangeLogListFragment
import com.mitara.slms.ui.customer.followUpRecords.FollowUpRecordsListFragment
import kotlin.reflect.KClass

class MelsaTroDetailsPagerAdapter(
    private val opportunityInfo: OpportunityInfo?,
    private val recordId: String?,
    private val tabTypes: List<KClass<*>>,
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {


    override fun createFragment(position: Int): Fragment {
        return when (tabTypes[position]) {
            MelsaTroDetailsInfoFragment::class -> MelsaTroDetailsInfoFragment().apply {
                arguments = Bundle().apply {
                    // The info tab and the change-log tab both use recordId, while the follow-up
                    // list gets the whole opportunityInfo object through a named argument.
                    putString("id", recordId)
                }
            }
            FollowUpRecordsListFragment::class -> FollowUpRecordsListFragment.newInstance(opportunityInfo = opportunityInfo)
            ChangeLogListFragment::class -> ChangeLogListFragment.newInstance(
                ChangeLogType.Business, recordId, R.color.captcha_countdown
            )
            else -> Fragment()
        }
    }

    override fun getItemCount(): Int {
        return tabTypes.size
    }


}
