/*
 * Supplies TabLayoutMediator with tab labels taken by position from the view model's tabTitles.
 */
package app.customer.details.actions

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.mitara.slms.vm.CustomerDetailsViewModel

/**
 * Tab 标题配置策略
 */
class TabTitleConfigurator(
    val viewModel: CustomerDetailsViewModel,
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Each tab position reads the same index in tabTitles, so the titles' order must match the
        // pages.
        tab.text = viewModel.tabTitles[position]
    }
}
