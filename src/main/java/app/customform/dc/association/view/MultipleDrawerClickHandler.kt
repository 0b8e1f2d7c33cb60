/*
 * Builds drawer options from the view data's pull list on each click and either asks the owner to
 * load options or opens a drawer. The owner's enabled flag records whether a load was already
 * requested. Picks flow back through a callback that wraps this handler.
 */
package app.customform.dc.association.view

import android.view.View
import com.mitara.base.ext.CommonUtils as MultipleDrawerHelper
import app.input.frame.FrameStyle
import com.mitara.slms.bean.CommonDrawerSelectBean
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCPullItemData
import com.mitara.slms.popup.multipleDrawer.MultipleDrawerSelectPop
import com.mitara.view.select.SelectView

class MultipleDrawerClickHandler(val selectView: SelectView,
                                 val itemList: MutableList<CommonDrawerSelectBean>,
                                 val owner: SelectFormItem,
                                 val style: FrameStyle,
                                 val viewData: DCData)
    : Function1<View, Unit> {
    override fun invoke(it: View) {
        // The list is rebuilt on every click, so it never holds duplicates. A null pullData or
        // pullList leaves it empty.
        itemList.clear()
        viewData.pullData?.pullList?.apply {
            for (item in this) {
                val itemData = (item as DCPullItemData)
                val i = CommonDrawerSelectBean(itemData.text, itemData.value)
                itemList.add(i)
            }
        }
        // No options yet: ask the owner to load them once instead of opening an empty drawer
        if (itemList.isEmpty() && owner.enabled) {
            // After this, the next click opens the drawer even if the list is still empty. For
            // example, the first click asks for a load and the second click opens the drawer.
            owner.enabled = false
            owner.defaultPullValue.invoke(viewData.fieldName)
        } else {
            // Re-enabling lets a later empty click request loading again.
            owner.enabled = true
            // The current selection is passed only if it is a List; otherwise null is passed. The
            // flag is true when multiChoice is false.
            @Suppress("UNCHECKED_CAST")
            MultipleDrawerHelper.showMultipleDrawerSelect(selectView.context,
                    MultipleDrawerSelectPop.DataType.EXTERNAL_DATA,
                    !viewData.multiChoice,
                    StringBuilder("请选择").append(viewData.title).toString(),
                    itemList,
                    (selectView.selectValue as? List<CommonDrawerSelectBean>),
                    MultipleDrawerSelectCallback(this))
        }
    }
}
