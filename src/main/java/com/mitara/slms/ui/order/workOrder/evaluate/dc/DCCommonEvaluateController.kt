/*
 * Drives an evaluation form: it builds a child widget for each field type, shows or hides fields
 * based on answers to other fields, checks required fields that are visible, and turns the answers
 * into a list of maps. dcLayout passes the field definitions through a resolver before they become
 * view items. The choice and evaluate children call refreshVisibility whenever they change.
 * getParamList depends on getEvaluateParams, which only runs while isReadyOrNot is true and then
 * sets it back to false, so each readiness check allows one read.
 */
package com.mitara.slms.ui.order.workOrder.evaluate.dc

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.image2.show
import app.network.style.DcStyle
import app.dc.view.field.DCFieldView
import app.branelix.feature.ui.page.form.dc.choice.EvaluateDCDataFactory as ChoiceDataResolver
import app.branelix.dc.choice.EvaluateChildBuilder
import app.branelix.feature.ui.page.form.dc.choice.ChoiceDCChild as MultiChoiceChildBuilder
import app.branelix.feature.ui.page.form.dc.choice.TitleDCChild as RemarkChildBuilder
import com.mitara.slms.base.dc.DCController
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.CustomField
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DynamicEvaluateData
import com.mitara.slms.bean.EvaluateCustomWidgetFormParamsEmpty
import com.mitara.slms.ui.dc.DCCommonController
import com.mitara.slms.view.choice.ChoiceView
import com.mitara.slms.view.evaluate.EvaluateView

/**
 * [DCController] 的实现类
 */
class DCCommonEvaluateController : DCCommonController {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    /**
     * Collects the Conds of every view item in item order. A field whose child is missing or has
     * no params still adds one Cond with a null value, so no field is left out. For example, two
     * fields where the first child gives two Conds and the second gives none produce three Conds.
     */
    private fun getEvaluateParams(): List<Cond> {
        if (!isReadyOrNot) throw RuntimeException("调用获取参数之前，必须先调用 isNoReadyOrNot() 判断是否可以获取参数")
        val list = ArrayList<Cond>()
        val items = viewItems
        if (items.isNullOrEmpty()) {
            return list
        }
        items.forEach { viewData ->
            val child = findChild(viewData.fieldName)
            val emptyChildParams = child?.childParams ?: emptyList()
            if (emptyChildParams.isEmpty()) {
                list.addAll(
                    listOf(
                        Cond(
                            field_name = viewData.fieldName,
                            value = null
                        )
                    )
                )
            } else {
                list.addAll(emptyChildParams)
            }
        }
        // Cleared here, so a second read needs a new readiness check first.
        isReadyOrNot = false
        return list
    }

    fun getParamList(): List<Map<String, Any?>> {
        val list = mutableListOf<MutableMap<String, Any?>>()
        for (it in getEvaluateParams()) {
            val map = hashMapOf<String, Any?>()
            // A custom evaluate entry whose value is a map is merged in directly instead of being
            // wrapped as fieldName/value, so a Cond named CUSTOM_TYPE_EVALUATE with value {a=1}
            // becomes the map {a=1}.
            if (it.field_name == "CUSTOM_TYPE_EVALUATE" && it.value is Map<*, *>) {
                @Suppress("UNCHECKED_CAST")
                map.putAll(it.value as Map<String, Any?>)
            } else {
                map["fieldName"] = it.field_name
                map["value"] = it.value
            }
            // Only an empty custom map can produce an empty entry here, and such entries are
            // dropped.
            if (map.isNotEmpty())
                list.add(map)
        }
        return list
    }

    /**
     * Field types other than these three are built by the parent controller.
     */
    override fun createDynamicChild(viewData: DCData): DCFieldView {
        val viewType = viewData.type
        return when (viewType) {
            "multi_choice" -> MultiChoiceChildBuilder(
                context,
                viewStyle,
                viewData
            ) { refreshVisibility() }

            "evaluate" -> EvaluateChildBuilder(
                context,
                viewStyle,
                viewData
            ) { refreshVisibility() }

            "remark" -> RemarkChildBuilder(
                context, viewStyle, viewData
            )

            else -> super.createDynamicChild(viewData)
        }
    }

    /**
     * 判断题目是否满足可见条件
     */
    fun isTopicSatisfied(topic: DynamicEvaluateData.Topic): Boolean {
        val widget = findViewChild(topic.field_name ?: "")
        val widget1 = findViewChild(topic.field_name ?: "")
        // For a choice widget, every listed option must be selected and the widget must be
        // visible. If the topic lists no options, it counts as met even when the widget is hidden.
        if (widget is ChoiceView) {
            var isMatch = true
            topic.options?.forEach { option ->
                if (widget.selectedItems?.any {
                        it.value == option.value
                    } != true || widget.visibility != View.VISIBLE) {
                    isMatch = false
                }
            }

            return isMatch
        }

        if (widget1 is EvaluateView) {
            if (topic.scores.isNullOrEmpty()) {
                return true
            } else {
                // Matches when the rating equals any listed score, so scores [4, 5] with a rating
                // of 4.0 on a visible widget return true.
                val isMatch = topic.scores.any {
                    it.toFloat() == widget1.getRating()
                }
                return (isMatch) && (widget1.visibility == View.VISIBLE)
            }
        }

        // A missing widget, or one of any other kind, never blocks visibility.
        return true
    }

    /**
     * 刷新控件可见性
     */
    fun refreshVisibility() {
        viewItems?.let {
            if (it.isEmpty()) {
                return
            }
            // Items are handled in one pass in list order, so a topic that points at a later field
            // sees that field's visibility from before this pass.
            it.forEach { viewData ->
                val widget = findViewChild(viewData.fieldName)
                // anyData must be a DynamicEvaluateData or null; any other type makes this cast
                // throw.
                val dcData = viewData.anyData as DynamicEvaluateData?

                val topics = dcData?.topics
                if (topics.isNullOrEmpty()) {
                    return@forEach
                }

                val condition = dcData?.condition
                // Items with any condition other than "and" or "or" keep their current visibility.
                when (condition) {
                    // 所有条件全满足才显示
                    "and" -> {
                        val allSatisfied = topics.all { isTopicSatisfied(it) }
                        if (widget != null) {
                            widget.show(allSatisfied)
                        }
                    }
                    // 只满足一个条件就显示
                    "or" -> {
                        val anySatisfied = topics.any { isTopicSatisfied(it) }

                        if (widget != null) {
                            widget.show(anySatisfied)
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops at the first visible, required field that is empty, shows its warning and returns
     * true. Hidden fields are never checked.
     */
    override fun isRequiredEmpty(toast: Boolean, regex: String?, errorMsg: String?): Boolean {
        val dcViewData = viewItems
        if (dcViewData.isNullOrEmpty()) {
            return false
        }
        dcViewData.forEach {
            val child = findChild(it.fieldName)
            if (child != null) {
                val findViewChild = findViewChild(it.fieldName)
                if (findViewChild?.visibility == View.VISIBLE) {
                    if (it.required) {
                        if (child.isRequiredEmpty) {
                            child.showWarning(toast, null, regex, errorMsg)
                            return true
                        }
                        // A first param holding EvaluateCustomWidgetFormParamsEmpty also counts as
                        // unanswered.
                        if (child.childParams[0].value is EvaluateCustomWidgetFormParamsEmpty) {
                            child.showWarning(toast, null, regex, errorMsg)
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    override fun dcLayout(viewStyle: DcStyle): DCController.DCLayoutBuilder<CustomField> {
        return object : DCController.DCLayoutBuilder<CustomField>(this@DCCommonEvaluateController, viewStyle) {
            val choiceResolver = ChoiceDataResolver(viewStyle)
            override fun setDataItems(
                viewItems: List<CustomField>,
                hideItems: List<CustomField>?,
                data: Map<Any, Any>?
            ): DCController.DCLayoutBuilder<CustomField> {
                // Both the shown and the hidden fields go through the resolver before they are set
                // as view items.
                setViewItems(choiceResolver.resolver(viewItems), choiceResolver.resolver(hideItems))
                return this
            }
        }
    }
}
