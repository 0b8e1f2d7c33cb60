/*
 * Shows the opportunity's custom field groups. The id argument is handed to the ViewModel, the
 * fragment starts observing the result, and only then asks for the groups. Each success rebuilds
 * infoController with one header plus one browse-style field layout per group, and a failure shows
 * a toast with the message. A bus event with code 2 shows the popup and reloads.
 */
package com.mitara.slms.ui.melsaTro.details.info

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.mitara.base.ext.createGroupTitleView as createGroupHeader
import com.mitara.base.ext.busKey as fragmentKey
import app.base.core.common.util.ext.initMultiTypeLayout
import com.mitara.base.ext.showToast
import app.livebus.LiveBus
import app.livebus.observer.TagEventSource
import app.network.style.DcStyle
import com.mitara.base.bean.EventData
import com.mitara.base.fragment.BaseFragment
import com.mitara.slms.R
import com.mitara.slms.databinding.FragmentMelsaTroDetailsInfoBinding

class MelsaTroDetailsInfoFragment: BaseFragment() {

    private val viewModel: MelsaTroDetailsInfoViewModel by viewModels()

    private var binding: FragmentMelsaTroDetailsInfoBinding? = null

    override fun getLayoutId(): Int = R.layout.fragment_business_opportunity_details_info

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentMelsaTroDetailsInfoBinding.bind(view).also { this.binding = it }
        binding.listLayout.initMultiTypeLayout(requireContext())

        // Must run before the first getMelsaTroCustomGroup call, whose !! fails on a null id.
        arguments?.let {
            viewModel.melsaTroId = it.getString("id")
        }

        viewModel.customGroupsLiveData.observe(viewLifecycleOwner) { result ->
            dismissPopupView()
            if (result.isSuccessful) {
                // Old views are removed so a reload replaces the groups instead of stacking them.
                this.binding!!.infoController.removeAllViews()
                viewModel.customGroups?.forEach {
                    this.binding!!.infoController.addView(createGroupHeader(requireContext(), it.group))
                    // Null fields become an empty list, so a group with no fields still gets its
                    // header.
                    this.binding!!.infoController
                        .dcLayout(DcStyle.BROWSE)
                        .setDataItems(it.fields.orEmpty(), it.delete_fields)
                        .setChildPaddingHorizontal(16)
                        .setGroupPaddingVertical(8)
                        .build()
                }
            } else
                showToast(result.msg)
        }

        //如果收到的是 EventData，并且 code 是 2，那么则刷新页面
        (LiveBus.of(fragmentKey()) as TagEventSource).observe(viewLifecycleOwner, Observer<Any?> {
            // Any other bus payload is ignored.
            if (it is EventData && it.code == 2) {
                showPopupView()
                viewModel.getMelsaTroCustomGroup()
            }
        })

        viewModel.getMelsaTroCustomGroup()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps no view references after the view is gone; the observers use
        // viewLifecycleOwner and stop with it.
        binding = null
    }
}
