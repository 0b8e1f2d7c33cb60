/*
 * Shows one editable block per work order passed in by the caller, lets the user enter a valid
 * man-hour figure for each, and returns the figures to the caller. The companion contract builds
 * the launch intent with an id and a ValidManHourBean that wraps the input list. initData copies
 * that list into the view model and builds each block in code. It stores each block's EditText in
 * editTexts at the same index as its item. On the submit click the two lists are walked in step,
 * and only non-empty fields become EndServiceOrderValidManHour entries in the returned bean.
 */
package com.mitara.slms.ui.order.serviceOrder.end

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import com.mitara.base.ext.dp2px
import com.mitara.base.ext.getResColor
import app.util.text.newIconSpan as resignedLabel
import com.mitara.base.ext.color
import app.image2.nullToDash
import com.mitara.base.ext.setDrawables as setTextDrawable
import app.order.end.ServiceOrderDecimalWatcher as DecimalInputWatcher
import com.dorvovio.layout._LinearLayout
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.bean.EndServiceOrderValidManHour
import com.mitara.slms.bean.ValidManHourARC
import com.mitara.slms.bean.ValidManHourBean
import com.mitara.slms.databinding.ActivityValidManHourBinding
import com.mitara.base.ext.getShapeDrawable as shapeDrawable

class ValidManHourActivity : BaseActivity() {
    private lateinit var viewBinding: ActivityValidManHourBinding
    /**
     * Holds the work-order list, so the click handler can map each EditText back to its item by
     * index.
     */
    private val viewModel: ValidManHourViewModel by viewModels()
    /**
     * Filled in the same order as viewModel.items, one field per item, so index i in both lists
     * names the same work order.
     */
    private val editTexts = mutableListOf<EditText>()
    /**
     * Lazy, so the colour is resolved on first use while the rows are built rather than at
     * construction time.
     */
    private val textColorDark by lazy { getResColor(R.color.color_333333) }
    private val textColorGray by lazy { getResColor(R.color.color_999999) }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_valid_man_hour
    }

    override fun hasMultiTypeLayout(): Boolean = true

    override fun initData(savedInstanceState: Bundle?) {
        setToolbarVisible(true)
        titleView?.text = "有效工时"
        // The binding must exist before the loop, because each block is added to
        // viewBinding.contentLayout.
        viewBinding = ActivityValidManHourBinding.bind(bindingRootView)

        // Either extra may be absent; a null bean or a null inner list gives an empty item list
        // and no blocks.
        val data = intent.getSerializableExtra("data") as ValidManHourBean?
        val id = intent.getStringExtra("id")

        // Cleared first because the view model can outlive the activity, so a repeated initData
        // must not append a second copy of the items and break the index pairing with the new
        // editTexts.
        viewModel.items.clear()
        viewModel.items.addAll(data?.data.orEmpty())

        // One block per work order; blocks after the first get a gap above them
        viewModel.items.forEachIndexed { index, item ->
            lateinit var editText: EditText
            val itemLayout = _LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                if (index != 0) {
                    addView(View(context).apply {
                        setBackgroundColor(getResColor(R.color.color_f0f0f0))
                        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(10))
                    })
                }
                addView(_LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER_VERTICAL
                    addView(TextView(context).apply {
                        text = "工单号："
                        setTextColor(textColorGray)
                        textSize = 14f
                        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    })
                    addView(TextView(context).apply {
                        text = item.code
                        setTextColor(textColorDark)
                        textSize = 14f
                        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    })
                    // Rows use 16dp side margins; the first row has 16dp on top, later rows 8dp,
                    // and only the last row adds a 16dp bottom margin.
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        topMargin = dp2px(16)
                        leftMargin = dp2px(16)
                        rightMargin = dp2px(16)
                    }
                })
                addView(_LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER_VERTICAL
                    addView(TextView(context).apply {
                        text = "负责人："
                        setTextColor(textColorGray)
                        textSize = 14f
                        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    })
                    addView(TextView(context).apply {
                        text = SpannableStringBuilder().apply {
                            // A handler with status 1 gets the resignedLabel span appended after
                            // the name; a null handler object gives the nullToDash result for the
                            // name and no label.
                            append(item.handlerObj?.name.nullToDash().color(textColorDark))
                            if (item.handlerObj?.status == 1) {
                                append(resignedLabel())
                            }
                        }
                        textSize = 14f
                        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    })
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        topMargin = dp2px(8)
                        leftMargin = dp2px(16)
                        rightMargin = dp2px(16)
                    }
                })
                addView(_LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER_VERTICAL
                    addView(TextView(context).apply {
                        text = "签到签退工时："
                        setTextColor(textColorGray)
                        textSize = 14f
                        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    })
                    addView(TextView(context).apply {
                        // Shown as received; this figure is not editable here and is not sent
                        // back.
                        text = item.work_order_effective_working_hours
                        setTextColor(textColorDark)
                        textSize = 14f
                        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    })
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        topMargin = dp2px(8)
                        leftMargin = dp2px(16)
                        rightMargin = dp2px(16)
                    }
                })
                addView(_LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER_VERTICAL
                    addView(TextView(context).apply {
                        text = "有效工时："
                        // Marker drawable on the left of the label
                        setTextDrawable(R.drawable.ic_required)
                        setTextColor(textColorDark)
                        textSize = 14f
                        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    })
                    // Assigned inside the row's apply block, so the field can be added to the row
                    // here and recorded in editTexts once the whole block is built.
                    editText = EditText(context).apply {
                        hint = "最多保留两位小数"
                        setPadding(dp2px(8), dp2px(6), dp2px(8), dp2px(6))
                        val strokeColor = getResColor(R.color.color_e2e2e2)
                        shapeDrawable(this).setStroke(1, strokeColor)
                        shapeDrawable(this).setCornerRadius(2f)
                        // Requests a numeric keyboard that also allows a decimal point.
                        inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
                        setTextColor(textColorDark)
                        textSize = 14f
                        // Prefills an earlier figure; a null or empty value leaves the field blank
                        // with the hint showing.
                        if (!item.work_order_working_hours.isNullOrEmpty())
                            setText(item.work_order_working_hours)
                        // Attached after setText, so the prefilled value is set before the watcher
                        // starts observing changes; the watcher gets the field itself, twice, and
                        // 2.
                        addTextChangedListener(DecimalInputWatcher(this, this, 2))
                        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                    addView(editText)
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        topMargin = dp2px(8)
                        leftMargin = dp2px(16)
                        rightMargin = dp2px(16)
                        bottomMargin = dp2px(16)
                    }
                })
            }
            viewBinding.contentLayout.addView(itemLayout)
            // Added right after its block is built, which keeps editTexts index-aligned with
            // viewModel.items.
            editTexts.add(editText)
        }

        // With no work orders, the multi-type layout is switched to its child at index 2.
        if (viewModel.items.isEmpty())
            multiTypeLayout?.showChildAt(2)

        viewBinding.shapeTextView.setOnClickListener {
            val list =
                mutableListOf<EndServiceOrderValidManHour>()
            // Walks the fields and reads the item at the same index; empty fields are skipped, so
            // the result may hold fewer entries than there are items, or none. Example: with three
            // items and the middle field left blank, the list gets two entries, for items 0 and 2.
            editTexts.forEachIndexed { index, editText ->
                val item = viewModel.items[index]
                if (!editText.text.isNullOrEmpty()) {
                    list.add(
                        EndServiceOrderValidManHour(
                            item.work_order_id,
                            editText.text.toString().toBigDecimal()
                        )
                    )
                }
            }
            // The result bean carries the entries only in backData, under the key that parseResult
            // checks for.
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("intentForData", ValidManHourBean(backData = list))
            })
            finish()
        }
    }

    companion object {
        /**
         * Keeps launch and result handling together, so a caller registers a single contract; a
         * null input gives a null id and a bean wrapping a null list.
         */
        fun resultContractFor(): ActivityResultContract<ValidManHourARC?, ValidManHourBean?> =
            object : ActivityResultContract<ValidManHourARC?, ValidManHourBean?>() {

                override fun createIntent(context: Context, input: ValidManHourARC?): Intent =
                    Intent(
                        context,
                        ValidManHourActivity::class.java
                    ).apply {
                        putExtra("id", input?.id)
                        putExtra("data", ValidManHourBean(input?.list))
                    }

                override fun parseResult(resultCode: Int, intent: Intent?): ValidManHourBean? {
                    // Returns null on cancel, on a missing intent, or when the result lacks
                    // intentForData; otherwise it returns the bean set by the submit click.
                    return if (resultCode == Activity.RESULT_OK && intent != null && intent.hasExtra(
                            "intentForData"
                        )
                    )
                        intent.getSerializableExtra("intentForData") as ValidManHourBean?
                    else null
                }
            }
    }
}
