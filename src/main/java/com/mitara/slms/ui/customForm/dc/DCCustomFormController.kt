/*
 * Renders a form from JSON field definitions and keeps linked fields in step. CustomFormLayout
 * parses the JSON into view items, and createDynamicChild picks a field view for each field type.
 * After that, build puts change listeners on every filter field named in fieldLinkageList. A
 * change there, or a pick in a "pull" field, launches getLinkage in viewScope. getLinkage gathers
 * the current values of the filter fields, asks CustomFormLinkageValueRepository for the linked
 * value, and binds the reply to the target field on the main thread. fieldLinkageList must be set
 * before build, because listeners are only attached there.
 */
package com.mitara.slms.ui.customForm.dc

import android.content.Context
import android.util.AttributeSet
import com.google.gson.JsonObject as FormModel
import com.mitara.base.ext.launchRequest as launchWithContext
import app.scope.coroutine.viewScope
import app.customform.field.parser.DCFieldResolver
import app.customform.field.parser.DcAssociationFormBase
import app.customform.dc.repository.CustomFormLinkageValueRepository
import app.customform.dc.association.view.AssociationFormChildProvider
import app.customform.dc.association.view.ClientConnection
import app.customform.dc.association.view.DCChoiceFormChild
import app.customform.dc.association.view.DateTimeFieldBuilder
import app.customform.dc.association.view.DeptSelectBuilder
import app.customform.dc.association.view.FileChoiceBuilder
import app.customform.dc.association.view.ModelSelectChildBuilder
import app.customform.dc.association.view.PeopleField
import app.customform.dc.association.view.RemarkField
import app.customform.dc.association.view.SelectFormItem
import app.customform.dc.association.view.TextInputControl
import app.network.style.DcStyle
import app.dc.view.field.ContextDcViewBuilder
import app.dc.view.field.DCFieldView
import com.mitara.slms.base.dc.DCController
import com.mitara.slms.bean.CustomFormData.FieldLinkage
import com.mitara.slms.bean.DCData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class DCCustomFormController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DCController<FormModel>(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Sent as formId in every linkage request, and passed on as is when null.
     */
    var formId: String? = null
    var dataId: String? = null
    /**
     * Each entry names a target field and the fields whose values filter it. Entries added after
     * build get no listeners, but they still rerun when any listener fires.
     */
    var fieldLinkageList: List<FieldLinkage>? = null

    override fun build(viewData: List<DCData>?, parentData: List<DCData>?) {
        super.build(viewData, parentData)
        fieldLinkageList?.forEach { fieldLinkage ->
            val filterFieldNames = fieldLinkage.filterFieldNames ?: return@forEach
            filterFieldNames.forEach { filterFieldName ->
                findChild(filterFieldName)?.setOnChangeListener {
                    viewScope.launchWithContext(context) {
                        // A change in any filter field reruns every linkage in the list, not just
                        // the one owning this field.
                        fieldLinkageList?.forEach { getLinkage(it) }
                    }
                }
            }
        }
    }

    override fun dcLayout(viewStyle: DcStyle) = CustomFormLayout(this, viewStyle)

    override fun createDynamicChild(viewData: DCData): DCFieldView = when (viewData.type) {
        "text" -> TextInputControl(context, viewStyle, viewData)
        "time" -> DateTimeFieldBuilder(context, viewStyle, viewData)
        "userId" -> PeopleField(context, viewStyle, viewData)
        "file" -> FileChoiceBuilder(context, viewStyle, viewData)
        "deptId" -> DeptSelectBuilder(context, viewStyle, viewData)
        "remark" -> RemarkField(context, viewStyle, viewData)
        "modelId" -> ModelSelectChildBuilder(context, viewStyle, viewData)
        "pull" -> SelectFormItem(context, viewStyle, viewData, { value ->
            val linkage = FieldLinkage().apply {
                // With no linkage list the FieldLinkage stays empty, and the fieldName check below
                // skips the request.
                val list = fieldLinkageList ?: return@apply
                for (fl in list) {
                    // The picked value is matched against each linkage's fieldName. If several
                    // match, the last one wins.
                    if (fl.fieldName == value) {
                        fieldName = value
                        filterFieldNames = fl.filterFieldNames
                    }
                }
            }
            if (!linkage.fieldName.isNullOrEmpty()) {
                viewScope.launchWithContext(context) {
                    getLinkage(linkage)
                }
            }
        })
        "associationForm" -> AssociationFormChildProvider(context, viewStyle, viewData) {
            // For each field name passed in, every child param becomes field_name -> {data:
            // value}. A null field_name is stored under the empty-string key, and later names
            // overwrite earlier keys.
            HashMap<String, Any?>().apply {
                (it as List<String>?)?.forEach { fieldName ->
                    putAll(HashMap<String, Any?>().apply {
                        findChild(fieldName)?.childParams?.forEach { cond ->
                            this[cond.field_name ?: ""] = mapOf("data" to cond.value)
                        }
                    })
                }
            }
        }
        "position" -> ClientConnection(context, viewStyle, viewData)
        "multi_choice" -> {
            DCChoiceFormChild(context, viewStyle, viewData)
        }
        else -> ContextDcViewBuilder(context, viewStyle, viewData)
    }

    // 获取自定义表单字段参数
    fun getCustomFormParams(): Map<String, Any?> {
        // Params with field_name "a" and value 1 give {"a": {"data": 1}}. For duplicate names the
        // last value is kept.
        return params.associateTo(HashMap()) {
            (it.field_name ?: "") to mapOf("data" to it.value)
        }
    }

    /**
     * Created on first use, so forms that never run a linkage build no repository.
     */
    private val repository by lazy { CustomFormLinkageValueRepository() }

    // 字段联动
    suspend fun getLinkage(linkage: FieldLinkage) {
        val fieldLinkageName = linkage.fieldName
        val filterFieldNames = linkage.filterFieldNames
        // There is nothing to request without a target or filters.
        if (fieldLinkageName.isNullOrEmpty() || filterFieldNames.isNullOrEmpty()) {
            return
        }
        //1.获取过滤字段参数
        val filterData = ArrayList<HashMap<String, Any?>>()
        filterFieldNames.forEach { fieldName ->
            filterData.addAll(
                ArrayList<HashMap<String, Any?>>().run {
                    // A missing child adds no entry, while a child with several params adds one
                    // entry per param.
                    findChild(fieldName)?.childParams?.forEach {
                        add(hashMapOf<String, Any?>().apply {
                            this["fieldName"] = it.field_name
                            this["value"] = it.value
                        })
                    }
                    this
                }
            )
        }
        if (linkage.filterFieldNames == null) {
            return
        }
        // The request runs only when the entry count equals the number of filter names. With
        // filters [a, b] and one param each, 2 == 2 and the request goes ahead. If b's child is
        // missing, 1 != 2 and nothing is fetched.
        if (filterData.size != linkage.filterFieldNames!!.size) {
            return
        }
        //2.通过接口获取要赋值的数据
        repository.getLinkageValue(HashMap<String, Any?>().apply {
            this["formId"] = formId
            this["fieldName"] = linkage.fieldName
            this["filterData"] = filterData
        })?.let { response ->
            withContext(Dispatchers.Main) {
                // Tags the reply with the target field's name before it reaches bindView.
                response.put("fieldLinkageName", fieldLinkageName)
                val child = findChild(fieldLinkageName)
                val childView = findViewChild(fieldLinkageName)
                // Only children that are DcAssociationFormBase receive the reply. Other field
                // types leave it unused.
                if (child != null && childView != null) {
                    (child as? DcAssociationFormBase)?.bindView(childView, response)
                }
            }
        }
    }

    class CustomFormLayout(
        controller: DCController<FormModel>,
        viewStyle: DcStyle
    ) : DCController.DCLayoutBuilder<FormModel>(controller, viewStyle) {
        override fun setDataItems(
            formDatas: List<FormModel>,
            childDatas: List<FormModel>?,
            valueOverride: Map<Any, Any>?
        ): DCLayoutBuilder<FormModel> {
            // valueOverride is not read, and the resolver flag is fixed to true here.
            // bindViewItems does the same parsing but lets the caller choose the flag.
            val fieldResolver = DCFieldResolver(true)
            setViewItems(
                fieldResolver.parseList(formDatas),
                fieldResolver.parseList(childDatas)
            )
            return this
        }

        fun bindViewItems(
            formDatas: List<FormModel>,
            v2Mode: Boolean,
            childDatas: List<FormModel>? = null
        ): DCLayoutBuilder<FormModel> {
            val fieldResolver = DCFieldResolver(v2Mode)
            setViewItems(
                fieldResolver.parseList(formDatas),
                fieldResolver.parseList(childDatas)
            )
            return this
        }
    }
}
