/*
 * Renders one alert solution per list row: a title numbered in Chinese numerals, then description,
 * cause and countermeasure lines, and a click handler that opens the solution's details. Each of
 * those three lines is a colored label span followed by a colored value span. createBinding
 * resolves the row's four text views by ID, and onBindItem casts its binding back to that same
 * type. toChineseNumber builds the title number, asking digitToChinese for each digit's form in
 * its position.
 */
package app.alert.solution.adapter

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.mitara.base.ext.CommonUtils
import com.mitara.base.ext.colorText
import app.image2.nullToDash
import app.ui.feedback.binding.BindingItem
import com.mitara.slms.R
import com.mitara.slms.bean.AlertSolution
import com.mitara.slms.databinding.ItemAlertSolutionBinding
import kotlin.math.pow

@Suppress("NAME_SHADOWING")
class AlertSolutionBinder : BindingItem<ViewBinding, AlertSolution>() {
    /**
     * Both colors are resolved once per binder and reused for every bound row: labelColor for
     * captions, valueColor for item text.
     */
    val labelColor: Int = CommonUtils.getColor(R.color.color999999)

    val valueColor: Int = CommonUtils.getColor(R.color.color333333)

    override fun getLayoutId(): Int {
        return R.layout.item_alert_solution
    }

    override fun onBindItem(binding: ViewBinding, item: AlertSolution, index: Int) {
        // Throws ClassCastException unless the binding is the ItemAlertSolutionBinding type that
        // createBinding constructs.
        val binding = binding as ItemAlertSolutionBinding
        val item = item as AlertSolution
        val tvTitle = binding.fourthTextView
        // index is zero-based, so the first row reads 解决方案一 and index 11 reads 解决方案十二.
        val titleText = StringBuffer("解决方案").append(
            toChineseNumber(
                index + 1
            )
        )
        tvTitle.text = titleText
        val tvDesc = binding.firstTextView
        val descText = SpannableStringBuilder().append(
            "细节描述：".colorText(labelColor)
        ).append(
            item.warningDesc.nullToDash().colorText(valueColor)
        )
        tvDesc.text = descText
        val tvReason = binding.thirdTextView
        val reasonText = SpannableStringBuilder().append(
            "故障原因：".colorText(labelColor)
        ).append(
            item.warningReason.nullToDash().colorText(valueColor)
        )
        tvReason.text = reasonText
        val tvMethod = binding.secondTextView
        val methodText = SpannableStringBuilder().append(
            "处理对策：".colorText(labelColor)
        ).append(
            item.solveMethod.nullToDash().colorText(valueColor)
        )
        tvMethod.text = methodText
        // A fresh listener per bind captures this row's item, so a reused view opens the problem
        // it currently shows.
        binding.solutionLayout.setOnClickListener(SolutionClickListener(item))
    }

    override fun createBinding(view: View): ViewBinding {
        val view = view as LinearLayout
        // Each lookup fails fast with a NullPointerException naming the missing resource.
        val tvDesc = view.findViewById<TextView>(R.id.tvDesc)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvDesc))
        val tvMethod = view.findViewById<TextView>(R.id.tvMethod)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvMethod))
        val tvReason = view.findViewById<TextView>(R.id.tvReason)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvReason))
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvTitle))
        return ItemAlertSolutionBinding(view, view, tvDesc, tvMethod, tvReason, tvTitle)
    }

    /** Converts a number of up to four digits to Chinese numerals. */
    fun toChineseNumber(number: Int): String {
        // Handles 0 to 9999: the leading digit and its unit come first, then the remainder, chosen
        // by length. Traces: 10 gives 十 and returns early, 105 gives 一百零五, 120 gives 一百二十, 1234
        // gives 一千二百三十四.
        val str = number.toString()
        val len = str.length
        var result = StringBuffer()
        var n: Int
        if (len > 1) {
            // n is the leading digit, e.g. 1234 / 1000 = 1; for two digits digitToChinese drops a
            // leading 1, so 12 reads 十二, not 一十二.
            n = number / (10.0.pow(len.toDouble() - 1.0)).toInt()
            result.append(digitToChinese(n, len))
                .append(
                    when (len) {
                        2 -> {
                            "十"
                        }

                        3 -> {
                            "百"
                        }

                        4 -> {
                            "千"
                        }

                        else -> {
                            ""
                        }
                    }
                )
            // Round values such as 20, 300 or 5000 stop here with only the leading digit and unit.
            if (number % (10.0.pow(len.toDouble() - 1.0)).toInt() == 0) {
                return result.toString()
            }
        }
        if (len == 1) {
            n = number
            result.append(digitToChinese(n, 1))
        }
        if (len == 2) {
            n = number % 10
            result.append(digitToChinese(n, 0))
        }
        if (len == 3) {
            n = number % 100
            // A middle zero is written once: 105 becomes 一百零五; otherwise the tens digit keeps its
            // 一, as in 115 becoming 一百一十五.
            if (n < 10) {
                result.append("零").append(digitToChinese(n, 3))
            } else {
                result.append(digitToChinese(n / 10, 3))
                    .append("十")
                result.append(digitToChinese(number % 10, 0))
            }
        }
        if (len == 4) {
            n = number % 1000
            if (n < 10) {
                result.append("零").append(digitToChinese(n, 3))
            } else if (n < 100) {
                result.append("零")
                    .append(digitToChinese(n / 10, 3))
                    .append("十")
                result.append(digitToChinese(number % 10, 0))
            } else {
                // Three significant remaining digits recurse, so 1234 appends
                // toChineseNumber(234).
                result.append(toChineseNumber(n))
            }
        }
        return result.toString()
    }

    /**
     * len is the position context, not a string length: a 1 in the tens place (len 2) is silent,
     * and 0 becomes 零 only when standing alone (len 1); values outside 0 to 9 yield an empty
     * string.
     */
    fun digitToChinese(num: Int, len: Int): String {
        when (num) {
            1 -> {
                return if (len == 2) "" else "一"
            }

            2 -> {
                return "二"
            }

            3 -> {
                return "三"
            }

            4 -> {
                return "四"
            }

            5 -> {
                return "五"
            }

            6 -> {
                return "六"
            }

            7 -> {
                return "七"
            }

            8 -> {
                return "八"
            }

            9 -> {
                return "九"
            }

            0 -> {
                return if (len == 1) "零" else ""
            }

            else -> {
                return ""
            }
        }
    }
}
