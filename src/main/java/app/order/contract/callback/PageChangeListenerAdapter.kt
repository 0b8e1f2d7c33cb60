/*
 * Subclasses only need to implement onPageSelected, the one ViewPager.OnPageChangeListener method
 * this class leaves abstract.
 */
package app.order.contract.callback

import androidx.viewpager.widget.ViewPager

/**
 * OnPageChangeListener with empty scroll callbacks.
 */
internal abstract class PageChangeListenerAdapter : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
