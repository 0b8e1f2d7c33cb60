/*
 * Hands ViewPager2 a fixed list of fragments, one page per entry, in list order.
 */
package com.mitara.slms.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

// 新版viewpager
class VPFragmentStatePagerAdapter(fta: FragmentActivity, fts: List<Fragment>) : FragmentStateAdapter(fta) {
    private val fragments = fts

    /**
     * Returns the stored instance; an out-of-range position throws.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

}
