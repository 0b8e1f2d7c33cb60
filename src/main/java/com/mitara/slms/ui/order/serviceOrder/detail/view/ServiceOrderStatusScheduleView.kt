/*
 * Shows a service order's progress as a card with a step track. The constructor inflates the step
 * layout once and adds it as the card's only child. After that, setState rewrites the texts,
 * check-icon visibilities and divider colours on that binding for a numeric order state. Each call
 * overwrites what the previous call set, except for the views that only the cancelled branch
 * touches.
 */
package com.mitara.slms.ui.order.serviceOrder.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import com.mitara.base.ext.getColor
import com.mitara.slms.R
import com.mitara.slms.databinding.ViewServiceOrderStatusScheduleBinding

class ServiceOrderStatusScheduleView : CardView {

    private val inflater: LayoutInflater

    /**
     * Public so callers can reach the inflated step views directly; it is assigned once in the
     * constructor and always wraps the child added by addView.
     */
    val binding: ViewServiceOrderStatusScheduleBinding

    /**
     * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
     * built both from code and from XML; a defStyleAttr of 0 applies no default style attribute.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflater = LayoutInflater.from(context)
        // Because the layout is inflated with a null parent, the root's own layout_ attributes are
        // not applied, and addView below attaches it with the card's default layout params.
        binding = ViewServiceOrderStatusScheduleBinding.bind(
            inflater.inflate(R.layout.view_service_order_status_schedule, null)
        )
        // The binding's views are inflated detached, so without this call they would exist but
        // never be shown.
        addView(binding.root)
    }

    /**
     * State codes 1 to 5 each map to a step display, and every other value, including 0 and
     * negatives, is treated as cancelled. Branches 1 to 5 all set the same group of views, so
     * among those states the result does not depend on the order of calls.
     */
    fun setState(state: Int) {
        when (state) {
            //待接单
            1 -> {
                binding.apply {
                    tvTitle.text = "待接单"
                    tv.text = "待接单"
                    tv2.text = "待确认"
                    firstIcon.setImageResource(R.drawable.img_service_order_status_yes)
                    // Dividers turn to schedule_step_done stage by stage: none in state 1; first,
                    // seventh and third in state 2; second and fifth added in state 3; fourth and
                    // sixth added in states 4 and 5. iv1, iv2 and iv3 become visible at those same
                    // stages.
                    firstDivider.setBackgroundColor(getColor(R.color.schedule_step_todo))
                    seventhDivider.setBackgroundColor(getColor(R.color.schedule_step_todo))
                    // INVISIBLE rather than GONE keeps each icon's space in the layout, so the
                    // track keeps its shape while steps are still pending.
                    iv1.visibility = View.INVISIBLE
                    thirdDivider.setBackgroundColor(getColor(R.color.schedule_step_todo))
                    secondDivider.setBackgroundColor(getColor(R.color.schedule_step_todo))
                    iv2.visibility = View.INVISIBLE
                    fifthDivider.setBackgroundColor(getColor(R.color.schedule_step_todo))
                    fourthDivider.setBackgroundColor(getColor(R.color.schedule_step_todo))
                    iv3.visibility = View.INVISIBLE
                    sixthDivider.setBackgroundColor(getColor(R.color.schedule_step_todo))
                    // Exactly one step text per branch gets colour color333333 (tv here, then
                    // secondText, tv2 and fourthText for the later states), and the other three
                    // get color999999.
                    tv.setTextColor(getColor(R.color.color333333))
                    secondText.setTextColor(getColor(R.color.color999999))
                    tv2.setTextColor(getColor(R.color.color999999))
                    fourthText.setTextColor(getColor(R.color.color999999))
                }
            }
            //处理中
            2 -> {
                binding.apply {
                    tvTitle.text = "处理中"
                    // From state 2 on, the first step reads 已接单 instead of 待接单, while tv2 keeps
                    // 待确认 until the completed branch.
                    tv.text = "已接单"
                    tv2.text = "待确认"
                    firstIcon.setImageResource(R.drawable.img_service_order_status_yes)
                    firstDivider.setBackgroundColor(getColor(R.color.schedule_step_done))
                    seventhDivider.setBackgroundColor(getColor(R.color.schedule_step_done))
                    iv1.visibility = View.VISIBLE
                    thirdDivider.setBackgroundColor(getColor(R.color.schedule_step_done))
                    secondDivider.setBackgroundColor(getColor(R.color.schedule_step_todo))
                    iv2.visibility = View.INVISIBLE
                    fifthDivider.setBackgroundColor(getColor(R.color.schedule_step_todo))
                    fourthDivider.setBackgroundColor(getColor(R.color.schedule_step_todo))
                    iv3.visibility = View.INVISIBLE
                    sixthDivider.setBackgroundColor(getColor(R.color.schedule_step_todo))
                    tv.setTextColor(getColor(R.color.color999999))
                    secondText.setTextColor(getColor(R.color.color333333))
                    tv2.setTextColor(getColor(R.color.color999999))
                    fourthText.setTextColor(getColor(R.color.color999999))
                }
            }
            //待确认
            3 -> {
                binding.apply {
                    tvTitle.text = "待确认"
                    tv.text = "已接单"
                    tv2.text = "待确认"
                    firstIcon.setImageResource(R.drawable.img_service_order_status_yes)
                    firstDivider.setBackgroundColor(getColor(R.color.schedule_step_done))
                    seventhDivider.setBackgroundColor(getColor(R.color.schedule_step_done))
                    iv1.visibility = View.VISIBLE
                    thirdDivider.setBackgroundColor(getColor(R.color.schedule_step_done))
                    secondDivider.setBackgroundColor(getColor(R.color.schedule_step_done))
                    iv2.visibility = View.VISIBLE
                    fifthDivider.setBackgroundColor(getColor(R.color.schedule_step_done))
                    fourthDivider.setBackgroundColor(getColor(R.color.schedule_step_todo))
                    iv3.visibility = View.INVISIBLE
                    sixthDivider.setBackgroundColor(getColor(R.color.schedule_step_todo))
                    tv.setTextColor(getColor(R.color.color999999))
                    secondText.setTextColor(getColor(R.color.color999999))
                    tv2.setTextColor(getColor(R.color.color333333))
                    fourthText.setTextColor(getColor(R.color.color999999))
                }
            }
            //已完成
            4, 5 -> {
                // States 4 and 5 share this branch, so both show 已完成 with every divider done and
                // all three icons visible.
                binding.apply {
                    tvTitle.text = "已完成"
                    tv.text = "已接单"
                    tv2.text = "已确认"
                    firstIcon.setImageResource(R.drawable.img_service_order_status_yes)
                    firstDivider.setBackgroundColor(getColor(R.color.schedule_step_done))
                    seventhDivider.setBackgroundColor(getColor(R.color.schedule_step_done))
                    iv1.visibility = View.VISIBLE
                    thirdDivider.setBackgroundColor(getColor(R.color.schedule_step_done))
                    secondDivider.setBackgroundColor(getColor(R.color.schedule_step_done))
                    iv2.visibility = View.VISIBLE
                    fifthDivider.setBackgroundColor(getColor(R.color.schedule_step_done))
                    fourthDivider.setBackgroundColor(getColor(R.color.schedule_step_done))
                    iv3.visibility = View.VISIBLE
                    sixthDivider.setBackgroundColor(getColor(R.color.schedule_step_done))
                    tv.setTextColor(getColor(R.color.color999999))
                    secondText.setTextColor(getColor(R.color.color999999))
                    tv2.setTextColor(getColor(R.color.color999999))
                    fourthText.setTextColor(getColor(R.color.color333333))
                }
            }
            else -> {
                // Only the title, the tv2 text and the two layouts change here, so icons, dividers
                // and text colours keep whatever an earlier call set. None of the branches above
                // set linearLayout1 or linearLayout2 back to visible, so they stay GONE if the
                // view later receives a state from 1 to 5.
                binding.apply {
                    tv2.text = "已确认"
                    tvTitle.text = "已取消"
                    linearLayout1.visibility = View.GONE
                    linearLayout2.visibility = View.GONE
                }
            }
        }
    }
}
