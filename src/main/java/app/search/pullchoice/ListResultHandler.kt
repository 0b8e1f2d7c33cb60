/*
 * Receives the list picked in a pull-choose, shows the joined titles and the list in the
 * callback's select view, then tells the holder its result is ready.
 */
package app.search.pullchoice

import com.mitara.base.ext.CommonUtils as ViewFactory

/**
 * 该类用于处理列表结果，并回调给用户
 */
class ListResultHandler(private val callback: PullChooseHolder.ChooseCallback) : (List<*>) -> Unit {
    /**
     * A non-empty list joins bean titles with "；", so titles A and B show as A；B, and an empty
     * list clears the selection.
     */
    override fun invoke(li: List<*>) {
        if (li.isNotEmpty()) {
            /** 展示选中的数据 */
            val chooseValue = ViewFactory.joinString(li, "；", AdvancedTitleMapper)

            /** 设置选中结果 */
            callback.selectView.setSelectedData(chooseValue, li)
        } else {
            /** 设置选中结果为null */
            callback.selectView.setSelectedData(null)
        }

        /** 下拉选择结束后的有关刷新操作 */
        callback.holder.onResultReady()
    }
}
