/*
 * A popup that builds one clickable icon-and-label row for each entry in buttons when initViews
 * runs. It adds each row to the content layout and hands the rows' ids to a ConstraintLayout Flow,
 * which arranges them starting from the left. Tapping a row reports the button and its index, then
 * closes the popup. Because the rows are built once, buttons and onButtonClick must be set before
 * initViews; later changes to the list are not shown.
 */
package com.mitara.slms.popup.more

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Flow

import com.dorvovio.layout._LinearLayout
import com.mitara.base.popup.BasePartShadowPopupView
import com.mitara.slms.R
import com.mitara.slms.bean.MoreIconButton
import com.mitara.slms.databinding.PopMoreIconButtonBinding

import com.mitara.base.ext.dp
import com.mitara.base.ext.setOnClickDelayListener

@SuppressLint("VisibleForTests", "SetTextI18n")
class MoreIconButtonPop(context: Context) : BasePartShadowPopupView(context) {

    /**
     * Assigned in initViews, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: PopMoreIconButtonBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_more_icon_button
    }

    @JvmField
    var onButtonClick: (MoreIconButton, Int) -> Unit = { _, _ -> }

    @JvmField
    val buttons: MutableList<MoreIconButton> = ArrayList()

    override fun initViews() {
        viewBinding = PopMoreIconButtonBinding.bind(bindingRootView)

        // 点击布局，关闭弹窗
        viewBinding.contentLayout.setOnClickListener {
            dismiss()
        }

        // Collects each row's id in insertion order, which sets the order the Flow lays the rows
        // out in.
        val ids = mutableListOf<Int>()
        buttons.forEach { button ->
            val buttonView = _LinearLayout(context).apply {
                // Flow refers to views by id, so each row needs its own unique generated id.
                id = View.generateViewId()
                // Left and top padding only; spacing between rows in the Flow comes from this
                // padding.
                setPadding(16.dp, 12.dp, 0, 0)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER
                addView(ImageView(context).apply {
                    layoutParams = LinearLayout.LayoutParams(36.dp, 36.dp)
                    setImageResource(button.icon)
                })
                addView(TextView(context).apply {
                    setPadding(6.dp, 0, 0, 0)
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    text = button.name
                })

                setOnClickDelayListener {
                    // indexOf runs at click time and returns the first equal entry, so with
                    // duplicate buttons every duplicate reports the first one's index.
                    onButtonClick(button, buttons.indexOf(button))
                    dismiss()
                }
                viewBinding.contentLayout.addView(this)
            }

            ids.add(buttonView.id)
        }

        // Set after all rows are added, so the Flow positions every row in one pass.
        viewBinding.flow.referencedIds = ids.toIntArray()
        viewBinding.flow.setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START)
    }


}
