/*
 * Wraps an inflated layout that holds a title and a people-choice view. It exposes the chosen
 * assistants as a property and passes a filter list and a change listener through to the choice
 * view.
 */
package com.mitara.slms.ui.order.serviceOrder.sendWorkOrder.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mitara.slms.R
import com.mitara.slms.bean.PeopleBean
import com.mitara.slms.databinding.ViewSendWorkOrderAssistPeopleBinding

/**
 * 派工单：协办人
 */
class SendWorkOrderAssistPeopleView : FrameLayout {

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        // Inflating with a null parent and then calling addView means the layout_ attributes on
        // the XML root are not applied.
        val binding = ViewSendWorkOrderAssistPeopleBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_send_work_order_assist_people, null)
        )

        addView(binding.root)


        this.binding = binding
    }

    private val binding: ViewSendWorkOrderAssistPeopleBinding


    var assistPeople: List<PeopleBean>?
        get() = binding.choicePeopleView.peopleList
        set(value) {
            // A null value is sent to the choice view as an empty list.
            binding.choicePeopleView.submitPeople(value?: emptyList())
        }



    /**
     * Only forwards to the choice view. The filtering itself happens there.
     */
    fun setFilterPeopleList(filterPeopleList: List<PeopleBean>) {
        binding.choicePeopleView.setFilterPeopleList(filterPeopleList)
    }

    fun setOnChangeListener(changeListener: () -> Unit) {
        binding.choicePeopleView.setOnChangeListener(changeListener)
    }

    fun setTitle(title: String?) {
        binding.tvTitle.text = title
    }

}
