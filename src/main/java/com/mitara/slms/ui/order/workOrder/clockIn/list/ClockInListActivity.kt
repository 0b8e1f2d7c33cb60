/*
 * Builds a tabbed clock-in list with one ClockInListFragment per entry of filters. Each fragment
 * gets the filter's type code as "arg_type" and a lambda that reads the shared search box. The
 * pager keeps every page in memory, tab titles come from the same list by index, and the search
 * action reloads only the visible page.
 */
package com.mitara.slms.ui.order.workOrder.clockIn.list

import android.os.Bundle
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityClockInListBinding
import com.mitara.slms.view.BehaviorFragmentPagerAdapter

/**
 * 计时打卡
 *
 */
class ClockInListActivity : BaseActivity() {

    private val layoutRes = R.layout.activity_clock_in_list

    lateinit var binding: ActivityClockInListBinding

    /**
     * type is the code sent to fragments and does not follow declaration order, e.g. SIGN_OFF is 1
     * though declared last; icon is 0 when no drawable is given.
     */
    enum class Filter constructor(val type: Int, val title: String, val icon: Int = 0) {
        ALL(0, "全部工单"),
        NOT_CHECKED_IN(3, "未签到", R.drawable.ic_clock_in_yellow_24dp),
        SIGN_IN(2, "可签到", R.drawable.ic_clock_in_blue_24dp),
        SIGN_OFF(1, "可签退", R.drawable.ic_signoff_24dp),
        ;

        companion object;
    }

    companion object {
        /**
         * This order fixes page and tab positions: index 0 is ALL, so currentItem = 0 opens the
         * all-orders tab.
         */
        val filters = listOf(Filter.ALL, Filter.NOT_CHECKED_IN, Filter.SIGN_IN, Filter.SIGN_OFF)
    }

    override fun getContentLayoutId(): Int {return layoutRes}

    override fun initData(savedInstanceState: Bundle?) {
        binding = ActivityClockInListBinding.bind(bindingRootView)

        toolbarVisible = true
        titleView?.text = "计时打卡"

        /**
         * Tabs
         */
        val pagerAdapter = pagerAdapter
        filters.forEach { filter ->
            val f = ClockInListFragment().apply {
                arguments = Bundle().apply { putInt("arg_type", filter.type) }
                // Reads the search text each time the fragment asks, so a later load sees whatever
                // is typed then.
                queryProvider = { this@ClockInListActivity.binding.searchText.text }
            }
            pagerAdapter.addFragment(f)
        }

        binding.viewPager.apply {
            adapter = pagerAdapter
            // Set to the page count, so the pager keeps every page in memory rather than
            // recreating them while swiping.
            offscreenPageLimit = pagerAdapter.count
            currentItem = 0 //全部
        }

        binding.tabLayout.apply {
            setupWithViewPager(binding.viewPager)
            for (i in 0 until  filters.size) {
                // Tab i takes filters[i]'s title; the !! relies on setupWithViewPager having made
                // one tab per page.
                getTabAt(i)!!.text = filters[i].title
            }
        }

        binding.searchText.setSearchAction {
            // Only the page in view reloads and shows its refresh indicator.
            if (binding.viewPager.currentItem < pagerAdapter.count) {
                (pagerAdapter.getFragment(binding.viewPager.currentItem) as? ClockInListFragment)?.run {
                    lazyLoad()
                    setRefreshing(true)
                }
            }
        }
    }

    /**
     * Lazy, so it is created on first use inside initData even though it is declared after it.
     */
    val pagerAdapter : BehaviorFragmentPagerAdapter by lazy { BehaviorFragmentPagerAdapter(supportFragmentManager) }

}
