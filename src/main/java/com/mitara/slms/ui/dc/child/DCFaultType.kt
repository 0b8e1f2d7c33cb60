/*
 * Builds a fault-type field that first asks whether the value is a listed fault type or a
 * free-text other type, then shows either a drawer selector or a text input beside that choice.
 * buildFaultTypeView creates the view tree: a type selector, then a hidden panel holding the
 * selector and the input. buildSearchParams reads that tree back by child position, so its layout
 * order must not change. Browse mode shows the stored value as text. Form mode reuses the search
 * conditions but discards them when no actual value was chosen.
 */
package com.mitara.slms.ui.dc.child

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.get
import androidx.core.view.isVisible
import com.mitara.base.ext.createBrowseView as buildBrowseItemView
import com.mitara.base.ext.createSelectView
import com.mitara.base.ext.dpToPx
import com.mitara.base.ext.joinToText
import com.mitara.base.ext.showBottomPopup as showBottomPop
import com.mitara.base.ext.showMultipleDrawerSelectPop
import app.user.gender.CondOperator
import app.dc.view.field.DCFieldView
import app.network.style.DcStyle
import app.input.type.BorderStyle
import app.input.frame.FrameStyle
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.bean.CommonDrawerSelectBean
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.addCond
import com.mitara.slms.popup.multipleDrawer.MultipleDrawerSelectPop
import com.mitara.view.input.InputText
import com.mitara.view.select.SelectView

/**
 * 故障类型（根据第一个选项选择具体的故障类型，决定后续弹窗）
 * faultType（固定）
 */
internal class DCFaultType(
    private val context: Context,
    private val dcStyle: DcStyle,
    private val viewData: DCData
) : DCFieldView(context, dcStyle, viewData) {

    /**
     * The two select labels are both the popup item texts and the values compared in
     * buildSearchParams, so editing one changes which branch a selection reaches.
     */
    companion object {
        const val TYPE = "faultType"
        private const val TAG_SELECT = "SelectType"   // 类型选择框
        const val TAG_SELECT_FAULT_TYPE = "故障类型"
        const val TAG_SELECT_OTHER_TYPE = "其他类型"
    }

    override fun buildBrowseChild(): View {
        // A non-empty otherTypeValue wins; otherwise the fault type names are joined with "；", so
        // names A and B display as "A；B".
        val strValue = if (viewData.faultTypeData?.otherTypeValue.isNullOrEmpty()) {
            viewData.faultTypeData?.faultTypeValue.joinToText("；") { it.name }
        } else {
            viewData.faultTypeData?.otherTypeValue
        }
        return context.buildBrowseItemView(viewData.title, strValue)
    }

    override fun buildFormChild(): View {
        return buildFaultTypeView(viewData = viewData, style = FrameStyle.LIEN)
    }

    override fun buildFormParams(child: View): List<Cond> {
        // Either branch adds the belongType condition first, so a size below 2 means no real value
        // was chosen. Picking the fault-type option with no items gives one condition and returns
        // an empty list; choosing nothing gives zero and also returns empty.
        return buildSearchParams(child).let { if (it.size < 2) listOf() else it }
    }

    override fun buildSearchChild(): View {
        return buildFaultTypeView(viewData = viewData, style = FrameStyle.FRAME)
    }

    override fun buildSearchParams(view: View): List<Cond> {
        val searchValue = ArrayList<Cond>()
        // Child positions mirror buildFaultTypeView: index 0 is the type SelectView, index 1 the
        // panel holding a SelectView then an InputText. Reordering those views makes these casts
        // throw.
        if (view is LinearLayout) {
            val selectValue = view[0] as SelectView
            val otherValue = view[1]
            val otherLayout = otherValue as LinearLayout
            val faultTypeValue = otherLayout[0] as SelectView
            val otherSingleValue = otherLayout[1] as InputText
            // The selector's displayed text picks the branch; if no option has been picked,
            // neither label matches and the list stays empty.
            when (selectValue.text) {
                TAG_SELECT_FAULT_TYPE -> {
                    var faultTypeTypeTitle: String? = null
                    val typeList = mutableListOf<Any?>()
                    // selectValue is a list here only when it was set from prefilled data or by
                    // the drawer callback; ids are collected in list order.
                    faultTypeValue.selectValue?.let { selectValue ->
                        if (selectValue is List<*>) {
                            @Suppress(
                                "UNCHECKED_CAST"
                            )
                            for (bean in selectValue as List<CommonDrawerSelectBean>) {
                                typeList.add(bean.id)
                            }
                        }
                    }

                    // 1：故障类型
                    searchValue.addCond(fieldName = "belongType", value = 1)

                    if (typeList.isNotEmpty()) {
                        // Multi-choice sends the whole id list with the INS operator; single
                        // choice sends just the first id with EQ. Both use faultTypeFieldName as
                        // the field name.
                        if (viewData.multiChoice) {
                            faultTypeTypeTitle = viewData.faultTypeData?.faultTypeFieldName

                            searchValue.addCond(
                                CondOperator.INS.value,
                                faultTypeTypeTitle,
                                typeList
                            )
                        } else {
                            faultTypeTypeTitle = viewData.faultTypeData?.faultTypeFieldName

                            searchValue.addCond(
                                CondOperator.EQ.value,
                                faultTypeTypeTitle,
                                typeList[0]
                            )
                        }
                    }
                }
                TAG_SELECT_OTHER_TYPE -> {
                    // 2：其他类型
                    searchValue.addCond(fieldName = "belongType", value = 2)

                    // An empty input leaves only the belongType condition, which buildFormParams
                    // then drops; otherwise the raw text is sent with the IN operator.
                    if (!otherSingleValue.text.isNullOrEmpty()) {
                        val otherTitle = viewData.faultTypeData?.otherTypeFieldName // 其他类型的配置字段名称
                        searchValue.addCond(
                            CondOperator.IN.value,
                            otherTitle,
                            otherSingleValue.text
                        )
                    }
                }
            }
        }
        return searchValue
    }

    /**
     * Starts as a no-op and receives the picked option's text each time the type selector changes.
     */
    private var selectTypeListener: (String) -> Unit = {}

    fun setOnSelectTypeListener(l: (String) -> Unit) {
        selectTypeListener = l
    }

    /**
     * 构建类型选择、故障类型选择及其他类型输入
     */
    fun buildFaultTypeView(viewData: DCData, style: FrameStyle): LinearLayout {
        var otherTypeLayout: LinearLayout? = null
        var selectType: SelectView? = null
        var otherType: InputText? = null
        // These locals are captured by the click handler below before they are assigned; the
        // handler only runs on a tap, after this method has filled them in.
        val rootLayout = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.HORIZONTAL
            val selectView = createSelectView(context, viewData).apply {
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    weight = 1.0f
                }
                viewStyle = style
                singleLine = true
                showClear = false
                tag = TAG_SELECT
                // Each pick reveals the panel, shows the matching child and hides the other. It
                // then clears both children, so prefilled values are lost once any option is
                // chosen, even the same one again.
                bindClick {
                    context.showBottomPop(
                        title = "请选择",
                        items = listOf(
                            BottomPopItem(TAG_SELECT_FAULT_TYPE, TYPE),
                            BottomPopItem(TAG_SELECT_OTHER_TYPE, "otherType"),
                        )
                    ) { item, _ ->
                        otherTypeLayout?.isVisible = true
                        setText(item.text)
                        selectTypeListener.invoke(item.text.toString())
                        if (item.text == TAG_SELECT_FAULT_TYPE) {
                            selectType?.isVisible = true
                            otherType?.isVisible = false
                        } else {
                            selectType?.isVisible = false
                            otherType?.isVisible = true
                        }
                        // 故障类型选项变化时，清空原先的值
                        selectType?.setText(null, null)
                        otherType?.text = null
                    }
                }
            }
            addView(selectView)

            // Weight 2 against the selector's 1 gives this panel two thirds of the row. It stays
            // hidden until a type is picked.
            otherTypeLayout = LinearLayout(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    weight = 2f
                    marginStart = 10.dpToPx()
                }
                isVisible = false
                selectType = SelectView(context = context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    viewStyle = style
                    title = ""
                    singleLine = true
                    tag = TAG_SELECT_FAULT_TYPE
                    // Prefills from the stored faultTypeValue. Display text and selectValue are
                    // kept together so buildSearchParams can read the ids.
                    val defaultList = mutableListOf<CommonDrawerSelectBean>()
                    viewData.faultTypeData?.faultTypeValue?.let { dataList ->
                        dataList.forEach {
                            defaultList.add(
                                CommonDrawerSelectBean(
                                    it.name,
                                    it.id
                                )
                            )
                        }
                    }
                    if (defaultList.isNotEmpty()) {
                        setText(
                            defaultList.joinToText("；") { it.name },
                            selectValue = defaultList
                        )
                    } else {
                        setText(null, null)
                    }
                    // The drawer's option list is copied from dataList once, when the view is
                    // built. Later changes to viewData do not reach it.
                    val externalData = mutableListOf<CommonDrawerSelectBean>().apply {
                        if (!viewData.faultTypeData?.dataList.isNullOrEmpty()) {
                            viewData.faultTypeData?.dataList?.let {
                                it.forEach {
                                    add(
                                        CommonDrawerSelectBean(
                                            it.name,
                                            it.id
                                        )
                                    )
                                }
                            }
                        }
                    }
                    this.bindClick {
                        // The current selection is passed to the drawer so existing choices start
                        // checked. A non-list value becomes null.
                        val selectList = this.selectValue as? List<CommonDrawerSelectBean>
                        val strBuilder = StringBuilder()
                        strBuilder.append("请选择")
                        strBuilder.append(viewData.title)
                        // The drawer is single-choice exactly when multiChoice is false. href
                        // comes from urlData and may be null.
                        context.showMultipleDrawerSelectPop(
                            type = MultipleDrawerSelectPop.DataType.EXTERNAL_DATA,
                            isSingleChoice = !viewData.multiChoice,
                            title = strBuilder.toString(),
                            href = viewData.urlData?.url,
                            list = externalData,
                            selectList = selectList
                        ) {
                            // An empty result clears the text. In both cases changeListener is
                            // called so observers of the field see the new value.
                            if (it.isNotEmpty()) {
                                setText(
                                    it.joinToText("；") { it.name },
                                    selectValue = it
                                )
                            } else {
                                setText(null)
                            }
                            changeListener()
                        }
                    }
                }
                addView(selectType)
                // Inside the panel the selector starts visible and the input hidden. This matches
                // the fault-type option, though the panel itself is still hidden.
                selectType?.isVisible = true
                otherType = InputText(context = context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Maps the frame style onto the input's border style, so both children look
                    // like the type selector.
                    viewStyle = when (style) {
                        FrameStyle.LIEN -> BorderStyle.LIEN
                        FrameStyle.FRAME -> BorderStyle.FRAME
                    }
                    title = ""
                    setSingleLine(true)
                    tag = TAG_SELECT_OTHER_TYPE
                    // The input's default text comes from the stored otherTypeValue.
                    if (!viewData.faultTypeData?.otherTypeValue.isNullOrEmpty()) {
                        text = viewData.faultTypeData?.otherTypeValue
                    } else {
                        text = null
                    }
                }
                addView(otherType)
                // Hidden until the other-type option is picked, even when otherTypeValue prefilled
                // its text.
                otherType?.isVisible = false
            }
            addView(otherTypeLayout)
        }
        return rootLayout
    }
}
