/*
 * Builds the choice field of a DC association form in three modes, all reading and writing the
 * same DCData. In browse mode it shows only the stored values, read-only. In form mode it shows
 * the full choiceList with the stored values ticked. In search mode it uses a SelectView backed by
 * a multi-choice popup. The matching buildFormParams and buildSearchParams methods turn the view's
 * current selection into an IN condition on viewData.fieldName.
 */
package app.customform.dc.association.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.mitara.base.ext.CommonUtils as FormViewHelper
import com.mitara.base.ext.setItems
import com.mitara.base.ext.setOnChoiceItemListener
import com.mitara.base.ext.setOnSelectClick
import com.mitara.base.ext.setSingleLine
import app.customform.field.parser.ConditionOperator
import app.customform.field.parser.DcAssociationFormBase
import app.input.frame.FrameStyle
import app.network.style.DcStyle
import com.mitara.slms.bean.AdvancedSearchPullOrChoiceBean
import com.mitara.slms.bean.ChoiceItem
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.addCond
import com.mitara.slms.ui.customForm.dc.popup.advancedSearch.AdvancedSearchPullOrChoicePopup
import com.mitara.slms.view.choice.ChoiceView
import com.mitara.view.select.SelectView
import org.json.JSONObject

internal class DCChoiceFormChild(
    val context: Context,
    style: DcStyle,
    val viewData: DCData
) : DcAssociationFormBase(context, style, viewData) {

    /**
     * Selection is taken by position: entry i of the "data" array ticks item i of the ChoiceView.
     * For example, flags [false, true, true] select indices [1, 2].
     */
    override fun bindView(child: View, jsonObject: JSONObject) {
        val choiceView = child as? ChoiceView ?: return
        if (!FormViewHelper.hasKey(jsonObject, "data")) {
            choiceView.resetSelection()
        } else {
            val selectedIndices = ArrayList<Int>()
            val dataArray = jsonObject.getJSONArray("data")
            val size = dataArray.length()
            for (i in 0 until size) {
                val item = dataArray.getJSONObject(i)
                if (FormViewHelper.getBooleanFlag(item, "selected")) {
                    selectedIndices.add(i)
                }
            }
            // Existing ticks are cleared first, so entries without a "selected" flag end up
            // unselected.
            choiceView.resetSelection()
            choiceView.selectItems(selectedIndices)
        }
    }

    /**
     * A null or empty choiceValue gives a title-only view instead of a choice view.
     */
    override fun buildBrowseChild(): View? {
        val choiceValue = viewData.choiceData?.choiceValue
        return if (choiceValue.isNullOrEmpty()) {
            FormViewHelper.createTitleView(context, viewData.title)
        } else {
            val choiceView = FormViewHelper.createChoiceView(context, viewData)
            choiceView.setTitlePadding(0, FormViewHelper.toPx(4), 0, 0)
            choiceView.setTitleStar(false)

            val matchedItems = ArrayList<ChoiceItem>()
            // An item is kept when both its text and its value equal a stored entry. A stored
            // value that matches nothing in choiceList is dropped, unless choiceList is null or
            // empty, in which case every stored value is shown as it is.
            viewData.choiceData?.let { data ->
                data.choiceList?.forEach { item ->
                    data.choiceValue?.forEach { choiceItem ->
                        if (item.text == choiceItem.text && item.value == choiceItem.value) {
                            matchedItems.add(ChoiceItem(item.text, item.value))
                        }
                    }
                }
                if (data.choiceList.isNullOrEmpty()) {
                    data.choiceValue?.forEach { choiceItem ->
                        matchedItems.add(ChoiceItem(choiceItem.text, choiceItem.value))
                    }
                }
            }

            // Every kept item is ticked. For example, list [A, B, C] with stored value [B] shows
            // only B, at index 0.
            val indices = ArrayList<Int>()
            for (i in matchedItems.indices) {
                indices.add(i)
            }
            choiceView.setItems(matchedItems)
            choiceView.selectItems(indices)
            choiceView.setEdit(false)
            choiceView
        }
    }

    override fun buildFormChild(): View {
        val choiceView = FormViewHelper.createChoiceView(context, viewData)
        val items = ArrayList<ChoiceItem>()
        val selectedIndices = ArrayList<Int>()

        viewData.choiceData?.let { data ->
            if (data.choiceList != null) {
                // Every list item is offered, and its index is added once for each stored entry
                // that equals it. A null choiceList leaves the view empty.
                data.choiceList!!.forEachIndexed { index, item ->
                    data.choiceValue?.forEach { choiceItem ->
                        if (item.text == choiceItem.text && item.value == choiceItem.value) {
                            selectedIndices.add(index)
                        }
                    }
                    items.add(ChoiceItem(item.text, item.value))
                }
            }
        }

        choiceView.setItems(items)
        choiceView.selectItems(selectedIndices)
        choiceView.setOnChoiceItemListener { _, _ -> changeListener.invoke() }
        choiceView.setBottomLineVisible(false)
        FormViewHelper.configureChild(choiceView, false)
        return choiceView
    }

    /**
     * Sends the value, not the text, of each ticked item. With multiChoice set it passes the whole
     * list; otherwise it passes only the first value. No selection gives no condition.
     */
    override fun buildFormParams(child: View): List<Cond> {
        val result = ArrayList<Cond>()
        if (child is ChoiceView) {
            val selectedItems = child.selectedItems
            val selectedValues = ArrayList<Any?>()
            selectedItems.forEach { selectedValues.add(it.value) }

            if (selectedValues.isNotEmpty()) {
                addCond(
                    result,
                    ConditionOperator.IN.type,
                    viewData.fieldName,
                    if (viewData.multiChoice) selectedValues else selectedValues[0]
                )
            }
        }
        return result
    }

    /**
     * These writes change the shared viewData. Builders and params methods called later see
     * multiChoice true and no stored choiceValue.
     */
    override fun buildSearchChild(): View {
        viewData.multiChoice = true
        viewData.required = false
        viewData.edit = true
        viewData.choiceData?.choiceValue = null

        val selectView = FormViewHelper.createSelectView(context, viewData)
        selectView.viewStyle = FrameStyle.FRAME
        // multiChoice was just set to true, so this always turns single-line mode off.
        selectView.setSingleLine(!viewData.multiChoice)
        selectView.ellipsize = TextUtils.TruncateAt.END
        selectView.bindClearClick { changeListener.invoke() }
        selectView.setOnSelectClick {
            // The current selection becomes the popup's default list, so reopening keeps earlier
            // picks.
            val currentValue = selectView.selectValue as? List<AdvancedSearchPullOrChoiceBean>
            val popup = AdvancedSearchPullOrChoicePopup(selectView.context)
            popup.title = "请选择${viewData.title}"
            popup.singleChoice = false
            popup.formId = viewData.formId
            popup.fieldName = viewData.fieldName
            popup.defaultSelectedList = currentValue
            popup.setOnResultListener(SelectResultCallback(selectView, this@DCChoiceFormChild))
            FormViewHelper.showPopup(popup, EnableFlagSetter)
        }
        return selectView
    }

    /**
     * A search condition is built only when selectValue is a List. It is filled with each bean's
     * title rather than a value, unlike buildFormParams.
     */
    override fun buildSearchParams(child: View): List<Cond> {
        val result = ArrayList<Cond>()
        if (child is SelectView && child.selectValue != null) {
            val values = ArrayList<Any?>()
            val selectValue = child.selectValue
            if (selectValue is List<*>) {
                val typedList = selectValue as List<AdvancedSearchPullOrChoiceBean>
                typedList.forEach { values.add(it.title) }
            }
            if (values.isNotEmpty()) {
                addCond(result, ConditionOperator.IN.type, viewData.fieldName, values)
            }
        }
        return result
    }
}
