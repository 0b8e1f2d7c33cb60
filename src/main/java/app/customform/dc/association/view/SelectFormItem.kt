/*
 * Builds one dropdown field of a dynamic form in three shapes: an editable single- or multi-choice
 * picker, a read-only text view, and an advanced-search picker. Options live in
 * viewData.pullData.pullList, which bindView fills from a JSON "data" array, and preselected
 * entries live in pullData.pullValue. Click handlers and change listeners are objects that hold
 * this item and read its viewData. buildFormParams and buildSearchParams turn the SelectView's
 * selectValue into IN conditions on viewData.fieldName. buildSearchChild rewrites viewData in
 * place, so later builds of the same item see those changes.
 */
package app.customform.dc.association.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.mitara.base.ext.createBrowseView
import com.mitara.base.ext.createSelectView
import com.mitara.base.ext.joinToText as formatList
import com.mitara.base.ext.getStringOrNull as getOptString
import com.mitara.base.ext.hasKey
import com.mitara.base.ext.onResultListener
import com.mitara.base.ext.setSingleLine
import com.mitara.base.ext.showPopupView as selectParamFlag
import app.customform.field.parser.ConditionOperator
import app.customform.field.parser.DcAssociationFormBase
import app.input.frame.FrameStyle
import app.network.style.DcStyle
import com.mitara.slms.bean.AdvancedSearchPullOrChoiceBean
import com.mitara.slms.bean.BottomPopItem
import com.mitara.slms.bean.CommonDrawerSelectBean
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCPullData
import com.mitara.slms.bean.DCPullItemData
import com.mitara.slms.bean.addCond
import com.mitara.slms.ui.customForm.dc.popup.advancedSearch.AdvancedSearchPullOrChoicePopup
import com.mitara.view.select.SelectView
import org.json.JSONObject

/**
 * The item shares the DCData instance with its caller, so changes to pullData made here are seen
 * by anyone else holding viewData.
 */
class SelectFormItem(
    val context: Context,
    dcStyle: DcStyle,
    val viewData: DCData,
    val linkageDefaultPullValue: (value: String) -> Unit,
    var itemSelectListener: ((BottomPopItem<Any>, Int) -> Unit)? = null
) : DcAssociationFormBase(context, dcStyle, viewData) {

    var enabled = true
    val defaultPullValue get() = linkageDefaultPullValue

    /**
     * Both branches use FrameStyle.LIEN; only the multi-choice branch forces a single,
     * end-ellipsized line.
     */
    override fun buildFormChild(): View {
        val style = FrameStyle.LIEN
        return if (viewData.multiChoice) {
            context.createSelectView(viewData).also {
                it.viewStyle = style
                it.setSingleLine(true)
                it.ellipsize = TextUtils.TruncateAt.END
            }.apply {
                //这里构造多选列表，textSelectValue显示拼接成字符串；
                // selectValue显示用于赋值的结构体数组
                val selectList = ArrayList<CommonDrawerSelectBean>()
                // With no options, every pullValue entry counts as selected; otherwise only
                // options whose text and value both equal a pullValue entry. Example: options
                // (A,1),(B,2) and pullValue (B,2),(C,3) select only (B,2); C is dropped.
                val selectValue = ArrayList<CommonDrawerSelectBean>()
                viewData.pullData?.let { pullData ->
                    if (pullData.pullList.isNullOrEmpty()) {
                        pullData.pullValue?.let {
                            for (pItem in it) {
                                selectValue += CommonDrawerSelectBean(pItem.text, pItem.value)
                            }
                        }
                    } else {
                        pullData.pullList?.forEachIndexed { _, pItem ->
                            val item = CommonDrawerSelectBean(pItem.text, pItem.value)
                            pullData.pullValue?.let {
                                for (pvItem in it) {
                                    //两者都相等才选中
                                    if (pItem.text == pvItem.text && pItem.value == pvItem.value) {
                                        selectValue += item
                                    }
                                }
                            }
                        }
                    }
                }
                // Selected names are joined with "；", so (A,1),(B,2) shows "A；B", and the bean
                // list becomes selectValue for buildFormParams.
                setText(selectValue.formatList("；") { "${it.name}" }, selectValue)

                //设置选择项变化监听事件
                onChangeListener = ChangeNotifyListener(
                    this@SelectFormItem,
                    style,
                    viewData
                )

                //设置点击监听事件
                onClickHandler = MultipleDrawerClickHandler(this@apply, selectList,
                    this@SelectFormItem, style, viewData)
            }
        } else {
            context.createSelectView(viewData).also {
                it.viewStyle = style
            }.apply {
                //这里构造单选列表，textSelectValue显示字符串；selectValue为选中项的值
                val selectValue = ArrayList<BottomPopItem<Any>>()
                // Only the first pullValue entry is shown; later ones are ignored, and an empty
                // list leaves the view unset.
                viewData.pullData?.pullValue?.let {
                    if (it.isNotEmpty()) {
                        setText(it[0].text, it[0].value)
                    }
                }

                //设置选择项变化监听事件
                onChangeListener = ChangeForwarder(
                    this@SelectFormItem,
                    style,
                    viewData
                )

                //设置点击监听事件
                onClickHandler = PullOptionsSelectAction(this@apply, selectValue,
                    this@SelectFormItem, style, viewData)
            }
        }
    }

    override fun buildBrowseChild(): View {
        // Texts are joined with "，"; with no pullData or pullValue the value passed on is null.
        var value = viewData.pullData?.pullValue?.formatList("，") { it.text }
        return context.createBrowseView(viewData.title, value)
    }

    /**
     * Search mode always allows several choices, is never required, stays editable and starts with
     * nothing preselected, whatever the form config says.
     */
    override fun buildSearchChild(): View {
        viewData.multiChoice = true
        viewData.required = false
        viewData.edit = true
        viewData.pullData?.pullValue = null
        return context.createSelectView(viewData).also {
            it.viewStyle = FrameStyle.FRAME
            // multiChoice was set to true above, so this always turns single-line off.
            it.setSingleLine(!viewData.multiChoice)
            it.ellipsize = TextUtils.TruncateAt.END

            it.onChangeListener = {
                changeListener()
            }

            it.onClickHandler = AdvancedSearchClickHandler(it,this)
        }
    }
    override fun bindView(child: View, jsonObject: JSONObject) {
        // A response without "data" clears pullData entirely, dropping any preselected values too.
        if (!jsonObject.hasKey("data")) {
            viewData.pullData = null
            return
        }
        val jsonArray = jsonObject.getJSONArray("data")
        if (child is SelectView) {
            // Existing pullData is reused so its pullValue survives; only the option list is
            // replaced.
            val data = viewData.pullData ?: DCPullData()
            var mutableList: MutableList<DCPullItemData> =
                java.util.ArrayList()
            for (i in 0 until jsonArray.length()) {
                val childJsonObject = jsonArray.getJSONObject(i)
                // Both text and value come from the "text" key, so options match pullValue only
                // where its text equals its value; a missing key gives "".
                mutableList.add(
                    DCPullItemData(
                        childJsonObject.getOptString("text") ?: "",
                        childJsonObject.getOptString("text") ?: ""
                    )
                )
            }
            data.pullList = mutableList
            viewData.pullData = data
        }
    }

    /**
     * Adds nothing when the view is not a SelectView or has no selection.
     */
    override fun buildFormParams(view: View): List<Cond> {
        val list = ArrayList<Cond>()
        if (view is SelectView) {
            if (view.selectValue != null) {
                if (viewData.multiChoice) {
                    val selectArray = ArrayList<Any>()
                    // If selectValue is not a list, the cast yields null and no condition is
                    // added; beans with a null id are skipped.
                    val childValue = view.selectValue as? List<CommonDrawerSelectBean>

                    childValue?.forEach {
                        it.id?.let(selectArray::add)
                    }
                    if (selectArray.isNotEmpty()) {
                        list.addCond(
                            condition = ConditionOperator.IN.type,
                            fieldName = viewData.fieldName,
                            value = if (viewData.multiChoice) selectArray else selectArray[0]
                        )
                    }
                } else {
                    // Single choice passes the raw selectValue set by setText or the click
                    // handler, still under the IN operator.
                    list.addCond(
                        condition = ConditionOperator.IN.type,
                        fieldName = viewData.fieldName,
                        value = view.selectValue
                    )
                }
            }
        }
        return list
    }

    /**
     * Search conditions use each chosen bean's title, not an id; null titles are skipped and an
     * empty result adds no condition.
     */
    override fun buildSearchParams(view: View): List<Cond> {
        val list = ArrayList<Cond>()
        if (view is SelectView) {
            if (view.selectValue != null) {
                val selectArray = ArrayList<String>()
                val childValue = view.selectValue as? List<AdvancedSearchPullOrChoiceBean>
                childValue?.forEach {
                    it.title?.let(selectArray::add)
                }
                if (selectArray.isNotEmpty()) {
                    list.addCond(
                        condition = ConditionOperator.IN.type,
                        fieldName = viewData.fieldName,
                        value = selectArray
                    )
                }
            }
        }
        return list
    }

    /**
     * Used as the SelectView's click handler; it opens a multi-select popup seeded with the
     * current selection.
     */
    class AdvancedSearchClickHandler(
        private val thisApply: SelectView,
        private val formItem: SelectFormItem,
    ) :
        (View) -> Unit {
        /**
         * Exposed so the result callback can write back into the view and reach its form item.
         */
        val selectView get() = thisApply
        val owner get() = formItem
        override fun invoke(v: View) {
            val selectValue = thisApply.selectValue as? List<AdvancedSearchPullOrChoiceBean>

            AdvancedSearchPullOrChoicePopup(thisApply.context).apply {
                // The popup title is the fixed prefix followed by the field title.
                title = StringBuilder("请选择").append(formItem.viewData.title).toString()
                singleChoice = false
                formId = formItem.viewData.formId
                fieldName = formItem.viewData.fieldName
                defaultSelectedList = selectValue
                // The callback gets this handler, and through it the view and form item, to apply
                // the chosen list.
                onResultListener = MultipleSelectResultCallback(this@AdvancedSearchClickHandler)
            }.let {
                // Shows the popup with an empty configuration block.
                it.selectParamFlag { }
            }
        }
    }

}
