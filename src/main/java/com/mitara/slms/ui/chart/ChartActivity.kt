/*
 * Fetches the report tab list from ChartViewModel and shows one ChartInfoFragment per tab in a
 * ViewPager linked to a TabLayout. initData binds the view, shows child 1 of the multi-type layout
 * while waiting, and then observes the tab LiveData. A successful response rebuilds the fragment
 * list, the adapter and the tab titles from scratch and shows child 0. A failed response shows a
 * toast and child 3.
 */
package com.mitara.slms.ui.chart

import android.os.Bundle
import androidx.activity.viewModels
import com.mitara.base.ext.showToast
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ChartTabData
import com.mitara.slms.databinding.ActivityChartBinding
import com.mitara.slms.ui.chart.info.ChartInfoFragment
import com.mitara.slms.view.BehaviorFragmentPagerAdapter

/***
 * @desc： 图表页面
 */
class ChartActivity : BaseActivity() {

    private val layoutResId = R.layout.activity_chart
    private val viewModelDelegate: ChartViewModel by viewModels()

    override fun getContentLayoutId(): Int {
        return layoutResId
    }

    private lateinit var bind: ActivityChartBinding

    override fun hasMultiTypeLayout(): Boolean {
        return true
    }

    /**
     * Parallel to tabData: index i of each list belongs to the same tab.
     */
    private val fragments: MutableList<ChartInfoFragment> = mutableListOf()
    private val tabData: MutableList<ChartTabData> = mutableListOf()

    private val pagerAdapter: BehaviorFragmentPagerAdapter by lazy {
        BehaviorFragmentPagerAdapter(
            supportFragmentManager
        )
    }

    override fun initData(bundle: Bundle?) {
        bind = ActivityChartBinding.bind(bindingRootView)
        toolbarVisible = true
        titleView?.text = "系统报表"
        multiTypeLayout?.showChildAt(1)
        viewModelDelegate.getChartTabs().observe(
            this
        ) { result: ApiResponse<List<ChartTabData>?> ->
            if (result.isSuccessful) {
                multiTypeLayout?.showChildAt(0)
                // Clearing all three lists before refilling makes a repeated emission replace the
                // tabs instead of appending duplicates.
                pagerAdapter.fragmentList.clear()
                fragments.clear()
                tabData.clear()
                // Null data leaves every list empty, so the pager gets no pages.
                result.data?.forEach {
                    tabData.add(it)
                    val id = it.id
                    val name = it.name
                    val chartInfoFragment = ChartInfoFragment()
                    // The tab's id and name go to the fragment as arguments under these keys.
                    chartInfoFragment.arguments = Bundle().apply {
                        putString("id_param", id)
                        putString("title_param", name)
                    }
                    fragments.add(chartInfoFragment)
                }
                pagerAdapter.fragmentList.addAll(fragments)
                bind.viewPager.apply {
                    adapter = pagerAdapter
                    // With the limit equal to the page count, every tab's page stays alive. For
                    // example, 4 tabs give a limit of 4.
                    offscreenPageLimit = pagerAdapter.count
                }
                bind.tabLayout.setupWithViewPager(bind.viewPager)
                // This relies on setupWithViewPager having created one tab per page, so tab i
                // lines up with tabData[i].
                for (i in tabData.indices) {
                    bind.tabLayout.getTabAt(i)!!.text = tabData[i].name
                }
            } else {
                showToast(result.msg)
                multiTypeLayout?.showChildAt(3)
            }
        }
    }
}
