/*
 * Builds the views for an association-form field in three modes: a read-only browse text, a
 * selector for form entry and a multi-select selector for advanced search. It also turns the
 * current selection back into query conditions. The browse and form views are seeded from
 * viewData.associationFormData, and bindView refills the form selector from a JSON payload. The
 * form selector stores CustomForm items as its select value, while the search selector stores
 * AdvancedSearchAssociationFormBean items. Each params method casts to its own type, so it must
 * receive the child built by its matching mode.
 */
package app.customform.dc.association.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import com.mitara.base.ext.createSelectView
import com.mitara.base.ext.createBrowseTextView as createTextView
import com.mitara.base.ext.getResColor
import com.mitara.base.ext.hasValue
import com.mitara.base.ext.launchRequest as launchTask
import com.mitara.base.ext.setEllipsize
import com.mitara.base.ext.setSingleLine
import com.mitara.base.ext.setViewStyle
import com.mitara.base.ext.setOnSelectListener
import com.mitara.base.ext.setOnSelected as addSelectCallback
import com.mitara.base.ext.showPopup
import com.mitara.base.ext.getStringOrNull as string
import app.customform.field.parser.ConditionOperator
import app.customform.field.parser.DcAssociationFormBase
import app.customform.dc.repository.CustomFormAssociationFormRepository
import app.network.style.DcStyle
import app.image2.addClickSpan
import com.mitara.base.ext.color
import app.image2.nullToDash
import app.input.frame.FrameStyle
import app.scope.coroutine.getViewScope
import com.mitara.slms.R
import com.mitara.slms.bean.AdvancedSearchAssociationFormBean
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.CustomForm
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.addCond
import com.mitara.slms.ui.customForm.dc.popup.associationForm.AdvancedSearchAssociationFormPopup
import com.mitara.view.select.SelectView
import org.json.JSONObject

/**
 * viewData is the same object handed to DcAssociationFormBase, so the changes buildSearchChild
 * makes to it stay visible to later builder calls on this instance.
 */
class AssociationFormChildProvider(
    private val context: Context,
    dcStyle: DcStyle,
    private val viewData: DCData,
    internal val callFilterFieldValues: (List<String>) -> Map<String, Any?>,
) : DcAssociationFormBase(context, dcStyle, viewData) {
    internal val fieldHelper = CustomFormAssociationFormRepository()

    // Each linked item is rendered as a clickable span that opens its detail.
    override fun buildBrowseChild(): View =
        createTextView(context).apply {
            this.setText(buildSpannedString {
                color(context.getColor(R.color.dc8_title)) {
                    append(viewData.title.orEmpty())
                }
                // The colon is only appended when a title exists, so an empty or null title gives
                // no leading colon.
                val titleIsEmpty = viewData.title.isNullOrEmpty()
                color(context.getColor(R.color.dc8_title)) {
                    append(if (titleIsEmpty) "" else "：")
                }
                val value = viewData.associationFormData?.dataValue
                // Each item after the first is preceded by a white full-width semicolon, so three
                // items read "A；B；C". A null name is shown through nullToDash.
                value?.forEachIndexed { index, item ->
                    if (index != 0) {
                        color(context.getColor(R.color.dc8_white)) {
                            append("；")
                        }
                    }
                    append(item.name.nullToDash().color(getResColor(R.color.red)).addClickSpan(this@apply) {
                        // The click runs openAssociationDetail as a request in the coroutine scope
                        // tied to this text view.
                        getViewScope(this@apply).launchTask(this@apply.context) {
                            openAssociationDetail(this@apply, item)
                        }
                    })
                }
                // Only when there is no linked data is a white fallback text appended in place of
                // item names.
                if (viewData.associationFormData?.dataValue.isNullOrEmpty()) {
                    color(context.getColor(R.color.dc8_white)) {
                        append("".nullToDash())
                    }
                }
            })
        }

    override fun buildFormChild(): View =
        createSelectView(context, viewData).apply {
            this.setViewStyle(FrameStyle.LIEN)
            // Each linked item becomes a CustomForm holding its name as linkFormTitle and its id.
            // This list becomes the select value that buildFormParams later reads ids from.
            val forms = mutableListOf<CustomForm>()
            viewData.associationFormData?.dataValue?.forEach {
                forms.add(CustomForm(linkFormTitle = it.name, id = it.id))
            }
            // With no data, both the text and the value are cleared, so buildFormParams finds a
            // null selectValue and emits no condition.
            if (forms.isNotEmpty()) {
                this.setText(forms.joinToString("；", transform = { it.linkFormTitle.nullToDash() }), forms)
            } else {
                this.setText(null, null)
            }
            // Picking runs loadAssociationForm with viewData and this selector inside the view's
            // coroutine scope.
            setOnSelectListener {
                getViewScope(this@apply).launchTask(this@apply.context) {
                    loadAssociationForm(viewData, this@apply)
                }
            }
        }

    /**
     * Gathers the id of each selected CustomForm into one IN condition on viewData.fieldName. For
     * example, selections with ids 3 and 7 give fieldName IN [3, 7]. A null value, a non-list
     * value or an empty list returns an empty list.
     */
    override fun buildFormParams(child: View): List<Cond> {
        val conds = ArrayList<Cond>()
        if (child is SelectView && child.selectValue != null) {
            val linkIds = ArrayList<Any?>()
            val selectValue = child.selectValue
            if (selectValue is List<*>) {
                for (form in selectValue as List<CustomForm>) {
                    linkIds.add(form.id)
                }
            }
            if (linkIds.isNotEmpty()) {
                conds.addCond(ConditionOperator.IN.type, viewData.fieldName, linkIds)
            }
        }
        return conds
    }

    /**
     * Expects a "data" array of objects with "id" and "label". For example,
     * [{"id":"5","label":"Order"}] shows "Order" and stores one CustomForm with id "5". A missing
     * data value clears the selector, and children that are not SelectView are ignored.
     */
    override fun bindView(child: View, jsonObject: JSONObject) {
        if (child !is SelectView) {
            return
        }
        if (jsonObject.hasValue("data").not()) {
            child.setText(null, null)
            return
        }
        val formList = mutableListOf<CustomForm>()
        val jsonArray = jsonObject.getJSONArray("data")
        for (i in 0 until jsonArray.length()) {
            val item = jsonArray.getJSONObject(i)
            val id = item.string("id")
            val label = item.string("label")
            formList.add(CustomForm(linkFormTitle = label, id = id))
        }
        child.setText(formList.joinToString("；", transform = { it.linkFormTitle.nullToDash() }), formList)
    }

    /**
     * Works the same way as buildFormParams, but reads the value of each
     * AdvancedSearchAssociationFormBean, which is the list type the search popup stores.
     */
    override fun buildSearchParams(child: View): List<Cond> {
        val conds = ArrayList<Cond>()
        if (child is SelectView && child.selectValue != null) {
            val linkIds = ArrayList<Any?>()
            val selectValue = child.selectValue
            if (selectValue is List<*>) {
                for (bean in selectValue as List<AdvancedSearchAssociationFormBean>) {
                    linkIds.add(bean.value)
                }
            }
            if (linkIds.isNotEmpty()) {
                conds.addCond(ConditionOperator.IN.type, viewData.fieldName, linkIds)
            }
        }
        return conds
    }

    override fun buildSearchChild(): View {
        // Search always allows multiple choices, is optional and editable, and drops any preset
        // linked data. These settings are written into the shared viewData before the select view
        // is created from it.
        this.viewData.multiChoice = true
        viewData.required = false
        this.viewData.edit = true
        this.viewData.associationFormData?.dataValue = null
        return createSelectView(context, viewData).apply {
            this.setViewStyle(FrameStyle.FRAME)
            // Because multiChoice was just set to true, this view is never single-line, and
            // overflowing text ends in an ellipsis.
            setSingleLine(!viewData.multiChoice)
            setEllipsize(TextUtils.TruncateAt.END)
            addSelectCallback { changeListener() }

            setOnSelectListener {
                // The current selection is passed in as defaultSelectedList so the popup reopens
                // with earlier choices marked. A value that is not a list becomes null.
                val selectList = this@apply.selectValue as? List<AdvancedSearchAssociationFormBean>
                AdvancedSearchAssociationFormPopup(this@apply.context).run {
                    this.title = "请选择${this@AssociationFormChildProvider.viewData.title}"
                    this.singleChoice = false
                    this.formId = this@AssociationFormChildProvider.viewData.formId
                    this.fieldName = this@AssociationFormChildProvider.viewData.fieldName
                    this.defaultSelectedList = selectList
                    // A non-empty result is shown as titles joined by full-width semicolons and is
                    // kept as the select value, while an empty result clears the text. In both
                    // cases changeListener is then called.
                    this.setOnResultListener { result ->
                        if (result.isNotEmpty()) {
                            this@apply.setText(result.joinToString("；", transform = { it.title.orEmpty() }), result)
                        } else {
                            this@apply.setText(null)
                        }
                        this@AssociationFormChildProvider.changeListener()
                    }
                    this.showPopup(builder = EnableFlagSetter)
                }
            }
        }
    }
}
