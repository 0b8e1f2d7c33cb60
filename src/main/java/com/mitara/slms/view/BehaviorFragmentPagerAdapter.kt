/*
 * Serves pages to a ViewPager from one list filled in call order by addFragment, so the page count
 * and the lookup by position always match that list, and by default only the shown page is
 * resumed.
 */
package com.mitara.slms.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BehaviorFragmentPagerAdapter(
    fm: FragmentManager,
    behavior: Int = BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) :
    FragmentPagerAdapter(fm, behavior) {

    val fragmentList: ArrayList<Fragment> = arrayListOf()

    fun addFragment(fragment: Fragment?) {
        // A null fragment is skipped and takes no position.
        if (fragment == null) {
            return
        }
        fragmentList.add(fragment)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> getFragment(position: Int): T {
        return fragmentList[position] as T
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }
}
