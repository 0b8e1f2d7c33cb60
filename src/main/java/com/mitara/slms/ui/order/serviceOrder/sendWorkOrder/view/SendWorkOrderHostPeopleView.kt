/*
 * Wraps an inflated layout that holds a title and a people-choice view for choosing the host. It
 * limits the choice view to CURRENT_USER_DEPT_AND_OTHER_DEPT_PRINCIPAL and a maxCount of 1. After
 * each change, it calls onSwitchListener with whether any person is now selected.
 */
package com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mitara.slms.R
import com.mitara.slms.bean.PeopleBean
import com.mitara.slms.databinding.ViewSendWorkOrderHostPeoplBinding
import com.mitara.slms.popup.people.SelectPeoplePop

/**
 * 派工单：主办人
 */
class SendWorkOrderHostPeopleView : FrameLayout {

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val binding = ViewSendWorkOrderHostPeoplBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.view_send_work_order_host_peopl, null)
        )

        addView(binding.root)

        binding.choicePeopleView.limit = SelectPeoplePop.Limit.CURRENT_USER_DEPT_AND_OTHER_DEPT_PRINCIPAL
        binding.choicePeopleView.maxCount = 1
        // The lambda reads onSwitchListener each time it runs, so a listener assigned after
        // construction still receives calls. An empty peopleList passes false.
        binding.choicePeopleView.setOnChangeListener {
            onSwitchListener(binding.choicePeopleView.peopleList.isNotEmpty())
        }


        this.binding = binding
    }

    private val binding: ViewSendWorkOrderHostPeoplBinding


    var hostPeople: List<PeopleBean>?
        get() = binding.choicePeopleView.peopleList
        set(value) {
            // A null value is sent to the choice view as an empty list.
            binding.choicePeopleView.submitPeople(value?: emptyList())
        }


    /**
     * By default this does nothing until a caller replaces it.
     */
    var onSwitchListener : (enabled : Boolean)->Unit = {}


    fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

}
