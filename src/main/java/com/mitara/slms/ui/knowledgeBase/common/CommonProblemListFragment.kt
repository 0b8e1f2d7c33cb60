/*
 * Shows a paged, pull-to-refresh list of common problems that can be narrowed by a search keyword
 * and popup filter conditions. The search and filter callbacks write their input into the shared
 * view model, then trigger a refresh, which fetches pages through loadPage. Bus events sent to
 * this fragment can also start a refresh. The binding is only valid between initView and
 * onDestroyView.
 */
package com.mitara.slms.ui.knowledgeBase.common

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.mitara.base.ext.dp
import com.mitara.base.ext.busKey as eventBusKey
import com.mitara.base.ext.setOnSingleClickListener
import com.mitara.base.ext.showPopup
import app.livebus.LiveBus
import app.livebus.observer.TagEventSource
import app.ui.knowledgebase.commonproblem.item.CommonProblemItemBinder
import com.mitara.base.bean.EventData
import com.mitara.base.fragment.BaseSmartRefreshListFragment
import com.mitara.slms.R
import com.mitara.slms.bean.CommonProblemBean
import com.mitara.slms.databinding.FragmentCommonProblemListBinding
import com.mitara.slms.ui.knowledgeBase.common.popup.CommonProblemMoreFilterPopup
import com.mitara.slms.ui.knowledgeBase.common.vm.CommonProblemListViewModel
import com.mitara.slms.view.recyclerView.RvItemDecoration
import kotlinx.coroutines.CoroutineExceptionHandler

class CommonProblemListFragment : BaseSmartRefreshListFragment<Any>() {

    private val viewModel: CommonProblemListViewModel by viewModels()

    private var binding: FragmentCommonProblemListBinding? = null

    override fun getLayoutId(): Int = R.layout.fragment_common_problem_list

    override fun showLoading() {
        // Each call adds another spacing decoration and registers the row binder for
        // CommonProblemBean items.
        recyclerView?.addItemDecoration(
            RvItemDecoration(
                bottom = 10.dp,
                left = 16.dp,
                right = 16.dp
            )
        )
        adapter.register(CommonProblemBean::class.java, CommonProblemItemBinder())
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentCommonProblemListBinding.bind(view).apply {
            (LiveBus.of(this@CommonProblemListFragment.eventBusKey()) as TagEventSource).observe(viewLifecycleOwner, Observer<Any?> {
                if (it is EventData) {
                    when (it.code) {
                        // Only EventData with code 2 triggers a refresh. Other codes and other
                        // payloads are ignored.
                        2 -> {
                            setRefreshing(true)
                        }
                    }
                }
            })

            searchText.setSearchAction {
                viewModel.keyword = it
                showPopupView()
                setRefreshing(true)
            }

            val popup = CommonProblemMoreFilterPopup(requireContext()).apply {
                // Replaces the conditions instead of appending to them, so earlier selections do
                // not pile up.
                setCallback { condList ->
                    viewModel.conditions.clear()
                    viewModel.conditions.addAll(condList)
                    showPopupView()
                    setRefreshing(true)
                    // The checkbox shows whether any filter condition is active
                    binding!!.selectAllBox.isChecked = !viewModel.conditions.isNullOrEmpty()
                }
            }
            selectAllBox.setOnSingleClickListener {
                // Reverts the toggle made by the click, so the checkbox is only set by the filter
                // callback.
                binding!!.selectAllBox.isChecked = !binding!!.selectAllBox.isChecked
                popup.showPopup()
            }
        }
    }

    override fun lazyLoad() {
        // Shows child 1 of the layout before the first refresh starts.
        multiTypeLayout?.showChildAt(1)
        setRefreshing(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any binding!! callback that runs after this point would throw.
        binding = null
    }

    override suspend fun loadPage(page: Int, handler: CoroutineExceptionHandler): Any? {
        // Returns null when getList returns null.
        return viewModel.getList(page)?.result
    }
}
