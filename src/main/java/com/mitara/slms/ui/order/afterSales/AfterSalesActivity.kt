/*
 * Builds a tabbed after-sales to-do screen and puts a count badge on each tab. The view model's
 * permission flags decide which tabs exist, and the tabs come in a fixed order. initData adds each
 * title and its fragment together, so tabTitles and the adapter pages line up by index. It then
 * labels the tabs, listens for a bus event and loads the badges. loadRedDots works out which count
 * belongs to each tab from tabTitles.
 */
package com.mitara.slms.ui.order.afterSales

import android.os.Bundle
import androidx.activity.viewModels
import com.mitara.base.ext.dp
import com.mitara.base.ext.busKey as eventTag
import com.mitara.base.ext.toast
import app.livebus.LiveBus
import app.livebus.observer.TagEventSource
import com.mitara.base.activity.BaseActivity
import com.mitara.base.bean.EventData
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityAfterSalesBinding
import com.mitara.slms.ui.order.afterSales.service.ServicePoolFragment
import com.mitara.slms.ui.order.afterSales.work.MeWorkOrderFragment
import com.mitara.slms.view.BehaviorFragmentPagerAdapter

class AfterSalesActivity : BaseActivity() {

    companion object {
        /**
         * This value sets the first page shown and also forms the event code that triggers a
         * refresh (0 + 3 = 3).
         */
        private const val defaultTabIndex: Int = 0
    }

    private lateinit var binding: ActivityAfterSalesBinding

    private val viewModel by viewModels<AfterSalesViewModel>()

    private val pagerAdapter: BehaviorFragmentPagerAdapter by lazy {
        BehaviorFragmentPagerAdapter(supportFragmentManager)
    }

    /**
     * Each title sits at the same index as the fragment added to pagerAdapter with it, so the
     * title at position i labels tab i.
     */
    private val tabTitles = mutableListOf<String>()

    override fun getContentLayoutId(): Int {
        return R.layout.activity_after_sales
    }

    override fun initData(savedInstanceState: Bundle?) {
        val rootView = bindingRootView
        binding = ActivityAfterSalesBinding.bind(rootView)
        binding.run {
            setToolbarVisible(true)
            titleView?.text = "售后待办"
            tabTitles.clear()
            // The badge count for each tab is chosen by its title in loadRedDots, so the titles
            // added here must stay in step with that mapping when tabs are added or
            // renamed.
            if (viewModel.hasBusinessView) {
                tabTitles.add("服务池")
                // The status argument tells the two ServicePoolFragment pages apart. With both
                // permissions the tabs are status 1, work orders, then status 3; with only the
                // business flag there are two tabs.
                pagerAdapter.addFragment(ServicePoolFragment().apply {
                    arguments = Bundle().apply {
                        putInt("status", 1)
                    }
                })
            }
            if (viewModel.hasWorkOrderView) {
                tabTitles.add("我的工单")
                pagerAdapter.addFragment(MeWorkOrderFragment())
            }
            if (viewModel.hasBusinessView) {
                tabTitles.add("待确认服务单")
                pagerAdapter.addFragment(ServicePoolFragment().apply {
                    arguments = Bundle().apply {
                        putInt("status", 3)
                    }
                })
            }
            viewPager.apply {
                adapter = pagerAdapter
                // Setting the limit to the page count keeps every tab's fragment alive while the
                // user swipes.
                offscreenPageLimit = pagerAdapter.count
                currentItem = defaultTabIndex
            }
            tabLayout.setupWithViewPager(viewPager)
            (0 until tabTitles.size).forEach {
                // setupWithViewPager creates one tab per adapter page, so the !! holds only while
                // tabTitles.size equals the page count.
                tabLayout.getTabAt(it)!!.text = tabTitles[it]
            }
            // Reload the badge counts when an event with code 3 arrives for this page
            (LiveBus.of(this@AfterSalesActivity.eventTag()) as TagEventSource)
                .observe(this@AfterSalesActivity, { any ->
                    if (any is EventData) {
                        // Only EventData carrying code 3 refreshes the badges; other bus payloads
                        // are ignored.
                        if (any.code == defaultTabIndex + 3) {
                            loadRedDots()
                        }
                    }
                })
            // The first badge load happens here; later loads come only from the bus event.
            loadRedDots()
        }
    }

    private fun loadRedDots() {
        // Each call observes a new LiveData bound to this activity's lifecycle. A failed response
        // shows its message as a toast and leaves the badges unchanged.
        viewModel.getAfterSalesAgentRedDot().observe(this@AfterSalesActivity) { response ->
            if (response.isSuccessful) {
                binding.tabLayout.apply {
                    // Tab titles map to business warnings, work orders and unconfirmed service orders
                    (1..tabCount).forEach { index: Int ->
                        val badgeDrawable = binding.tabLayout.getTabAt(index - 1)?.orCreateBadge
                        var showRedDot = 0
                        // A title with no branch keeps the count at 0, which hides that tab's
                        // badge.
                        when(tabTitles.getOrNull(index - 1)) {
                            "服务池" -> {
                                showRedDot = response.data?.business_warning ?: 0
                            }
                            "我的工单" -> {
                                showRedDot = response.data?.work_order ?: 0
                            }
                            "待确认服务单" -> {
                                showRedDot = response.data?.unconfirmed_business_warning_count ?: 0
                                // With maxCharacterCount 3, a count such as 150 shows as a wider
                                // "99+" label, so it is moved 16 dp sideways.
                                if (showRedDot > 99) {
                                    badgeDrawable?.horizontalOffset = 16.dp
                                }
                            }
                        }
                        badgeDrawable?.backgroundColor = 0xffff6085.toInt()
                        badgeDrawable?.maxCharacterCount = 3
                        badgeDrawable?.number = showRedDot
                        // The badge is hidden for zero, and for a field that is null or missing.
                        badgeDrawable?.isVisible = showRedDot > 0
                    }
                }
            } else response.msg.toast()
        }
    }

}
