/*
 * Puts the chosen bottom-popup item's text and value into popSelect; the position is ignored.
 */
package app.followup.list.handlers

import com.mitara.slms.bean.BottomPopItem

class PopItemSelectCallback(
    private val host: ActivityHost
) : Function2<BottomPopItem, Int, Unit> {
    override fun invoke(item: BottomPopItem, position: Int) {
        //点击按钮，显示对应值
        host.activity.binding.popSelect.setText(item.text, item.value)
    }
}
