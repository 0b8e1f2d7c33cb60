/*
 * Shows one extra module of a custom form as read-only grouped fields, with add, edit and delete
 * actions that depend on the sub form's permission flags. initView copies the module and sub form
 * from the arguments into the view model, sets up the multi-state layout, subscribes to a bus
 * channel for this sub form, then calls loadData. loadData requests the module info through the
 * view model and switches the multi-state layout and the scroll view according to the response.
 * The binding is valid only between initView and onDestroyView.
 */
package com.mitara.slms.ui.customForm.detail.extra

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.mitara.base.ext.dp
import com.mitara.base.ext.getColor
import com.mitara.base.ext.initPageLayout as initLoading
import com.mitara.base.ext.busKey as key
import app.livebus.observer.TagEventSource
import com.mitara.base.ext.showToast
import app.livebus.LiveBus
import app.customform.extra.action.AddSubFormClick
import app.customform.extra.action.DeleteConfirmClick
import app.customform.extra.action.EditSubFormClick
import app.network.style.DcStyle
import com.dorvovio.layout._LinearLayout
import com.mitara.base.bean.EventData
import com.mitara.base.fragment.BaseFragment
import com.mitara.slms.R
import com.mitara.slms.bean.CustomFormData
import com.mitara.slms.bean.CustomFormModule
import com.mitara.slms.databinding.FragmentCustomFormExtraModuleBinding
import com.mitara.slms.ui.customForm.detail.extra.vm.CustomFormExtraModuleViewModel

class CustomFormExtraModuleFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.fragment_custom_form_extra_module

    val viewModel by viewModels<CustomFormExtraModuleViewModel>()

    /**
     * Cleared in onDestroyView; reading bind after that throws, so view access must stay inside
     * the view lifecycle.
     */
    private var _bind: FragmentCustomFormExtraModuleBinding? = null

    private val bind get() = _bind!!

    override fun initView(view: View, savedInstanceState: Bundle?) {
        _bind = FragmentCustomFormExtraModuleBinding.bind(view)

        // A missing module argument keeps whatever module the view model already holds, while a
        // missing sub form argument resets subForm to null.
        arguments?.let {
            //额外模块相关信息
            (it.getSerializable("CustomFormModule") as CustomFormModule?)?.let { module ->
                viewModel.module = module
            }
            //子表单相关信息
            viewModel.subForm = it.getSerializable("SubForm") as CustomFormData.SubForm?
        }

        bind.multiTypeLayout.initLoading(requireContext())

        // Reload when an event with code 3 is posted for this sub form
        (LiveBus.of("${key()}${viewModel.subForm?.subFormId}") as TagEventSource)
            .observe(viewLifecycleOwner, androidx.lifecycle.Observer<Any?> {
                // The channel name is key() followed by the sub form id, so a null sub form gives
                // the text null as suffix; any payload that is not EventData with code 3 is
                // ignored.
                if (it is EventData && it.code == 3) {
                    loadData()
                }
            })

        // Runs after subscribing, so a reload event posted from here on is not missed.
        loadData()
    }

    fun loadData() {
        bind.multiTypeLayout.apply {
            // Child 1 with the scroll view hidden is shown while the request runs; the response
            // handler then picks child 0, 2 or 3.
            showChildAt(1)
            visibility = View.VISIBLE

            bind.scrollView.visibility = View.GONE
        }
        // The fragment itself, not viewLifecycleOwner, is the owner here, and a new observer is
        // attached on each call.
        viewModel.getModuleInfo().observe(this) { response ->
            dismissPopupView()

            bind.apply {
                if (response.isSuccessful) {
                    // 获取解析数据
                    val singDataDetail = response.data?.singDataDetail
                    // Safe calls make this true when data, the detail or its groups are null as
                    // well as when the list is empty.
                    if (singDataDetail?.groups.isNullOrEmpty()) {
                        multiTypeLayout.apply {
                            showChildAt(2)
                            visibility = View.VISIBLE

                            scrollView.visibility = View.GONE
                        }
                        // Only an explicit true create flag shows the add button; a null sub form
                        // hides it.
                        tvAddRecord.visibility = if (viewModel.subForm?.create == true) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        tvEdit.visibility = View.GONE
                        tvDelete.visibility = View.GONE
                    } else {
                        multiTypeLayout.apply {
                            showChildAt(0)
                            visibility = View.GONE

                            scrollView.visibility = View.VISIBLE
                        }

                        // Clearing first keeps a reload from stacking a second copy of every
                        // group.
                        controller.removeAllViews()

                        // Each group adds a header row and then its fields, so the container
                        // alternates header, fields, header, fields.
                        response.data?.singDataDetail?.groups?.forEach { group ->
                            val LinearLayout = _LinearLayout(requireContext()).apply {
                                this.orientation = LinearLayout.HORIZONTAL
                                this.layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                this.gravity = Gravity.CENTER_VERTICAL
                                this.setPadding(15.dp, 10.dp, 15.dp, 2.dp)

                                addView(View(context).also {
                                    it.setBackgroundColor(getColor(R.color.schedule_step_done))

                                    // A 2 by 14 dp coloured bar sits before the group title.
                                    it.layoutParams = LinearLayout.LayoutParams(2.dp, 14.dp)
                                })

                                addView(TextView(context).also {
                                    it.setPadding(6.dp, 0, 0, 0)

                                    it.setTextColor(getColor(R.color.color333333))
                                    it.text = group.name
                                    it.textSize = 15f
                                    // Zero width with weight 1 lets the title take the rest of the
                                    // row.
                                    it.layoutParams =
                                        LinearLayout.LayoutParams(
                                            0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f
                                        )
                                })
                            }
                            controller.addView(LinearLayout)

                            // Renders the group's fields in browse style, using an empty list when
                            // fields is null.
                            bind.controller.dcLayout(DcStyle.BROWSE).apply {
                                bindViewItems(group.fields.orEmpty(), false)
                            }.setGroupPaddingVertical(8)
                                .setChildPaddingHorizontal(15)
                                .build()
                        }

                        // With records present, adding is hidden and edit or delete appear only
                        // when modify or remove is exactly true.
                        tvAddRecord.visibility = View.GONE
                        tvEdit.visibility = if (viewModel.subForm?.modify == true) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        tvDelete.visibility = if (viewModel.subForm?.remove == true) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                    // Listeners are reset on every successful load, so edit and delete always get
                    // the latest response.
                    tvDelete.setOnClickListener(DeleteConfirmClick(this@CustomFormExtraModuleFragment, response))
                    tvEdit.setOnClickListener(EditSubFormClick(this@CustomFormExtraModuleFragment, response))
                    tvAddRecord.setOnClickListener(AddSubFormClick(this@CustomFormExtraModuleFragment))
                } else {
                    response.msg.showToast()

                    multiTypeLayout.apply {
                        // On failure the message is toasted and child 3 is shown; the buttons keep
                        // their previous state and listeners.
                        showChildAt(3)
                        visibility = View.VISIBLE

                        scrollView.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view hierarchy is not held.
        _bind = null
    }
}
