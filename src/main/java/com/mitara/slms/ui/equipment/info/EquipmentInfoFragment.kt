/*
 * Shows an equipment record's custom field groups in browse form. initView copies the passed
 * record into the view model, listens on a tag-keyed event bus and then loads the groups once.
 * loadGroups asks for the group list and rebuilds every child of the controller from the reply. An
 * event with code 2 runs the same reload again.
 */
package com.mitara.slms.ui.equipment.info

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.mitara.base.ext.createGroupTitleView
import com.mitara.base.ext.busKey as eventTag
import com.mitara.base.ext.requestLiveData
import com.mitara.base.ext.toast
import app.livebus.LiveBus
import app.livebus.observer.TagEventSource
import app.equipment.info.loadCustomGroupList
import app.network.style.DcStyle
import com.mitara.base.bean.EventData
import com.mitara.base.fragment.BaseFragment
import com.mitara.slms.R
import com.mitara.slms.bean.EquipmentInfo
import com.mitara.slms.ui.equipment.info.dc.DCCommonEquipmentInfoController

class EquipmentInfoFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.fragment_equipment_info

    private val viewModel by viewModels<EquipmentInfoViewModel>()
    /**
     * Set in initView, so loadGroups must not run before the view is created.
     */
    private lateinit var dcController: DCCommonEquipmentInfoController
    override fun initView(view: View, savedInstanceState: Bundle?) {
        dcController = view.findViewById(R.id.dcController)

        arguments?.let {
            // A missing key gives null, but a value of another type throws ClassCastException at
            // this cast.
            viewModel.equipmentInfo = it.getSerializable("CustomerInfo") as EquipmentInfo?
        }
        (LiveBus.of(eventTag(this)) as TagEventSource)
            .observe(viewLifecycleOwner, object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    if (t is EventData) {
                        when (t.code) {
                            // Only code 2 matters here; other codes and non-EventData payloads are
                            // ignored.
                            2 -> loadGroups()
                        }
                    }
                }
            })
        loadGroups()
    }

    fun loadGroups() {
        val model = viewModel
        // The result is observed with the fragment itself as owner, not the view's lifecycle
        // owner.
        requestLiveData { model.loadCustomGroupList() }.observe(this) { response ->
            dismissPopupView()
            if (response.isSuccessful) {
                val list = response.data
                // Clearing first means a reload replaces the groups instead of appending a second
                // copy.
                dcController.removeAllViews()
                // A null or empty list leaves the controller empty, with no placeholder.
                if (null != list && list.isNotEmpty()) {
                    list.forEach { group ->
                        dcController.addView(
                            createGroupTitleView(
                                requireContext(),
                                group.group
                            )
                        )
                        // Each group adds a title view and then a browse-style block built from
                        // its fields, where null fields become an empty list, and its deleted
                        // fields.
                        dcController.dcLayout(DcStyle.BROWSE)
                            .setGroupPaddingVertical(8)
                            .setChildPaddingHorizontal(15)
                            .setDataItems(group.fields.orEmpty(), group.delete_fields)
                            .build()
                    }
                }
            } else {
                // On failure the existing views stay as they were and only the message is shown.
                toast(response.msg)
            }
        }
    }

    companion object {
        const val initialFlag: Int = 0
    }

}
