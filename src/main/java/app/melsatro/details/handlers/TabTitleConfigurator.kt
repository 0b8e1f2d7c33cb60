/*
 * Sets each tab's text to the title at the same position when a TabLayoutMediator builds the tabs.
 */
package app.melsatro.details.handlers

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class TabTitleConfigurator(private val titles: List<CharSequence>) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The position must fall within titles, or the list lookup throws
        // IndexOutOfBoundsException.
        tab.text = titles[position]
    }
}
