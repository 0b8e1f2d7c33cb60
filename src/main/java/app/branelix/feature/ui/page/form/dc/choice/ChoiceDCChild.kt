/*
 * Builds the views for one choice field in browse, form and search modes, and turns the form
 * view's selection into query conditions. Every builder reads viewData.choiceData, where
 * choiceList holds the options and choiceValue the current values. An option counts as chosen only
 * when both its text and value equal some choiceValue entry. Form mode and single-choice search
 * share buildChoiceView. Multi-choice search instead uses a select view that opens a drawer popup.
 * Choice changes in the shared view call the base changeListener and then the choiceItemListener
 * passed to the constructor.
 */
package app.branelix.feature.ui.page.form.dc.choice

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.mitara.base.ext.createChoiceView
import com.mitara.base.ext.createSelectView
import com.mitara.base.ext.createBrowseView as createTitleView
import com.mitara.base.ext.dp
import com.mitara.base.ext.joinToText as joinName
import com.mitara.base.ext.showMultipleDrawerSelectPop
import com.mitara.base.ext.setExpandable as setupChoiceView
import app.user.gender.CondOperator
import app.network.style.BaseDCChild
import app.network.style.DcStyle
import app.input.frame.FrameStyle
import com.mitara.slms.bean.ChoiceItem
import com.mitara.slms.bean.CommonDrawerSelectBean
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.addCond
import com.mitara.slms.popup.multipleDrawer.MultipleDrawerSelectPop
import com.mitara.slms.view.choice.ChoiceView

class ChoiceDCChild(
    private val viewContext: Context,
    dcStyle: DcStyle,
    private val viewData: DCData,
    private val choiceItemListener: () -> Unit,
) :
    BaseDCChild(viewContext, dcStyle, viewData) {

    override fun buildBrowseChild(): View {
        // With no current values there is nothing to show, so only the title is rendered.
        return if (viewData.choiceData?.choiceValue.isNullOrEmpty())
            viewContext.createTitleView(viewData.title, null)
        else {
            viewContext.createChoiceView(viewData).apply {
                setTitlePadding(0, 4.dp, 0, 0)
                setTitleStar(false)
                val choiceItems = arrayListOf<ChoiceItem>()
                viewData.choiceData?.let {
                    // Items keep option-list order, not value order. For example, options A, B, C
                    // with values C, A give items A, C.
                    it.choiceList?.forEachIndexed { index, listData ->
                        it.choiceValue?.forEach { valueData ->
                            if (listData.text == valueData.text && listData.value == valueData.value) {
                                choiceItems.add(ChoiceItem(listData.text, listData.value))
                            }
                        }
                    }
                    // Without options, the chosen values are shown as they are
                    if (it.choiceList.isNullOrEmpty()) {
                        it.choiceValue?.forEachIndexed { index, valueData ->
                            choiceItems.add(ChoiceItem(valueData.text, valueData.value))
                        }
                    }
                }
                // Every item here is already a chosen one, so all indexes are selected; two items
                // give indexes [0, 1].
                val indexes = arrayListOf<Int>()
                for (i in 0 until choiceItems.size) {
                    indexes.add(i)
                }
                // Editing is turned off afterwards, so the browse view only displays the
                // selection.
                items = choiceItems
                selectItems(indexes)
                setEdit(false)
            }
        }
    }

    /**
     * Lists every option in list order and records the index of each option that matches a current
     * value. For example, options A, B, C with value B give items A, B, C and selectIndex [1]. A
     * null choiceList leaves the view with no items.
     */
    fun buildChoiceView(data: DCData): ChoiceView {
        return viewContext.createChoiceView(data).apply {
            val choiceItems = arrayListOf<ChoiceItem>()
            val selectIndex = arrayListOf<Int>()
            val choice=data.choiceData
            choice?.let {
                it.choiceList?.forEachIndexed { index, listData ->
                    it.choiceValue?.forEach { valueData ->
                        if (listData.text == valueData.text && listData.value == valueData.value) {
                            selectIndex.add(index)
                        }
                    }
                    choiceItems.add(ChoiceItem(listData.text, listData.value))
                }
            }
            items = choiceItems
            selectItems(selectIndex)
            // Both callback arguments are ignored. Any toggle just triggers the two change
            // notifications in this order.
            onChoiceItemListener = { index: String, selected: Boolean ->
                changeListener()
                choiceItemListener()
            }
        }
    }

    /**
     * Same view as single-choice search, but with the bottom line hidden and false passed to
     * setupChoiceView where search passes true.
     */
    override fun buildFormChild(): View {
        return buildChoiceView(viewData).apply {
            setBottomLineVisible(false)
            setupChoiceView(false)
        }
    }

    /**
     * Yields no conditions when the child is not a ChoiceView or nothing is selected. Otherwise it
     * adds one INS condition on fieldName. For example, selected values ["1", "3"] give "1" for a
     * single-choice field and the whole list for a multi-choice one.
     */
    override fun buildFormParams(child: View): List<Cond> {
        val conds = arrayListOf<Cond>()
        if (child is ChoiceView) {
            val selects = child.selectedItems.map {
                it.value
            }
            if (selects.isNotEmpty())
                conds.addCond(
                    CondOperator.INS.value,
                    viewData.fieldName,
                    if (!viewData.multiChoice) {
                        selects.first()
                    } else {
                        selects
                    }
                )
        }
        return conds
    }

    override fun buildSearchChild(): View {
        // Multi-choice search shows a one-line, end-ellipsized text field instead of inline
        // choices.
        if (viewData.multiChoice) {
            return viewContext.createSelectView(viewData).apply {
                viewStyle = FrameStyle.FRAME
                singleLine = true
                ellipsize = TextUtils.TruncateAt.END
                val choiceItems = arrayListOf<CommonDrawerSelectBean>()
                val selectItems = arrayListOf<CommonDrawerSelectBean>()
                viewData.choiceData?.let {
                    // One bean is created per option and shared by both lists, so the selection
                    // holds the same instances as the popup content.
                    it.choiceList?.forEach { listData ->
                        val select = CommonDrawerSelectBean(listData.text, listData.value)
                        it.choiceValue?.forEach { valueData ->
                            if (listData.text == valueData.text && listData.value == valueData.value) {
                                selectItems.add(select)
                            }
                        }
                        choiceItems.add(select)
                    }
                }
                // Names are joined with "；", and the bean list is stored alongside the text as the
                // view's selection.
                val selectText = selectItems.joinName("；", BeanNameFunction::invoke)
                setText(selectText, selectItems)
                // The popup is seeded from the current selectValue when it is a bean list,
                // otherwise with null. Its result replaces both the text and the selection. In
                // this branch multiChoice is true, so isSingleChoice is false.
                bindClick {
                    context.showMultipleDrawerSelectPop(
                        type = MultipleDrawerSelectPop.DataType.EXTERNAL_DATA,
                        contentList = choiceItems,
                        title = StringBuffer("请选择").apply { append(viewData.title) }.toString(),
                        isSingleChoice = !viewData.multiChoice,
                        selectedList = selectValue as? List<CommonDrawerSelectBean>,
                        onResult = { selected ->
                            setText(selected.joinName("；", BeanNameFunction::invoke), selected)
                        },
                    )
                }
            }
        } else {
            return buildChoiceView(viewData).apply {
                setBottomLineVisible(true)
                setupChoiceView(true)
            }
        }
    }
}
