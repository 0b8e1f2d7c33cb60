/*
 * Shows the details of one solution as a read-only form. initData passes the "problemId" extra to
 * the view model, then observes the details request. On success it turns the response into an
 * ordered list of labelled text items plus one attachment item and builds them into the dc
 * controller in browse style. On failure it shows the message in a toast. The multi-type layout
 * shows child 1 while the request is pending, child 0 on success and child 3 on failure.
 */
package com.mitara.slms.ui.news.alert

import android.os.Bundle
import androidx.activity.viewModels
import app.network.style.DcStyle
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCFileData
import com.mitara.slms.bean.DCTextData
import com.mitara.slms.databinding.ActivitySolutionDetailsBinding
import com.mitara.slms.ui.news.alert.vm.SolutionDetailsViewModel
import com.mitara.base.ext.showToast

class SolutionDetailsActivity : BaseActivity() {
    override fun getContentLayoutId(): Int = R.layout.activity_solution_details
    override fun hasMultiTypeLayout(): Boolean = true

    private val viewModel by viewModels<SolutionDetailsViewModel>()

    lateinit var binding: ActivitySolutionDetailsBinding

    /**
     * The view model needs solutionId before getSolutionDetails is called, so the request uses the
     * id from the intent.
     */
    override fun initData(bundle: Bundle?) {
        binding = ActivitySolutionDetailsBinding.bind(bindingRootView)
        toolbarVisible = true
        titleView?.text = "解决方案详情"

        // If the intent has no "problemId" extra, getStringExtra returns null and solutionId is
        // null.
        viewModel.solutionId = intent.getStringExtra("problemId")

        multiTypeLayout?.showChildAt(1)

        viewModel.getSolutionDetails().observe(this@SolutionDetailsActivity) { response ->
            dismissLoading()

            // If the response succeeds but its data is null, child 0 is still shown and the
            // controller keeps whatever it held before.
            if (response.isSuccessful) {
                multiTypeLayout?.showChildAt(0)

                response.data?.let { problem ->
                    val dataList = mutableListOf<DCData>().apply {
                        // Only origin "1" reads as 归档结案; any other value, including null, reads as
                        // 手动录入.
                        add(createTextItem("来源", if (problem.origin == "1") "归档结案" else "手动录入"))
                        // Null entries become empty strings, so models ["A", null] give "A，". A
                        // null equipment list gives a null value.
                        add(createTextItem("设备型号", problem.equipmentList?.joinToString("，") { it?.modelNo.orEmpty() }))
                        add(createTextItem("故障类型", problem.warningType))
                        add(createTextItem("发生位置", problem.warningLocation))
                        add(createTextItem("报警内容", problem.warningContent))
                        add(createTextItem("细节描述", problem.warningDesc))
                        add(createTextItem("故障原因", problem.warningReason))
                        add(createTextItem("处理对策", problem.solveMethod))
                        // Both a null and a false common flag show 不公开.
                        add(createTextItem("资料权限", if (problem.common == true) "公开" else "不公开"))
                        add(
                            DCData(
                                title = "附件",
                                type = "file",
                                fileData = DCFileData(fileValue = problem.files)
                            )
                        )
                    }

                    // Old views are cleared first, so each new emission replaces the form rather
                    // than adding a second copy below it.
                    binding.dcController.removeAllViews()
                    binding.dcController
                        .dcLayout(DcStyle.BROWSE)
                        .setViewItems(dataList)
                        .build()
                }
            } else {
                showToast(response.msg)
                multiTypeLayout?.showChildAt(3)
            }
        }
    }

    /**
     * Wraps a label and a possibly null value as a "text" type DCData item for the controller.
     */
    private fun createTextItem(
        name: String,
        value: String?
    ): DCData {
        return DCData(
            title = name,
            type = "text",
            textData = DCTextData(
                value = value
            )
        )
    }
}
