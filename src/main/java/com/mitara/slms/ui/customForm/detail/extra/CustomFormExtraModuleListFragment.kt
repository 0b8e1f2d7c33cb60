/*
 * Lists one sub form's records under a parent record, with an add button and rows that open a
 * detail screen. initView copies the arguments into the view model, wires the add button and a bus
 * observer, and then asks for a refresh. loadPage passes each page number to the view model, which
 * builds the request. The add intent and the row intent build the same module from the sub form's
 * name and id plus the parent's dataId.
 */
package com.mitara.slms.ui.customForm.detail.extra

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.mitara.base.ext.busKey as TAG
import com.mitara.base.ext.dp
import app.livebus.LiveBus
import app.livebus.observer.TagEventSource
import com.mitara.base.bean.EventData
import com.mitara.base.fragment.BaseSmartRefreshListFragment
import com.mitara.slms.R
import com.mitara.slms.bean.CustomForm
import com.mitara.slms.bean.CustomFormData
import com.mitara.slms.bean.CustomFormModule
import com.mitara.slms.databinding.FragmentCustomFormExtraModuleListBinding
import com.mitara.slms.ui.customForm.add.AddCustomFormActivity
import com.mitara.slms.ui.customForm.detail.extra.vm.CustomFormExtraModuleListViewModel
import com.mitara.slms.ui.customForm.list.CustomFormItemView
import com.mitara.slms.view.recyclerView.RvItemDecoration
import kotlinx.coroutines.CoroutineExceptionHandler

class CustomFormExtraModuleListFragment : BaseSmartRefreshListFragment<CustomForm>() {

    private var _binding: FragmentCustomFormExtraModuleListBinding? = null
    /**
     * Non-null view of _binding. It throws if it is read before initView binds the view or after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModels<CustomFormExtraModuleListViewModel>()

    override fun getLayoutId() = R.layout.fragment_custom_form_extra_module_list

    override fun initView(view: View, savedInstanceState: Bundle?) {
        _binding = FragmentCustomFormExtraModuleListBinding.bind(view)

        arguments?.let {
            // A missing "SubForm" argument leaves subForm null. A missing module argument keeps
            // the view model's current module through the elvis.
            viewModel.subForm = it.getSerializable("SubForm") as CustomFormData.SubForm?
            viewModel.module = it.getSerializable("CustomFormModule") as CustomFormModule? ?: viewModel.module

            // The add button shows only when the sub form allows creation, and a null sub form
            // hides it. When there are no arguments, the layout's own visibility stands.
            binding.flAddRecord.visibility = if (viewModel.subForm?.create == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        binding.actionButton.setOnClickListener {
            // With no sub form, the name and id fall back to empty strings rather than null.
            val intent = AddCustomFormActivity.createIntent(
                requireContext(),
                CustomFormModule(
                    viewModel.subForm?.subFormName.orEmpty(),
                    viewModel.module.dataId,
                    viewModel.subForm?.subFormId.orEmpty(),
                ),
                isExtraModule = true,
            )

            startActivity(intent)
        }

        // Reload the list when an event with code 3 arrives for this sub form
        (LiveBus.of(TAG(this) + viewModel.subForm?.subFormId) as TagEventSource).observe(viewLifecycleOwner, Observer<Any?> {
            // Other payloads on the same tag are ignored, and so is EventData with any other code.
            // The observer is tied to the view's lifecycle, so it stops with the view.
            if (it is EventData && it.code == 3) {
                setRefreshing(true)
            }
        })

        multiTypeLayout?.showChildAt(1)
        setRefreshing(true)
    }

    /**
     * Passes the base list's page number straight to the view model's request.
     */
    override suspend fun loadPage(page: Int, coroutineExceptionHandler: CoroutineExceptionHandler): List<CustomForm>? {
        return viewModel.getList(page)
    }

    // The rows' binder is registered in setupViews; the list shows its own loading state.
    override fun showLoading() {}

    override fun setupViews() {
        recyclerView?.addItemDecoration(
            RvItemDecoration(
                left = 16.dp,
                top = 10.dp,
                right = 16.dp,
            )
        )

        adapter.register(
            CustomForm::class.java,
            CustomFormItemView(
                itemClick = { it, _ ->
                    val intent = Intent(requireContext(), CustomFormExtraModuleDetailActivity::class.java).apply {
                        putExtra(
                            "CustomFormModule",
                            CustomFormModule(
                                viewModel.subForm?.subFormName.orEmpty(),
                                viewModel.module.dataId,
                                viewModel.subForm?.subFormId.orEmpty()
                            )
                        )
                        // The clicked row's id identifies which record the detail screen shows.
                        putExtra("dataId", it.id)
                        putExtra("SubForm", viewModel.subForm)
                    }

                    startActivity(intent)
                }
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
