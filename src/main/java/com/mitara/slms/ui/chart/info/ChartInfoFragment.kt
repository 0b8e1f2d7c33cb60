/*
 * Shows one chart's details. The chart id and title come from the arguments into the view model,
 * two checkbox-anchored popups pick a chart type or filter conditions, and observed view model
 * results drive a multi-state layout. lazyLoad shows child 1 and launches getDefaultInfo.
 * boolResult then fills the type popup and the checkbox label, while chartQueryResult chooses
 * among children 0, 2 and 3 and may reveal one of two child fragments stacked in top2Layout. Both
 * bindings exist only between initView and onDestroyView.
 */
package com.mitara.slms.ui.chart.info

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.mitara.base.ext.initPageLayout as initStateViews
import com.mitara.base.ext.showAtView
import com.mitara.base.ext.toast
import com.mitara.base.fragment.BaseFragment
import com.mitara.slms.R
import com.mitara.slms.bean.ChartQueryData
import com.mitara.slms.databinding.ChartInfoLayoutBinding
import com.mitara.slms.databinding.FragmentChartInfoBinding
import app.image2.show
import com.mitara.slms.ui.chart.info.popup.more.ChartFilterPopupView
import app.chart.data.info.TypeSelectedHandler
import app.chart.data.info.getDefaultInfo
import com.mitara.slms.ui.chart.info.popup.selectType.SelectorChartTypePopupView

class ChartInfoFragment : BaseFragment() {

    internal val viewModel by viewModels<ChartInfoViewModel>()
    internal var binding: FragmentChartInfoBinding? = null
    private var promptBinding: ChartInfoLayoutBinding? = null
    /**
     * Both child fragments are created once per fragment instance and outlive view recreation,
     * which is why initView checks isAdded before adding them.
     */
    private val universalFragment = ChartUniversalFragment()
    private val evaluationFragment = ChartEvaluationFragment()
    internal lateinit var typePopup: SelectorChartTypePopupView

    override fun getLayoutId(): Int = R.layout.fragment_chart_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            viewModel.chartId = it.getString("id_param")
            viewModel.chartTitle = it.getString("title_param")
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = FragmentChartInfoBinding.bind(view)
        // promptBinding is bound to the view listLayout returns as its content, and a null there
        // throws.
        val contentView = binding!!.listLayout.getContentView()!!
        promptBinding = ChartInfoLayoutBinding.bind(contentView)
        //多态布局设置
        binding!!.listLayout.initStateViews(requireContext())

        typePopup = SelectorChartTypePopupView(requireContext()).apply {
            title = viewModel.chartTitle
            listener = TypeSelectedHandler(this@ChartInfoFragment)
        }
        // Each dismiss listener unchecks the checkbox that opened its popup, so the checkbox stays
        // checked only while that popup is showing.
        val typeDismissListener = {
            binding!!.secondCheckBox.isChecked = false
        }

        binding!!.secondCheckBox.setOnClickListener {
            typePopup.showAtView(it, typeDismissListener)
        }

        val filterPopup = ChartFilterPopupView(requireContext()).apply {
            // The picked conditions replace the previous ones rather than being appended, and
            // child 1 is shown before the new request, as in lazyLoad.
            callback = { conditions ->
                // Confirm re-queries the current chart with the picked conditions.
                viewModel.conditions.clear()
                viewModel.conditions.addAll(conditions)
                this@ChartInfoFragment.binding!!.listLayout.showChildAt(1)
                viewModel.updateInfo()
            }
        }
        val filterDismissListener = {
            binding!!.firstCheckBox.isChecked = false
        }
        binding!!.firstCheckBox.setOnClickListener {
            filterPopup.showAtView(it, filterDismissListener)
        }
        // This removes any fragment in top2Layout other than the two held instances, such as ones
        // the fragment manager restored, so only these two share the container.
        val childTransaction = childFragmentManager.beginTransaction()
        childFragmentManager.fragments
            .filter { it.id == R.id.top2Layout && it !== universalFragment && it !== evaluationFragment }
            .forEach { childTransaction.remove(it) }
        // Each child is added hidden, and chartQueryResult decides later which one becomes
        // visible.
        if (!universalFragment.isAdded) {
            childTransaction.add(R.id.top2Layout, universalFragment).hide(universalFragment)
        }
        if (!evaluationFragment.isAdded) {
            childTransaction.add(R.id.top2Layout, evaluationFragment).hide(evaluationFragment)
        }
        // Allowing state loss keeps the commit from throwing if the state has already been saved.
        childTransaction.commitAllowingStateLoss()
        viewModel.boolResult.observe(viewLifecycleOwner) {
            dismissPopupView()
            if (it.isSuccessful) {
                typePopup.setData(viewModel.chartTypeList)
                // A null flag leaves the label unchanged. True shows the current customizeData
                // name, and false shows a fixed placeholder text.
                it.data?.let { hasData ->
                    binding!!.secondCheckBox.text =
                        if (hasData) viewModel.customizeData?.name else "暂无报表"
                }

            } else {
                toast(it.msg)
            }
        }
        viewModel.chartQueryResult.observe(viewLifecycleOwner) {
            dismissPopupView()
            if (it.isSuccessful) {
                val data = it.data
                // A non-empty message wins over the chart. It shows the prompt on child 0 and
                // leaves the child fragments as they are.
                if (data != null && data.hasData) {
                    if (!data.msg.isNullOrEmpty()) {
                        promptBinding!!.titleText.text = data.msg
                        promptBinding!!.contentLayout.show(true)
                        binding!!.listLayout.showChildAt(0)
                    } else {
                        promptBinding!!.contentLayout.show(false)
                        binding!!.listLayout.showChildAt(0)
                        // equals on a nullable String gives false for a null chartId, so "5"
                        // selects the evaluation view and null or any other id selects the
                        // universal view.
                        if (viewModel.chartId.equals("5")) {
                            childFragmentManager.beginTransaction()
                                .show(evaluationFragment)
                                .hide(universalFragment)
                                .commitAllowingStateLoss()
                        } else {
                            childFragmentManager.beginTransaction()
                                .show(universalFragment)
                                .hide(evaluationFragment)
                                .commitAllowingStateLoss()
                        }
                    }
                } else {
                    // Child 2 is shown when the call succeeds but data is null or hasData is
                    // false. A failed call shows child 3 instead.
                    binding!!.listLayout.showChildAt(2)
                }
            } else {
                toast(it.msg)
                binding!!.listLayout.showChildAt(3)
            }
        }
    }

    override fun lazyLoad() {
        binding!!.listLayout.showChildAt(1)
        viewModel.run { viewModelScope.launch(exceptionHandler) { getDefaultInfo() } }
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they stop with the view before these
     * bindings are cleared.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        promptBinding = null
        binding = null
    }
}
