package core.ui.common.view.util.builder

import android.content.Context
import android.view.View
import com.mitara.base.ext.callPhone as dialPhone
import com.mitara.base.ext.colorOf as resColor
import com.mitara.base.ext.createBrowseView
import com.mitara.base.ext.createInputText as newInputText
import com.mitara.base.ext.dp2px as toPx
import com.mitara.slms.bean.DCData
import com.mitara.slms.view.numberValueRange.NumberValueRangeView
import com.mitara.view.input.InputText
import com.mitara.view.select.SelectView

/** The text field's (DCText) view builders, over the shared helpers of com.mitara.base.ext. */
object DCViewHelper {
    fun createInputText(context: Context, viewData: DCData): InputText = newInputText(context, viewData)

    fun dp2px(value: Int): Int = toPx(value)

    fun colorOf(id: Int): Int = resColor(id)

    fun callPhone(context: Context, phone: CharSequence?) = dialPhone(context, phone)

    /** A read-only row of the title over the text. */
    fun createBrowseTextView(context: Context, title: CharSequence?, text: CharSequence?): SelectView =
        context.createBrowseView(title, text)

    /** A read-only row whose text is shown in textColor; tapping it runs onClick. */
    fun createBrowseActionView(
        context: Context, title: CharSequence?, text: CharSequence?, textColor: Int, onClick: (View) -> Unit,
    ): SelectView = context.createBrowseView(title, text).apply {
        allStateContentTextColor = textColor
        setOnClickListener(onClick)
    }

    /** The search range (from, to) of a number field, under the field's title. */
    fun createNumberRangeView(context: Context, viewData: DCData): NumberValueRangeView =
        NumberValueRangeView(context).apply { setTitle(viewData.title) }
}
