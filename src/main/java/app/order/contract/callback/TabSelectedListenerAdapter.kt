package app.order.contract.callback

import com.google.android.material.tabs.TabLayout

/**
 * OnTabSelectedListener with empty unselect and reselect callbacks.
 */
internal abstract class TabSelectedListenerAdapter : TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
