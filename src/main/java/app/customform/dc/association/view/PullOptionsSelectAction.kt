/*
 * Fills the item list again from viewData's pull options on each click. It then either asks the
 * owner for a default value or shows a bottom pick dialog, and the choice goes to a
 * BottomPopItemCallback built on this action.
 */
package app.customform.dc.association.view

import android.view.View
import com.mitara.base.ext.showBottomPickDialog
import app.input.frame.FrameStyle
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.bean.DCData
import com.mitara.view.select.SelectView

class PullOptionsSelectAction(
    val selectView: SelectView,
    val bottomItemList: MutableList<BottomPopItem<Any>>,
    val owner: SelectFormItem,
    val style: FrameStyle?,
    val viewData: DCData,
    val select: ((BottomPopItem<Any>, Int) -> Unit)? = null
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The list is cleared first, so options that have since disappeared are not offered.
        bottomItemList.clear()
        for (data in viewData.pullData?.pullList.orEmpty()) {
            bottomItemList.add(BottomPopItem(data.text, data.value))
        }

        // 没有下拉选项时改走默认取值，否则弹出选项列表
        if (bottomItemList.isEmpty() && owner.enabled) {
            owner.enabled = false
            owner.defaultPullValue.invoke(viewData.fieldName)
        } else {
            owner.enabled = true
            val context = selectView.context
            val title = "请选择" + viewData.title
            context.showBottomPickDialog(
                title,
                null as String?,
                bottomItemList as List<BottomPopItem<Any>>,
                null as String?,
                BottomPopItemCallback(this)
            )
        }
    }
}
