/*
 * Wraps text in a SpannableString and attaches size, color, click and trailing-image spans; also
 * gives dash placeholders for empty text and Chinese numerals for small integers. Every span
 * helper goes through toSpannable, so a SpannableString receiver is changed in place and returned,
 * while other text is copied first. A start or end of -1 stands for the start or end of the text.
 */
package app.image2

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import com.mitara.base.ext.sp

/**
 * The index equals the digit's value; toChineseNumber relies on this.
 */
val chineseDigits = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")

/**
 * 设置绝对像素大小.
 * 一般适用于字号.
 *
 * @see AbsoluteSizeSpan
 */
fun CharSequence.setAbsoluteSize(sizeDp: Int, start: Int = -1, end: Int = -1): SpannableString {
    // The value from sp goes to AbsoluteSizeSpan's int constructor, which reads it as pixels.
    val spannable = this.toSpannable()
    spannable.setSpan(
            AbsoluteSizeSpan(sizeDp.sp),
            if (start == -1)
                0
            else
                start,
            if (end == -1)
                length
            else
                end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}

/**
 * 添加点击事件
 *
 */
fun CharSequence.addClickSpan(
    view: TextView?,
    start: Int = -1,
    end: Int = -1,
    onClick: ((View) -> Unit)?
): SpannableString {
    // If onClick is null, the text comes back with no span and the view's movement method is left
    // alone.
    val spannable = this.toSpannable()
    onClick?.apply {
        spannable.setSpan(
            NoUnderlineClickSpan(this),
            if (start == -1)
                0
            else
                start,
            if (end == -1)
                length
            else
                end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod, a TextView does not deliver taps to a ClickableSpan.
        view?.movementMethod = LinkMovementMethod.getInstance()
    }

    return spannable
}

fun CharSequence.addRightDrawable(drawable: Drawable?): SpannableString {
    val spannableString: SpannableString = this.toSpannable()
    drawable?.let {
        // The image replaces the last two characters, so text shorter than two characters is
        // returned unchanged. For "abc", the span covers 1 to 3, which is "bc".
        if (spannableString.length >= 2) {
            // CenteredImageSpan centers on bounds.bottom, so the bounds must start at 0 and use
            // the drawable's minimum size.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            val imageSpan = CenteredImageSpan(drawable)
            spannableString.setSpan(
                imageSpan,
                spannableString.length - 2,
                spannableString.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }
    return spannableString
}

/**
 * 高亮显示[containText]的样式为[color].
 *
 * @param containText 需要高亮显示的文本
 */
fun CharSequence.highlightText(containText: String, @ColorInt color: Int): SpannableString {
    // Only the first match is colored. For example, "a-b-b" with "b" colors index 2 to 3.
    val spannable = this.toSpannable()
    if (this.indexOf(containText) == -1) {
        return spannable
    }
    val st = indexOf(containText)
    val end = indexOf(containText) + containText.length
    return spannable.setForegroundColor(color, st, end)
}

/**
 * A SpannableString is returned as the same object, so later setSpan calls change the caller's
 * text.
 */
fun CharSequence.toSpannable(): SpannableString {
    return if (this is SpannableString) this else SpannableString(this)
}

/**
 * 判断字符是否为null或是空字符则显示 “--”.
 */
fun String?.nullToDash(): String {
    // Only null and "" become "--"; whitespace-only text is returned as it is.
    return if (this == null || this.isEmpty()) "--" else this
}

fun CharSequence?.nullToDash(): CharSequence {
    return if (this == null || this.isEmpty()) "--" else this
}

/**
 * 设置前景色.
 *
 * @see ForegroundColorSpan
 */
fun CharSequence.setForegroundColor(
    @ColorInt color: Int,
    start: Int = -1,
    end: Int = -1
): SpannableString {
    val spannable = this.toSpannable()
    spannable.setSpan(
        ForegroundColorSpan(color),
        if (start == -1)
            0
        else
            start,
        if (end == -1)
            length
        else
            end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannable
}

/**
 * 用中文写数字
 */
fun Int.toChineseNumber(): String {
    // Zero and negative values return 一, not 零.
    if (this < 1) {
        return chineseDigits[1]
    }
    if(this in 1..9) {
        return chineseDigits[this]
    }
    // The tens digit is written only when it is above one, so 10 gives 十, 15 gives 十五, 20 gives 二十
    // and 47 gives 四十七. 100 and above give the fixed text.
    if(this in 10..99){
        val high = this / 10
        val low = this % 10
        val sb = StringBuffer()
        if(high > 1) {
            sb.append(chineseDigits[high])
        }
        sb.append("十")
        if(low > 0) {
            sb.append(chineseDigits[low])
        }
        return sb.toString()
    }
    return "超过九十九"
}
