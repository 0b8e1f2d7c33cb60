/*
 * Renders one text field of a dynamic form in three modes: a read-only browse view, an editable
 * form input with a line border, and a search control that is a framed input or, for NUMBER and
 * MONEY, a number range view. createTextView configures the input from viewData.textData and wires
 * clear and focus-loss events to isBeyondBorder and changeListener. buildFormParams and
 * buildSearchParams turn the current view content into Cond entries keyed by viewData.fieldName.
 * isRequiredEmpty and showWarning both call isBeyondBorder first, so a length or range warning
 * takes priority over the base class's own warning.
 */
package com.mitara.slms.ui.dc.child

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mitara.slms.BasicApp
import com.mitara.slms.R
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.addCond
import com.mitara.slms.view.numberValueRange.NumberValueRangeView
import com.mitara.view.input.InputText
import app.network.style.DcStyle
import app.dc.view.field.DCFieldView as BaseDCChild
import app.user.gender.CondOperator
import app.image2.addRightDrawable
import app.input.type.BorderStyle
import app.input.type.InputType
import com.mitara.base.ext.CommonUtils as DCViewHelper
import app.view.util.ChartViewUtil
import java.math.BigDecimal

/**
 * The class is open, so subclasses can reuse it; when viewData.textData is null, browse mode falls
 * back to a plain text view.
 */
open class DCText(private val context: Context, dcStyle: DcStyle, private val viewData: DCData) : BaseDCChild(context, dcStyle, viewData) {

    private fun createTextView(borderStyle: BorderStyle): View {
        return DCViewHelper.createInputText(context, viewData).apply {
            viewStyle = borderStyle
        }.also {
            // With no textData the input is returned with only its border style set: no limits, no
            // value and no listeners.
            viewData.textData?.run {
                it.run {
                    inputMode = textModel
                    maxInputLine = textMaxLine
                    maxInputLength = textMaxLength
                    // The counter appears only when the flag is true and a positive max length
                    // exists; a textMaxLength of 0 hides it.
                    this.showInputCount = viewData.textData?.showInputCount == true && textMaxLength > 0
                    if (textMaxLine == 1) {
                        ellipsize = TextUtils.TruncateAt.END
                    }
                    if (isNumberType()) {
                        // A decimalPlaces of -1 becomes 5 digits, while any other value is used as
                        // is; for example, 2 gives 2.
                        decimalDigits = if (decimalPlaces == -1) 5 else decimalPlaces
                    }
                    if (textModel == InputType.MONEY) {
                        insertContainerViewAtStart(TextView(context).apply {
                            ChartViewUtil.setLayoutSize(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            // The currency label comes from currencyType, falling back to the
                            // money_symbol string resource.
                            text = currencyType ?: BasicApp.instance.getString(R.string.money_symbol)
                            textSize = 12f
                            // The 4dp gap goes on the label's right for FRAME and on its left for
                            // LIEN; other styles get no padding.
                            when (borderStyle) {
                                BorderStyle.FRAME -> {
                                    setPadding(0, 0, DCViewHelper.dp2px(4), 0)
                                }
                                BorderStyle.LIEN -> {
                                    setPadding(DCViewHelper.dp2px(4), 0, 0, 0)
                                }
                                else -> {}
                            }
                        })
                    }
                    if (isNumberType() && !value.isNullOrEmpty()) {
                        // toPlainString drops scientific notation, so "1E+3" shows as "1000"; text
                        // that BigDecimal cannot parse is shown unchanged.
                        setText(kotlin.runCatching {
                            BigDecimal(value?.toString()).toPlainString()
                        }.getOrElse {
                            value.toString()
                        })
                    } else {
                        setText(value)
                    }
                    setOnClearTextActionListener {
                        changeListener()
                    }
                    setFocusListener { _, hasFocus ->
                        if (hasFocus) return@setFocusListener
                        isBeyondBorder()
                        changeListener()
                    }
                }
            }
        }
    }

    /**
     * @return true if the entered text breaks the minimum length or the number range; a warning is shown then
     */
    internal fun isBeyondBorder(): Boolean {
        (viewData.textData)?.run {
            (childView as? InputText)?.apply {
                val value = text
                // Checks are skipped while the input has focus or is empty, so an empty field is
                // left to the base class's required check.
                if (!isInputFocused && !value.isNullOrEmpty()) {
                    // Length is checked before range; with textMinLength 3, "12" warns even if it
                    // is a valid number.
                    if (value.length < textMinLength) {
                        showWarning("${viewData.title}最小字数不能小于$textMinLength", true)
                        return true
                    } else if (isNumberType()) {
                        // Text that does not parse yields null and raises no range warning;
                        // BigDecimal comparison treats "5.00" and 5 as equal.
                        val number = kotlin.runCatching { BigDecimal(value) }.getOrNull()
                        if (number != null && number < minNumber) {
                            showWarning("${viewData.title}不能小于$minNumber", true)
                            return true
                        } else if (number != null && number > maxNumber) {
                            showWarning("${viewData.title}不能大于$maxNumber", true)
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * MONEY counts as a number type for formatting, validation and the search control.
     */
    private fun isNumberType() = viewData.textData?.textModel == InputType.NUMBER || viewData.textData?.textModel == InputType.MONEY

    override fun buildBrowseChild(): View {
        // The value is held in a var so number types can swap in their plain-string form before
        // display.
        var result: CharSequence? = viewData.textData?.value
        return viewData.textData?.run {
            // Empty or null values, whatever the mode, skip the phone and money decoration and
            // show a plain text view.
            if (result.isNullOrEmpty().not()) {
                if (isNumberType()) {
                    result = kotlin.runCatching {
                        BigDecimal(result.toString()).toPlainString()
                    }.getOrElse { result }
                }
                when (textModel) {
                    InputType.PHONE -> {
                        DCViewHelper.createBrowseActionView(
                            context,
                            viewData.title,
                            StringBuffer().append(result).append("   ")
                                .addRightDrawable(ContextCompat.getDrawable(context, R.drawable.icon_phone)),
                            DCViewHelper.colorOf(R.color.COLOR_FF666666)
                        ) {
                            // Tapping calls the possibly reformatted value, not the raw field
                            // value.
                            DCViewHelper.callPhone(context, result)
                        }
                    }
                    InputType.MONEY -> {
                        DCViewHelper.createBrowseTextView(
                            context,
                            viewData.title,
                            StringBuffer().apply {
                                append(currencyType ?: BasicApp.instance.getString(R.string.money_symbol))
                                append(" ")
                                // For example, currencyType "USD" and value "12.5" display as "USD
                                // 12.5".
                                append(result)
                            }.toString(),
                        )
                    }
                    else -> {
                        DCViewHelper.createBrowseTextView(
                            context,
                            viewData.title,
                            result
                        )
                    }
                }
            } else {
                DCViewHelper.createBrowseTextView(
                    context,
                    viewData.title,
                    result
                )
            }
        } ?: DCViewHelper.createBrowseTextView(
            context,
            viewData.title,
            result
        )
    }

    override fun buildFormChild(): View {
        return createTextView(BorderStyle.LIEN)
    }

    override fun buildFormParams(view: View): MutableList<Cond> {
        return ArrayList<Cond>().apply {
            if (view is InputText && !view.text.isNullOrEmpty()) {
                view.text?.run {
                    // NUMBER fields match with EQ; every other mode, including MONEY or a null
                    // textModel, uses IN. The value sent is the input's raw text.
                    addCond(viewData.textData?.textModel?.let {
                        when (it) {
                            InputType.NUMBER -> CondOperator.EQ.value
                            else -> CondOperator.IN.value
                        }
                    } ?: CondOperator.IN.value, viewData.fieldName, view.text)
                }
            }
        }
    }

    override fun buildSearchChild(): View {
        return when {
            // Number types search by a start/end range instead of free text.
            isNumberType() -> DCViewHelper.createNumberRangeView(context, viewData).apply {
                setTitle(viewData.title)
            }
            else -> {
                createTextView(BorderStyle.FRAME)
            }
        }
    }

    override fun buildSearchParams(view: View): MutableList<Cond> {
        return when {
            isNumberType() && view is NumberValueRangeView -> {
                // An empty bound is stored as "", so the list always has two entries; start "10"
                // with an empty end gives ["10", ""].
                ArrayList<Any?>().also {
                    it.add(if (view.startText.isNullOrEmpty()) "" else view.startText)
                    it.add(if (view.endText.isNullOrEmpty()) "" else view.endText)
                }.takeIf {
                    // If both bounds are empty, the result is an empty list rather than a RANGE
                    // condition.
                    view.startText.isNullOrEmpty().not() || view.endText.isNullOrEmpty().not()
                }?.run {
                    ArrayList<Cond>().apply {
                        addCond(CondOperator.RANGE.value, viewData.fieldName, this@run)
                    }
                } ?: ArrayList<Cond>()
            }
            else -> {
                ArrayList<Cond>().apply {
                    // Text search reuses the form logic, so the EQ/IN choice is the same in both
                    // modes.
                    addAll(buildFormParams(view))
                }
            }
        }
    }

    /**
     * @return true if the value is out of its limits or a required value is missing
     */
    override val isRequiredEmpty: Boolean get() {
        // isBeyondBorder runs first and shows its own warning as a side effect before the base
        // required check.
        return isBeyondBorder() || super.isRequiredEmpty
    }

    override fun showWarning(isError: Boolean, title: String?, determinShowWarning: String?, msg: String?) {
        // When a length or range warning is already showing, the base warning is suppressed so it
        // does not overwrite it.
        if (isBeyondBorder()) {
            return
        }
        super.showWarning(isError, title, determinShowWarning, msg)
    }

    companion object {
        const val TYPE = "text"
    }

}
