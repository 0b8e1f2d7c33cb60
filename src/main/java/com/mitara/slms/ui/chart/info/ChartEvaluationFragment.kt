/*
 * Lists evaluation result cards in a scroll view, one EvaluationLayout per query result, through a
 * ChartInfoViewModel shared with the parent fragment. initView wires the back-to-top button and
 * the scroll listener, and it observes evaluateResult to rebuild the cards. The score and label
 * callbacks on each card, and the topic click listener, receive this fragment. loadEvaluation runs
 * a one-shot query for a single card and writes either a chart or the empty state into that card.
 * A popup is shown before each query and dismissed when the result or an error arrives.
 */
package com.mitara.slms.ui.chart.info

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import com.mitara.base.ext.showToast
import com.mitara.base.ext.singleClick
import app.chart.data.info.EvaluationLabelsCallback
import app.chart.data.info.EvaluationScoreCallback
import app.chart.data.info.SelectTopicClickListener
import com.mitara.base.ext.visible
import com.mitara.base.fragment.BaseFragment
import com.mitara.slms.R
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.EvaluateQueryData
import com.mitara.slms.bean.TopicListData
import com.mitara.slms.databinding.FragmentChartEvalutaionBinding
import com.mitara.slms.ui.chart.info.view.EvaluationLayout
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * 评价图标 页面
 */
class ChartEvaluationFragment : BaseFragment() {

    private var binding: FragmentChartEvalutaionBinding? = null
    /**
     * It is scoped to the parent fragment, so its state is shared with that fragment. initView
     * must run before loadEvaluation touches it.
     */
    internal lateinit var viewModel: ChartInfoViewModel
    internal var dataLoaded = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_chart_evalutaion
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        binding = FragmentChartEvalutaionBinding.bind(rootView)
        // requireParentFragment throws if this fragment is not nested inside another fragment.
        viewModel = ViewModelProvider(requireParentFragment())[ChartInfoViewModel::class.java]
        binding!!.secondLayout.setOnClickListener(SelectTopicClickListener(this))

        binding!!.ivBackTop.singleClick {
            binding!!.scrollView?.let {
                // With zero velocity and target (0, 0), these two calls bring the content back to
                // the top.
                it.fling(initialIndex)
                it.smoothScrollTo(initialIndex, initialIndex)
            }
        }
        // The button shows only once the scroll offset passes the container height. For example, a
        // container 800 px tall shows it at scrollY 801.
        binding!!.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding!!.ivBackTop.visible(scrollY > binding!!.container.height)
        }
        viewModel.evaluateResult.observe(viewLifecycleOwner) { apiResponse: ApiResponse<List<EvaluateQueryData>?> ->
            dismissPopupView()
            if (apiResponse.isSuccessful) {
                val evaluationData: List<EvaluateQueryData>? = apiResponse.data
                // A null or empty list hides the whole scroll view.
                if (evaluationData.isNullOrEmpty()) {
                    binding!!.scrollView.visible(false)
                } else {
                    binding!!.scrollView.visible(true)
                    // Old cards are removed first, so each emission replaces the list instead of
                    // appending to it.
                    binding!!.firstLayout.removeAllViews()
                    for ((index, item) in evaluationData.withIndex()) {
                        val layout = EvaluationLayout(requireContext())
                        layout.bindQueryData(item)
                        // Each callback gets its card, the card's position and its data item.
                        layout.setTypeCallBack(
                            EvaluationScoreCallback(layout, index, item, this)
                        )
                        layout.setLabelCallBack(
                            EvaluationLabelsCallback(layout, index, item, this)
                        )
                        binding!!.firstLayout.addView(
                            layout
                        )
                    }
                }
            }
        }
    }

    fun loadEvaluation(
        topic: TopicListData?,
        optionId: String,
        checkPos: List<Int>,
        evaluationLayout: EvaluationLayout
    ) {
        showPopupView()
        val model = viewModel
        val liveData = flow {
            emit(model.queryEvaluation(topic, optionId, checkPos))
        }.catch {
            it.printStackTrace()
            dismissPopupView()
            evaluationLayout.showEmptyState()
        }.asLiveData()
        // Each call creates its own LiveData and observer, owned by this fragment's view and
        // removed once the result arrives.
        liveData.observe(viewLifecycleOwner, object : Observer<ApiResponse<List<EvaluateQueryData>>> {
            override fun onChanged(t: ApiResponse<List<EvaluateQueryData>>) {
                // Removing itself first makes the observer fire at most once per call.
                liveData.removeObserver(this)
                dismissPopupView()
                if (t.isSuccessful) {
                    // Only the first result is used. Null data or an empty list leads to the empty
                    // state.
                    val bean = t.data?.firstOrNull()
                    if (bean == null) {
                        evaluationLayout.showEmptyState()
                    } else {
                        evaluationLayout.bindChartData(
                            bean
                        )
                    }
                } else {
                    // On failure, the server message is shown and the card falls back to the empty
                    // state.
                    showToast(t.msg)
                    evaluationLayout.showEmptyState()
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is released here, so any binding!! access after this point throws.
        binding = null
    }

    companion object {
        /**
         * Used both as the fling velocity and as the scroll target coordinates.
         */
        const val initialIndex = 0
    }
}
