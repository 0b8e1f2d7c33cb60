/*
 * Renders a choice field in three modes and turns the user's selection back into query conditions.
 * Single-choice fields use a ChoiceView with inline options, while multiChoice fields use a
 * SelectView that opens a drawer popup. In every builder an option counts as selected only when
 * both its text and its value match an entry of choiceValue. buildFormParams casts its view
 * according to multiChoice, so it must get the view that buildFormChild or buildSearchChild made
 * for the same viewData. Every user change is reported through changeListener.
 */
package com.mitara.slms.ui.dc.child

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.mitara.base.ext.createChoiceView
import com.mitara.base.ext.createSelectView as createMultipleSelectView
import com.mitara.base.ext.createBrowseView as createTitleView
import com.mitara.base.ext.dp
import com.mitara.base.ext.joinToText as joinItemsBy
import com.mitara.base.ext.setExpandable
import com.mitara.base.ext.showMultipleDrawerSelectPop
import app.user.gender.CondOperator
import app.network.style.DcStyle
import app.dc.view.field.DCFieldView
import app.input.frame.FrameStyle
import com.mitara.slms.bean.ChoiceItem
import com.mitara.slms.bean.CommonDrawerSelectBean
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.addCond
import com.mitara.slms.popup.multipleDrawer.MultipleDrawerSelectPop
import com.mitara.slms.view.choice.ChoiceView
import com.mitara.view.select.SelectView

open class DCChoice(
    private val context: Context,
    private val dcStyle: DcStyle,
    private val viewData: DCData
) : DCFieldView(context, dcStyle, viewData) {

    companion object {
        const val TYPE = "multi_choice"
    }

    /**
     * 浏览列表单元项展示
     */
    override fun buildBrowseChild(): View {
        // With no saved value, only the title view is shown; a null choiceData or a null
        // choiceValue also ends up here.
        return if (viewData.choiceData?.choiceValue.isNullOrEmpty()) {
            context.createTitleView(viewData.title, null)
        } else {
            context.createChoiceView(viewData).apply {
                setTitlePadding(0, 4.dp, 0, 0)
                setTitleStar(false)

                // Collects saved values in choiceList order and keeps only those that match an
                // option; options [A,B,C] with saved [C,A] give [A,C].
                val selectedItems = mutableListOf<ChoiceItem>()
                viewData.choiceData?.let {
                    it.choiceList?.forEach { item ->
                        it.choiceValue?.forEach { itemData ->
                            if (item.text == itemData.text && item.value == itemData.value) {
                                selectedItems.add(ChoiceItem(item.text, item.value))
                            }
                        }
                    }

                    // Without an option list, the saved values are shown as they are.
                    if (it.choiceList.isNullOrEmpty()) {
                        it.choiceValue?.forEach { itemData ->
                            selectedItems.add(ChoiceItem(itemData.text, itemData.value))
                        }
                    }
                }

                // Every collected item is marked selected, so the indices run from 0 to size-1;
                // [A,C] gives ranks [0,1]. Editing is then turned off for read-only display.
                val rankList = ArrayList<Int>()
                selectedItems.forEachIndexed { index, _ ->
                    rankList.add(index)
                }
                items = selectedItems
                selectItems(rankList)
                setEdit(false)
            }
        }
    }

    /**
     * **********************************************
     * 单选展示所用方法集
     * **********************************************
     */
    fun buildChoiceView(viewData: DCData): ChoiceView {
        return context.createChoiceView(viewData).apply {

            // All options are listed, and selectedItems records the indices of matching ones;
            // options [A,B,C] with saved [C,A] select [0,2]. A saved value that matches no option
            // is dropped.
            val items = mutableListOf<ChoiceItem>()
            val selectedItems = mutableListOf<Int>()
            viewData.choiceData?.let {
                it.choiceList?.forEachIndexed { index, item ->
                    it.choiceValue?.forEach { itemData ->
                        if (item.text == itemData.text && item.value == itemData.value) {
                            selectedItems.add(index)
                        }
                    }
                    items.add(ChoiceItem(item.text, item.value))
                }
            }

            this.items = items
            selectItems(selectedItems)
            // Each toggle only notifies changeListener; buildFormParams reads the selection from
            // the view later.
            onChoiceItemListener = { _: String, _: Boolean ->
                changeListener()
            }
        }
    }

    /**
     * Yields at most one condition, keyed by fieldName and using the shared operator. The list is
     * empty when nothing is selected or when the view is not of the expected type.
     */
    override fun buildFormParams(view: View): List<Cond> {
        val params = ArrayList<Cond>()
        val cond = CondOperator.INS
        if (viewData.multiChoice) {
            val selectView = (view as? SelectView)
            if (selectView?.selectValue != null) {
                val condValue = arrayListOf<Any?>()
                val wrapper = selectView.selectValue
                // Only a List selection is read, and each entry contributes its id; any other
                // value leaves condValue empty, so no condition is added.
                when (wrapper) {
                    is List<*> -> {
                        // 多选
                        (wrapper as List<CommonDrawerSelectBean>).forEach {
                            condValue.add(it.id)
                        }
                    }
                }

                if (condValue.isNotEmpty()) {
                    // Inside this branch multiChoice is true, so the whole id list is passed.
                    params.addCond(
                        cond.value, viewData.fieldName,
                        if (!viewData.multiChoice) condValue[0] else condValue
                    )
                }
            }
        } else {
            val choiceView = (view as? ChoiceView)
            val condValue = arrayListOf<Any?>()
            choiceView?.selectedItems?.forEach {
                condValue.add(it.value)
            }
            if (condValue.isNotEmpty()) {
                // Here multiChoice is false, so only the first selected value is passed.
                params.addCond(
                    cond.value, viewData.fieldName,
                    if (!viewData.multiChoice) condValue[0] else condValue
                )
            }
        }
        return params
    }

    fun buildMultipleChoiceView(viewData: DCData, style: FrameStyle): SelectView {
        val view = context.createMultipleSelectView(viewData)
        view.viewStyle = style
        view.singleLine = true
        view.ellipsize = TextUtils.TruncateAt.END

        // A matching option puts the same bean instance into both lists.
        val items = mutableListOf<CommonDrawerSelectBean>() // 选择项集合
        val selectedItems = mutableListOf<CommonDrawerSelectBean>() // 已选项集合
        viewData.choiceData?.let {
            it.choiceList?.forEach { item ->
                val itemData = CommonDrawerSelectBean(item.text, item.value)
                it.choiceValue?.forEach { selected ->
                    if (item.text == selected.text && item.value == selected.value) {
                        selectedItems.add(itemData)
                    }
                }
                items.add(itemData)
            }
        }
        // Shows the selected names joined by a separator and passes the bean list along with the
        // text.
        view.setText(selectedItems.joinItemsBy("\uff1b") { it.name }, selectedItems)

        // view单击选择项监听
        view.bindClick { _: View ->
            val selected = (view.selectValue as? List<CommonDrawerSelectBean>)
            // The popup runs in single-choice mode unless multiChoice is set, and its title puts a
            // fixed prompt before the field title.
            view.context.showMultipleDrawerSelectPop(
                MultipleDrawerSelectPop.DataType.EXTERNAL_DATA,
                isSingleChoice = !viewData.multiChoice, // 是否为单选模式
                title = StringBuffer("请选择").apply {
                    append(viewData.title)
                }.toString(), // 标题
                contentList = items, // 内容集合
                selectedList = selected
            ) { list: List<CommonDrawerSelectBean> ->
                if (list.isNotEmpty()) {
                    view.setText(list.joinItemsBy("\uff1b") { it.name }, list)
                } else {
                    view.setText(null)
                }
                // Called after both outcomes, so listeners also see a cleared selection.
                changeListener()
            }
        }

        return view
    }

    /**
     * Form mode uses the LIEN frame for multi-select, or a single-choice view with no bottom line
     * that cannot expand.
     */
    override fun buildFormChild(): View {
        return if (viewData.multiChoice) {
            buildMultipleChoiceView(viewData, FrameStyle.LIEN)
        } else {
            buildChoiceView(viewData).apply {
                setBottomLineVisible(false)
                setExpandable(false)
            }
        }
    }

    /**
     * Search mode uses the FRAME style, or a single-choice view with a bottom line that can
     * expand.
     */
    override fun buildSearchChild(): View {
        return if (viewData.multiChoice) {
            buildMultipleChoiceView(viewData, FrameStyle.FRAME)
        } else {
            buildChoiceView(viewData).apply {
                setBottomLineVisible(true)
                setExpandable(true)
            }
        }
    }

}
