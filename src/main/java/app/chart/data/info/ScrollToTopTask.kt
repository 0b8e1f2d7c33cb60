/*
 * Runnable that calls fling with zero velocity on the host fragment's scroll view, then
 * smooth-scrolls it to the top.
 */
package app.chart.data.info

import com.mitara.slms.ui.chart.info.ChartUniversalFragment

class ScrollToTopTask(val host: ChartUniversalFragment.ScrollCallback) : Runnable {

    override fun run() {
        val fragment = host.fragment
        val binding = fragment.binding
        binding!!.scrollView.fling(0)
        fragment.binding!!.scrollView.smoothScrollTo(0, 0)
    }
}
