/*
 * Collapsible list of service steps. setSteps inflates one row per ProcessData into
 * binding.linearLayout and numbers each row by the child count at that moment. setStepsVisibility
 * keeps the first row as is and shows or hides every later row. The checkbox listener wired in
 * init drives setStepsVisibility, and a tap on llSwitchList toggles the checkbox. Each setSteps
 * call ends in the collapsed state.
 */
package com.mitara.slms.ui.order.workOrder.serviceSteps.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mitara.slms.R
import com.mitara.slms.bean.ProcessData
import com.mitara.slms.databinding.LayoutProcessingStepsBinding
import com.mitara.slms.databinding.LayoutServiceStepsListBinding
import app.image2.show
import app.image2.toChineseNumber
import app.time.picker.PickerMode
import app.workorder.servicesteps.view.ServiceStepsItemClickListener
import com.mitara.base.ext.formatTime
import com.mitara.base.ext.setDebouncedClick

class ServiceStepsList @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val layoutInflaterLazy =
        lazy { LayoutInflater.from(context) }

    /**
     * This must stay below layoutInflaterLazy, because inflateBinding reads mLayoutInflater during
     * construction and the lazy field has to be initialized first.
     */
    private val binding = inflateBinding()

    init {
        addView(binding.root)
        binding.apply {
            checkboxSwitchList.setOnCheckedChangeListener { buttonView, isChecked ->
                setStepsVisibility(isChecked)
            }
            checkboxSwitchList.isChecked = false
            llSwitchList.setOnClickListener {
                checkboxSwitchList.isChecked = !checkboxSwitchList.isChecked
            }
        }
    }


    /**
     * 展示数据
     */
    fun setSteps(
        isTakeOver: Boolean,
        listData: List<ProcessData?>?,
        extra: String?,
    ) {
        // The toggle row appears only for two or more steps, since the first step is always
        // visible.
        binding.llSwitchList.show(!listData.isNullOrEmpty() && listData.size > 1) // listData.size>1 因为默认会显示第一条
        // Rows are appended and existing children are never removed. A second call therefore
        // continues the numbering: after three steps, two more become steps four and five.
        listData?.forEach { item ->
            val inflater = mLayoutInflater.inflate(R.layout.layout_processing_steps, null)
            val layout_processing_steps = LayoutProcessingStepsBinding.bind(
                inflater
            )
            // The child count before this row is added is the row's zero-based index. The first
            // row gets 0, so tvLien is hidden and the title uses 1.
            val serviceSpaceCount = binding.linearLayout.childCount // 步骤数量
            layout_processing_steps.apply {
                tvLien.show(serviceSpaceCount > 0)
                tvTitle.text = StringBuffer().append("步骤").append(
                    (serviceSpaceCount + 1).toChineseNumber()
                )
                // A null item keeps its title, divider and click handler, but its fields keep
                // their layout defaults.
                if (item != null) {
                    tvName.text = item.name
                    // Only status 2 shows the recorded desc. Any other status shows the fixed
                    // unfinished text.
                    tvDesc.text = if (2 == item.status) {
                        item.desc
                    } else {
                        "未完成"
                    }
                    // The time view is hidden when act_f_time is 0, but its text is still set.
                    tvTime.show(item.act_f_time != 0L)
                    tvTime.text = item.act_f_time.formatTime(PickerMode.YMD)
                    viewImageVideo.show(!item.files.isNullOrEmpty())
                    viewImageVideo.setFileList(item.files.orEmpty())
                }

                stepsLayout.setDebouncedClick(block = ServiceStepsItemClickListener(this@ServiceStepsList, isTakeOver, extra, serviceSpaceCount, item))
            }
            binding.linearLayout.addView(inflater)
        }
        binding.apply {
            // setStepsVisibility is called explicitly because setting isChecked to false when it
            // is already false does not notify the change listener.
            checkboxSwitchList.isChecked = false
            setStepsVisibility(false)
        }
    }

    /**
     * 从第二条步骤开始的显示和隐藏
     */
    fun setStepsVisibility(isChecked: Boolean) {
        // Starting at 1 leaves the first row untouched, so it stays visible in both states.
        for (index in 1 until binding.linearLayout.childCount) {
            val childAt = binding.linearLayout.getChildAt(index)
            childAt.show(isChecked)
        }
    }


    private fun inflateBinding(): LayoutServiceStepsListBinding {
        // The view is inflated without a parent. init attaches its root to this FrameLayout.
        val inflater = mLayoutInflater.inflate(R.layout.layout_service_steps_list, null)
        return LayoutServiceStepsListBinding.bind(inflater)
    }

    private val mLayoutInflater: LayoutInflater inline get() = layoutInflaterLazy.value

}
