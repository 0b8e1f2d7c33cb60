/*
 * Renders a collapsible list of accessories grouped by equipment. setAccessoryList rebuilds
 * linearLayout from scratch, adding for each group a header text, an inset divider and one
 * ServiceReportFittingView per accessory. The switch listener wired in init shows or hides every
 * child from index 3 onward, so the collapsed list keeps only the first group's header, divider
 * and first accessory. Each rebuild ends collapsed, and the switch row shows only when there is
 * something to hide.
 */
package com.mitara.slms.ui.order.workOrder.serviceReport.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mitara.base.ext.colorIntOf
import com.mitara.base.ext.configureLayout
import com.mitara.base.ext.dp
import com.mitara.base.ext.addTextView as textView
import com.mitara.base.ext.setLayoutSize as size
import com.mitara.base.ext.colorSpan
import androidx.core.view.isVisible
import com.mitara.base.ext.load as loadFittingImage
import app.image2.nullToDash
import app.image2.setAbsoluteSize as sizeSpan
import com.mitara.base.ext.createLineView as verticalDividerView
import com.mitara.slms.R
import com.mitara.slms.bean.ServiceReportInfo
import com.mitara.slms.databinding.ViewServiceReportFittingListBinding

class ServiceReportFittingListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    val binding: ViewServiceReportFittingListBinding
    init {
        binding = ViewServiceReportFittingListBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)

        binding.ll.configureLayout()

        // Children after the first three are shown or hidden by the switch
        binding.checkboxSwitchList.setOnCheckedChangeListener { buttonView, isChecked ->
            for (index in 3 until binding.linearLayout.childCount) {
                val child = binding.linearLayout.getChildAt(index)
                child.isVisible = isChecked
            }
        }

        // The list stays expanded until setAccessoryList collapses it.
        binding.checkboxSwitchList.isChecked = true

        // Clicking anywhere on the switch row flips the checkbox, which runs the same listener.
        binding.llSwitchList.setOnClickListener {
            binding.checkboxSwitchList.isChecked = !binding.checkboxSwitchList.isChecked
        }
    }

    fun setAccessoryList(list: List<ServiceReportInfo.AccessoryInfo>?) {
        // Old rows are dropped, so repeated calls replace rather than append; a null list leaves
        // it empty.
        binding.linearLayout.removeAllViews()
        if (list != null) {
            for (item in list) {
                binding.linearLayout.textView("").apply {
                    setBackgroundColor(colorIntOf(R.color.windowBackground))
                    // Sums the group's accessory counts, 0 when it has none; counts 2 and 3 give a
                    // header reporting 5 added accessories.
                    val allCount = item.accessoryList?.map { it.count }?.sum() ?: 0
                    text = SpannableStringBuilder()
                        .append((item.equipmentInfoName ?: "").colorSpan(colorIntOf(R.color.black12)).sizeSpan(16))
                        .append("  已添加${allCount}个配件".colorSpan(colorIntOf(R.color.gray60)).sizeSpan(14))
                }
                // The divider is wrapped in a padded FrameLayout so it is inset 16dp on both
                // sides.
                binding.linearLayout.addView(FrameLayout(context).apply {
                    setPadding(16.dp, 0, 16.dp, 0)
                    addView(context.verticalDividerView())
                })
                item.accessoryList?.forEach {
                    // Inside this apply block, binding, labelColor and valueColor resolve to the
                    // new ServiceReportFittingView's members, not this list's binding.
                    binding.linearLayout.addView(ServiceReportFittingView(context).apply {
                        setPadding(16.dp, 0, 16.dp, 0)
                        size(-1, -2)
                        binding.imageView.loadFittingImage(it.image, placeholder = R.drawable.img_equipment_def, crossFade = true)
                        // Resource id 0 clears the badge, so only quick-wear accessories show it.
                        binding.secondImage.setImageResource(if (it.quickWear) R.drawable.ic_fast_displacement else 0)
                        binding.textView.text = SpannableStringBuilder().apply {
                            append("名称：".colorSpan(labelColor))
                            append(it.name.nullToDash().colorSpan(valueColor))
                            append("\n")
                            append("品号(编号)：".colorSpan(labelColor))
                            append(it.controlNo.nullToDash().colorSpan(valueColor))
                            append("\n")
                            append("规格型号：".colorSpan(labelColor))
                            append(it.modelNumber.nullToDash().colorSpan(valueColor))
                            append("\n")
                            append("添加人：".colorSpan(labelColor))
                            // An empty or null operator shows fallback text in the value color; a
                            // present operator is appended with no color span.
                            append(if (it.operator.isNullOrEmpty()) "没有获取添加人的值".colorSpan(valueColor) else it.operator)
                            append("\n")
                            append("数量：".colorSpan(labelColor))
                            append("${it.count}".colorSpan(valueColor))
                        }
                        // Each flag both shows and checks its checkbox, so unset flags are hidden
                        // rather than shown unchecked.
                        binding.checkboxFree.isVisible = it.free
                        binding.checkboxFree.isChecked = it.free
                        binding.checkbox1.isVisible = it.sign
                        binding.checkbox1.isChecked = it.sign
                        binding.checkbox2.isVisible = it.employ
                        binding.checkbox2.isChecked = it.employ
                        binding.checkbox3.isVisible = it.subscription
                        binding.checkbox3.isChecked = it.subscription
                        binding.checkbox4.isVisible = it.balancePayment
                        binding.checkbox4.isChecked = it.balancePayment
                        // Counts only the four flags behind checkbox1 to checkbox4; free is
                        // ignored.
                        var count = 0
                        if (it.sign) count += 1
                        if (it.employ) count += 1
                        if (it.subscription) count += 1
                        if (it.balancePayment) count += 1

                        // Divider visibility depends on how many of the four checkboxes are shown
                        when(count) {
                            1 -> {
                                binding.view1.isVisible = true
                                binding.view2.isVisible = false
                                binding.view3.isVisible = true
                                binding.view4.isVisible = true
                            }
                            2 -> {
                                binding.view1.isVisible = true
                                binding.view2.isVisible = false
                                binding.view3.isVisible = false
                                binding.view4.isVisible = true
                            }
                            3 -> {
                                binding.view1.isVisible = true
                                binding.view2.isVisible = false
                                binding.view3.isVisible = false
                                binding.view4.isVisible = false
                            }
                            else -> {
                                binding.view1.isVisible = false
                                binding.view2.isVisible = false
                                binding.view3.isVisible = false
                                binding.view4.isVisible = false
                            }
                        }
                    })
                }

            }
        }

        // Setting true then false guarantees a state change, so the listener runs with false and
        // hides the extra rows whatever state the switch was in.
        binding.checkboxSwitchList.isChecked = true
        binding.checkboxSwitchList.isChecked = false
        // The switch row only appears when rows beyond the first three exist to reveal.
        binding.llSwitchList.isVisible = binding.linearLayout.childCount > 3
    }
}
