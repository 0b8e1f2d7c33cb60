/*
 * Builds the view and query conditions for one text-style field of a data form, in three modes:
 * browse, form and search. Browse mode shows the stored value read-only. Number and money values
 * are formatted, and phone values can be tapped to dial. Form and search modes build an input
 * through createInputText, read the typed text back as conditions, and refill the input from JSON
 * in bindView. The mode builders, isBeyondBorder and isNumberType all read the shared
 * dcData.textData, and buildSearchChild rewrites its limits before building the search input.
 */
package app.customform.dc.association.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.mitara.base.ext.createInputText as buildInputText
import com.mitara.base.ext.CommonUtils.createNumberRangeView as buildNumberValueRangeView
import com.mitara.base.ext.callPhone
import com.mitara.base.ext.buildDetailDc as createClickableTitleValueView
import com.mitara.base.ext.createBrowseView as createTitleValueView
import com.mitara.base.ext.dp
import com.mitara.base.ext.formatToMultitude
import com.mitara.base.ext.getResColor
import com.mitara.base.ext.getStringOrNull
import com.mitara.base.ext.hasValue
import com.mitara.base.ext.toSearchValue
import app.customform.field.parser.ConditionOperator
import app.customform.field.parser.DcAssociationFormBase
import app.image2.addRightDrawable
import app.input.type.BorderStyle
import app.input.type.InputType
import app.network.style.DcStyle
import com.mitara.base.ext.setLayoutSize
import com.mitara.slms.BasicApp
import com.mitara.slms.R
import com.mitara.slms.bean.Cond
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.addCond
import com.mitara.slms.view.numberValueRange.NumberValueRangeView
import com.mitara.view.input.InputText
import java.math.BigDecimal
import org.json.JSONObject

/**
 * Adapts a DCData text field to the DcAssociationFormBase view and condition hooks, choosing
 * number handling whenever the text model is NUMBER or MONEY.
 */
class TextInputControl constructor(context: Context, dcStyle: DcStyle, viewData: DCData) : DcAssociationFormBase(context, dcStyle, viewData) {

    private val appContext = context
    private val dcData = viewData

    override fun buildBrowseChild(): View {
        val textData = dcData.textData
        var text: CharSequence? = textData?.value
        if (textData != null && !text.isNullOrEmpty()) {
            // A grouping size of 3 turns on thousands grouping in formatToMultitude, and 0 leaves
            // the digits ungrouped.
            var separator = 0
            if (textData.thousandsSeparator) {
                separator = 3
            }
            // Without configured decimal places, keep as many as the stored value has
            var decimalDigits = textData.decimalPlaces
            // With decimalPlaces -1, a stored "12.345" splits into "12" and "345", so 3 decimal
            // digits are kept.
            if (decimalDigits == -1 && text.contains(".")) {
                val split = text.toString().split(".")
                if (split.size >= 2) {
                    decimalDigits = split[1].length
                }
            }
            if (isNumberType()) {
                // If the value can't be parsed as a BigDecimal, the raw stored text is shown
                // unchanged.
                text = try {
                    BigDecimal(text.toString()).formatToMultitude(decimalDigits = decimalDigits, groupingSize = separator)
                } catch (e: Throwable) {
                    text
                }
            }
            return when (textData.textModel) {
                InputType.TEXT -> {
                    appContext.createTitleValueView(
                        dcData.title,
                        StringBuffer().append(text).toString()
                    )
                }

                InputType.MONEY -> {
                    // The configured currency type comes first, then the money_symbol string
                    // resource when none is set, then a space and the value.
                    appContext.createTitleValueView(
                        dcData.title,
                        StringBuffer()
                            .append(textData.currencyType ?: BasicApp.sApp.getString(R.string.money_symbol))
                            .append(" ")
                            .append(text)
                            .toString()
                    )
                }

                InputType.PHONE -> {
                    // Three trailing spaces separate the number from the phone icon drawable
                    // appended on the right, and the value is shown in the schedule_step_done
                    // color.
                    appContext.createClickableTitleValueView(
                        dcData.title,
                        StringBuffer().append(text).append("   ")
                            .addRightDrawable(ContextCompat.getDrawable(appContext, R.drawable.icon_phone)),
                        getResColor(R.color.schedule_step_done)
                    ) {
                        // Dials the raw stored text; phone fields are not number types, so no
                        // formatting was applied to it.
                        callPhone(appContext, text)
                    }
                }

                else -> {
                    appContext.createTitleValueView(
                        dcData.title,
                        text
                    )
                }
            }
        }
        // Reached when textData is null or the stored value is empty, so the title is shown with a
        // null or empty value.
        val adaptTitle = dcData.title
        return appContext.createTitleValueView(
            adaptTitle, text
        )
    }

    override fun buildFormChild(): View {
        return createInputText(BorderStyle.LIEN)
    }

    /**
     * Form mode yields at most one LIKE condition on the field name, and none when the input is
     * empty.
     */
    override fun buildFormParams(child: View): List<Cond> {
        val params = ArrayList<Cond>()
        if (child is InputText) {
            if (child.text.isNullOrEmpty()) return params
            addCond(
                params, ConditionOperator.LIKE.type, dcData.fieldName,
                when {
                    isNumberType() -> {
                        // Number and money fields send a BigDecimal parsed from the typed text
                        // instead of the string.
                        child.text?.let { BigDecimal(it) }
                    }

                    else -> {
                        child.text
                    }
                }
            )
        }
        return params
    }

    /**
     * Rewrites the shared dcData before building: the field stops being required, becomes editable
     * and loses its stored value. Length limits drop to 0 and number bounds widen to the Int
     * range, so createInputText and isBeyondBorder see the relaxed limits afterwards.
     */
    override fun buildSearchChild(): View {
        dcData.required = false
        dcData.edit = true
        val textData = dcData.textData
        textData?.value = null
        textData?.textMaxLine = 0
        textData?.textMinLength = 0
        textData?.textMaxLength = 0
        textData?.minNumber = BigDecimal.valueOf(Int.MIN_VALUE.toLong())
        textData?.maxNumber = BigDecimal.valueOf(Int.MAX_VALUE.toLong())
        return if (isNumberType()) {
            buildNumberValueRangeView(appContext, dcData).also {
                it.setInputModel(textData?.textModel ?: InputType.NUMBER)
                // Range inputs accept up to 5 decimal places whatever the field's own setting is.
                it.setDecimalDigits(5)
            }
        } else {
            val adultInputText = createInputText(BorderStyle.FRAME)
            // Email checking is turned off so partial addresses can be typed as search terms.
            if (textData?.textModel == InputType.EMAIL) adultInputText.checkEnabled = false
            adultInputText
        }
    }

    /**
     * Numeric range inputs give one condition. With start 10 and end 20 it is RANGE [10, 20],
     * start alone gives GTE [10], and end alone gives LTE [20].
     */
    override fun buildSearchParams(child: View): List<Cond> {
        val params = ArrayList<Cond>()
        if (isNumberType() && child is NumberValueRangeView) {
            val values = ArrayList<BigDecimal>()
            val start = child.startText
            val end = child.endText
            if (!start.isNullOrEmpty()) {
                values.add(BigDecimal(start))
            }
            if (!end.isNullOrEmpty()) {
                values.add(BigDecimal(end))
            }
            val activeOperator = when {
                !start.isNullOrEmpty() && !end.isNullOrEmpty() -> {
                    ConditionOperator.RANGE
                }

                !start.isNullOrEmpty() -> {
                    ConditionOperator.GTE
                }

                !end.isNullOrEmpty() -> {
                    ConditionOperator.LTE
                }

                else -> {
                    // This branch only runs when both ends are empty, and then values is empty so
                    // no condition is added.
                    ConditionOperator.RANGE
                }
            }
            if (values.isNotEmpty()) {
                addCond(params, activeOperator.type, dcData.fieldName, values)
            }
        } else if (child is InputText) {
            if (child.text.isNullOrEmpty()) return params
            // Plain text inputs give a LIKE condition whose value passes through toSearchValue
            // first.
            addCond(
                params, ConditionOperator.LIKE.type, dcData.fieldName,
                toSearchValue(
                    when {
                        isNumberType() -> {
                            child.text?.let { BigDecimal(it) }
                        }

                        else -> {
                            child.text
                        }
                    }
                )
            )
        }
        return params
    }

    /**
     * Fills an InputText from the "data" key, and clears the input when that key has no value.
     */
    override fun bindView(child: View, jsonObject: JSONObject) {
        if (child is InputText) {
            if (!jsonObject.hasValue("data")) {
                child.text = null
                return
            }
            val readResult = dcData.textData
            // Number types go through BigDecimal and back to a string, so a JSON number or numeric
            // string becomes one plain decimal form.
            val value = if (isNumberType()) BigDecimal(jsonObject.get("data").toString()).toString() else jsonObject.getStringOrNull("data") ?: ""
            // Reformats only when textData exists, decimalPlaces is set and a stored value is
            // present. It uses the input's own decimalDigits and no grouping.
            if ((readResult == null || readResult.decimalPlaces != -1) && readResult?.value?.isNotEmpty() == true && isNumberType()) {
                child.text = BigDecimal(value).formatToMultitude(
                    decimalDigits = child.decimalDigits,
                    groupingSize = 0
                )
            } else {
                child.text = value
            }
        }
    }

    /**
     * A value outside the length or number bounds counts as required-empty, which blocks
     * submission the same way a missing value does.
     */
    override val isRequiredEmpty: Boolean get() {
        return isBeyondBorder() || super.isRequiredEmpty
    }

    /**
     * When a bound check already failed, its specific warning is kept and the base class warning
     * is not shown over it.
     */
    override fun showWarning(show: Boolean, title: String?, content: String?, tip: String?) {
        if (isBeyondBorder()) return
        super.showWarning(show, title, content, tip)
    }

    /**
     * Builds the configured InputText, applies textData limits and formatting, and wires clear and
     * focus-loss handling to changeListener. Without textData it returns the bare input with only
     * its border style set.
     */
    fun createInputText(inputStyle: BorderStyle): InputText {
        val readResult = dcData.textData
        val inputText = buildInputText(appContext, dcData)
        inputText.viewStyle = inputStyle
        if (readResult != null) {
            inputText.inputMode = readResult.textModel
            inputText.maxInputLine = readResult.textMaxLine
            inputText.maxInputLength = readResult.textMaxLength
            // A character counter only makes sense with a positive max length, so a length of 0
            // hides it even when showInputCount is on.
            inputText.showInputCount = readResult.showInputCount && readResult.textMaxLength > 0
            if (readResult.textMaxLine == 1) {
                inputText.ellipsize = TextUtils.TruncateAt.END
            }
            if (isNumberType()) {
                // An unset decimalPlaces (-1) allows 5 decimal places in the input.
                inputText.decimalDigits = if (readResult.decimalPlaces == -1) 5 else readResult.decimalPlaces
            }
            if (readResult.textModel == InputType.MONEY) {
                val moneyUnit = TextView(inputText.context)
                moneyUnit.setLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                moneyUnit.text = readResult.currencyType ?: BasicApp.sApp.getString(R.string.money_symbol)
                moneyUnit.textSize = 12f
                // The currency label sits at the start, padded 4dp on the right for FRAME and 4dp
                // on the left for LIEN.
                when (inputStyle) {
                    BorderStyle.FRAME -> moneyUnit.setPadding(0, 0, 4.dp, 0)
                    BorderStyle.LIEN -> moneyUnit.setPadding(4.dp, 0, 0, 0)
                    else -> {}
                }
                inputText.insertContainerViewAtStart(moneyUnit)
            }
            // With decimalPlaces 2, a stored "3.5" is passed to formatToMultitude with the input's
            // decimal digits and no grouping before it is shown. A value that fails to parse is
            // shown as stored.
            if (readResult.decimalPlaces != -1 && !readResult.value.isNullOrEmpty() && isNumberType()) {
                val value = readResult.value
                val num = try {
                    value?.toString()?.let {
                        BigDecimal(it).formatToMultitude(
                            decimalDigits = inputText.decimalDigits,
                            groupingSize = 0
                        )
                    }
                } catch (e: Throwable) {
                    value?.toString()
                }
                inputText.text = num
            } else {
                inputText.text = readResult.value?.toString()
            }
            // Clearing the text with the clear action counts as a change, just like typing.
            inputText.clearTextActionListener = {
                changeListener()
            }
            inputText.setFocusListener(object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if (!hasFocus) {
                        // On focus loss the typed number is reformatted with the same rules used
                        // for the initial value.
                        if (readResult.decimalPlaces != -1 && !inputText.text.isNullOrEmpty() && isNumberType()) {
                            val text = inputText.text
                            inputText.text = text?.let {
                                try {
                                    BigDecimal(it).formatToMultitude(
                                        decimalDigits = inputText.decimalDigits,
                                        groupingSize = 0
                                    )
                                } catch (e: Throwable) {
                                    it
                                }
                            }
                        }
                        // Called only to show a bounds warning on the input; the returned flag is
                        // not used here.
                        isBeyondBorder()
                        changeListener()
                    }
                }
            })
        }
        return inputText
    }

    /**
     * Checks the bounds only when the input is unfocused and non-empty. Minimum length is checked
     * first, then the number range, and it stops at the first failure after showing its warning.
     * For example, with minNumber 0, the text "-5" shows the lower-bound warning and returns true.
     */
    fun isBeyondBorder(): Boolean {
        val readResult = dcData.textData
        if (readResult != null) {
            val childView = childView
            if (childView != null && childView is InputText) {
                val text = childView.text
                if (!childView.isInputFocused && !text.isNullOrEmpty()) {
                    if (text.length < readResult.textMinLength) {
                        childView.showWarning(
                            dcData.title + "最小字数不能小于" + readResult.textMinLength,
                            true
                        )
                        return true
                    } else if (isNumberType() && text.toString().toBigDecimalOrNull() != null) {
                        if (BigDecimal(text).compareTo(readResult.minNumber) < 0) {
                            childView.showWarning(
                                dcData.title + "不能小于" + readResult.minNumber,
                                true
                            )
                            return true
                        } else if (BigDecimal(text).compareTo(readResult.maxNumber) > 0) {
                            childView.showWarning(
                                dcData.title + "不能大于" + readResult.maxNumber,
                                true
                            )
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * MONEY counts as numeric, so money fields get the same parsing, decimal formatting and range
     * checks as NUMBER.
     */
    fun isNumberType(): Boolean {
        val textData = dcData.textData
        return (textData?.textModel == InputType.NUMBER
                || textData?.textModel == InputType.MONEY)
    }
}
