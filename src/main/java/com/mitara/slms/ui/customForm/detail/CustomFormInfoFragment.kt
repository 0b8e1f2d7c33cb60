/*
 * Renders the groups held by the activity-scoped CustomFormDetailViewModel as read-only sections.
 * Each time groupsLiveData emits, the container is cleared and rebuilt, with a title view followed
 * by a BROWSE-style field block for each group.
 */
package com.mitara.slms.ui.customForm.detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.mitara.base.ext.createGroupTitleView as buildDcGroupTitle
import app.network.style.DcStyle
import com.mitara.base.fragment.BaseFragment
import com.mitara.slms.R
import com.mitara.slms.databinding.FragmentCustomFormInfoBinding

class CustomFormInfoFragment : BaseFragment() {

    private var binding: FragmentCustomFormInfoBinding? = null

    override fun getLayoutId(): Int = R.layout.fragment_custom_form_info

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentCustomFormInfoBinding.bind(view)

        // Scoping to requireActivity() means the fragment reads the same ViewModel instance that
        // anything else in the host activity fills.
        val vm = ViewModelProvider(requireActivity())[CustomFormDetailViewModel::class.java]

        vm.groupsLiveData.observe(viewLifecycleOwner) { groups ->
            binding!!.controller.removeAllViews()
            groups?.forEach {
                binding!!.controller.addView(
                    requireContext().buildDcGroupTitle(it.name)
                )

                val builder = binding!!.controller.dcLayout(DcStyle.BROWSE)
                builder.bindViewItems(it.fields ?: emptyList(), false)
                builder.setGroupPaddingVertical(8)
                    .setChildPaddingHorizontal(15)
                    .build()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer is tied to viewLifecycleOwner, so it stops before the binding is nulled
        // here.
        binding = null
    }

}
