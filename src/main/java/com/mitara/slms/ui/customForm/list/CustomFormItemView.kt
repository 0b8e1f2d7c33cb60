/*
 * Renders one CustomForm as a card row in a MultiType list. onCreateViewHolder builds the whole
 * view tree in code and hands its TextViews to the holder, and onBindViewHolder fills those views
 * from the item's data entries. The holder's list keeps the title view at index 0, followed by
 * columnCount field views, so the data entry at index i always goes to the view at index i.
 * formatData turns one non-title entry into a grey label and a dark value, and it groups digits
 * for numeric types.
 */
package com.mitara.slms.ui.customForm.list

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.mitara.slms.R
import com.mitara.slms.bean.CustomForm

import com.drakeet.multitype.ItemViewBinder as ItemBinder
import com.mitara.base.ext.createLineView
import app.image2.nullToDash as orPlaceholder
import com.mitara.base.ext.color as toColorSpan
import com.mitara.base.ext.dp2px
import com.mitara.base.ext.getResColor
import com.mitara.base.ext.joinWith
import com.mitara.base.ext.setShapeBackgroundColor
import com.mitara.base.ext.setShapeCornerRadius

import java.text.DecimalFormat

/**
 * columnCount sets how many field rows each holder gets, so entries after index columnCount are
 * never shown.
 */
class CustomFormItemView(
    private val columnCount: Int = 8,
    val itemClick: (CustomForm, Int) -> Unit
) : ItemBinder<CustomForm, CustomFormItemView.CustomFormViewHolder>() {


    /**
     * The views are built once per holder. The layout holds the title, then the line, then the
     * spacer, then the fields, but contents skips the line and the spacer.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CustomFormViewHolder {
        val contents = mutableListOf<TextView>()
        val contentParentLayout = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            val cornerRadius = dp2px(4).toFloat()
            setShapeCornerRadius(cornerRadius)
            val bgColor = getResColor(R.color.captcha_countdown)
            setShapeBackgroundColor(bgColor)
            layoutParams = LinearLayout.LayoutParams(-1, -2)
            setPadding(
                dp2px(15),
                dp2px(8),
                dp2px(15),
                dp2px(8)
            )
        }

        val titleTextView = TextView(contentParentLayout.context).apply {
            layoutParams = ViewGroup.LayoutParams(-1, -2)
            ellipsize = TextUtils.TruncateAt.END
            isSingleLine = true
            textSize = 16f
            setPadding(0, dp2px(8), 0, dp2px(8))
        }
        contentParentLayout.addView(titleTextView)

        val lineView = contentParentLayout.context.createLineView()
        contentParentLayout.addView(lineView)

        val vSpacer = Space(contentParentLayout.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(4 * 2))
        }
        contentParentLayout.addView(vSpacer)

        contents.add(titleTextView)
        repeat(columnCount) {
            val contentView = TextView(contentParentLayout.context).apply {
                layoutParams = ViewGroup.LayoutParams(-1, -2)
                ellipsize = TextUtils.TruncateAt.END
                isSingleLine = true
                setPadding(0, 0, 0, dp2px(3 * 2))
            }
            contentParentLayout.addView(contentView)
            contents.add(contentView)
        }

        return CustomFormViewHolder(contentParentLayout, lineView, contents)
    }

    override fun onBindViewHolder(holder: CustomFormViewHolder, item: CustomForm) {
        // Holders are recycled, so every view is hidden first; otherwise a shorter item would
        // still show fields left over from a longer one.
        holder.contentTexts.forEach {
            it.isVisible = false
        }
        // The divider is only shown when there is more than the title entry
        holder.vLien.isVisible = !item.data.isNullOrEmpty() && item.data?.size != 1


        // Example: with the default columnCount of 8, contents holds 9 views, so a list of 12
        // entries shows indices 0 to 8 and drops the other three.
        item.data?.forEachIndexed { index, dataValue ->
            if (holder.contentTexts.size > index) {
                val isTitle = index == 0
                val contentView = holder.contentTexts[index].apply {
                    isVisible = true
                }
                if (isTitle) {
                    // The title joins every value of the first entry with a full-width semicolon.
                    contentView.text = dataValue.value.joinWith("；") { it }.orPlaceholder()
                } else {
                    contentView.text = formatData(dataValue)
                }
            }
        }

        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, not at bind time, so it stays correct
            // after the row moves.
            itemClick(item, holder.bindingAdapterPosition)
        }
    }


    companion object {
        fun formatData(dataValue: CustomForm.Data): CharSequence {
            // Labels longer than 8 characters are cut to their first 8 plus "...", so "ABCDEFGHIJ"
            // becomes "ABCDEFGH...".
            val titleLabel = dataValue.label.let {
                if (it.isNullOrEmpty()) {
                    "".orPlaceholder()
                } else if (it.length > 8) {
                    "${it.substring(0, 8)}..."
                } else {
                    it
                }
            }
            return SpannableStringBuilder().apply {
                append(
                    StringBuffer(titleLabel).append("：")
                        .toColorSpan(getResColor(R.color.color999999))
                )
                if (dataValue.type == "NUMBER" || dataValue.type == "AMOUNT") {
                    // A value of 0 means the values are passed through below without formatting.
                    val digitsLength = if (dataValue.thousandsSeparator == true) {
                        3
                    } else {
                        0
                    }
                    val moneyCode = dataValue.moneyCode
                    // The currency code is added only when there are values, so an empty amount
                    // never shows a bare code.
                    if (!moneyCode.isNullOrEmpty() && !dataValue.value.isNullOrEmpty()) {
                        append(moneyCode.toColorSpan(getResColor(R.color.color333333)))
                    }
                    append(
                        dataValue.value.joinWith("；") { value ->
                            val number = value.toBigDecimalOrNull()
                            // A value that does not parse as a BigDecimal is kept as it was typed,
                            // even for numeric types.
                            if (number == null || digitsLength == 0) {
                                value
                            } else {
                                DecimalFormat().apply {
                                    groupingSize = digitsLength
                                    // The number of fraction digits follows the input's own scale,
                                    // so nothing is rounded, and trailing zeros still drop.
                                    // Example: "1234567.50" becomes "1,234,567.5" in a locale that
                                    // groups with commas. A negative scale is clamped to 0.
                                    maximumFractionDigits = number.scale().coerceAtLeast(0)
                                }.format(number)
                            }
                        }.orPlaceholder().toColorSpan(getResColor(R.color.color333333))
                    )
                } else {
                    append(
                        dataValue.value.joinWith("；") { it }
                            .orPlaceholder().toColorSpan(getResColor(R.color.color333333))
                    )
                }
            }
        }
    }

    /**
     * contentTexts holds the title view followed by the field views, in the order they are bound.
     */
    class CustomFormViewHolder(
        itemView: View,
        val vLien: View,
        val contentTexts: List<TextView>
    ) : RecyclerView.ViewHolder(itemView)
}
