/*
 * Shows one common-problem entry as read-only rows, loaded through CommonProblemDetailViewModel's
 * LiveData. On a successful result the observer builds two lists of DCData rows, the problem
 * details and then the alarm details, and renders each list through its own DCCommonController in
 * BROWSE style. A divider and a heading go between the two lists inside contentLayout. belongType
 * decides which rows appear: the value 1 adds reason, location and content rows. The permission
 * label then shows the entry's public flag. A failed result switches the multi-type layout to
 * child 3 and shows the message as a toast.
 */
package com.mitara.slms.ui.knowledgeBase.common

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import com.mitara.base.ext.dpToPx
import com.mitara.base.ext.formatTime as formatDateTime
import com.mitara.base.ext.resColor
import com.mitara.base.ext.visible as setViewVisible
import com.mitara.base.ext.showToast
import app.network.style.DcStyle
import app.ui.knowledgebase.commonproblem.detail.PermissionPickerClickListener
import app.image2.addPositionDrawables
import com.mitara.base.ext.setLayoutSize as layoutParams
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCFileData
import com.mitara.slms.bean.DCTextData
import com.mitara.slms.bean.DCUserData
import com.mitara.slms.bean.UserBean
import com.mitara.slms.bean.asUserBean
import com.mitara.slms.databinding.ActivityCommonProblemDetailBinding
import com.mitara.slms.ui.dc.DCCommonController
import com.mitara.slms.ui.knowledgeBase.common.vm.CommonProblemDetailViewModel

class CommonProblemDetailActivity : BaseActivity() {

    val viewModel by viewModels<CommonProblemDetailViewModel>()
    private val layoutId = R.layout.activity_common_problem_detail

    override fun getContentLayoutId() = layoutId

    lateinit var binding: ActivityCommonProblemDetailBinding

    override fun initData(savedInstanceState: Bundle?) {
        binding =
            ActivityCommonProblemDetailBinding.bind(bindingRootView)
        setToolbarVisible(true)
        titleView?.text = "常见问题对策"
        // problemId is assigned before collectCommonProblemDetail is called below.
        viewModel.problemId = intent.getStringExtra("problemId")
        // Child 1 stays visible until the first result arrives; the observer switches to child 0
        // on success or child 3 on failure.
        multiTypeLayout?.showChildAt(1)
        // Clears contentLayout before the observer starts appending the controllers, the divider
        // and the heading to it.
        binding.contentLayout.removeAllViews()

        viewModel.collectCommonProblemDetail().observe(this) {
            // Runs on every emission, whether it succeeded or failed.
            dismissLoading()
            if (it.isSuccessful) {

                multiTypeLayout?.showChildAt(0)
                val detailBean = it.data
                // A successful result with null data leaves child 0 shown and adds no rows.
                if (detailBean != null) {

                    val models = arrayListOf<DCData>()

                    var equipmentName: String
                    // Joins the equipment list with full-width semicolons, so the items A1/Pump
                    // and B2/Valve give "A1(Pump)；B2(Valve)". A null or empty list gives an empty
                    // string.
                    StringBuffer().apply {
                        detailBean.equipmentList?.forEachIndexed { index, item ->
                            if (index != 0) append("；")
                            append(item.modelNo)
                            append("(")
                            append(item.modelName)
                            append(")")
                        }
                    }.toString().apply {
                        equipmentName = this
                    }

                    addTextItem(models, "细节描述", detailBean.warningDesc)

                    // Only belongType 1 gets a reason row; every other value, including null,
                    // skips it.
                    if (detailBean.belongType == 1) {
                        addTextItem(models, "故障原因", detailBean.warningReason)
                    }

                    addTextItem(models, "处理对策", detailBean.solveMethod)
                    addTextItem(models, "适用机型", equipmentName)

                    models.add(
                        DCData(
                            title = "添加人",
                            type = "userId",
                            userData = DCUserData(
                                userValue = ArrayList<UserBean>().apply {
                                    // When creatorObj is null the elvis returns from apply early,
                                    // so the user list stays empty instead of receiving null.
                                    add(detailBean.creatorObj?.asUserBean ?: return@apply)
                                }
                            )
                        )
                    )
                    // Formats createTime with the pattern yyyy-MM-dd HH:mm before storing it as a
                    // plain text row.
                    addTextItem(
                        models, "添加时间",
                        detailBean.createTime.formatDateTime("yyyy-MM-dd HH:mm")
                    )

                    models.add(
                        DCData(
                            title = "相关附件",
                            type = "file",
                            fileData = DCFileData(fileValue = detailBean.files)
                        )
                    )

                    DCCommonController(
                        context = this,
                    ).apply {
                        setPadding(16.dpToPx(), 8.dpToPx(), 16.dpToPx(), 8.dpToPx())
                        // Each controller takes its own rows, so the two sections render
                        // separately with the same 16dp/8dp padding.
                        dcLayout(DcStyle.BROWSE).setViewItems(models).build()
                    }.apply { binding.contentLayout.addView(this) }

                    // 分割线
                    binding.contentLayout.apply {
                        TextView(context).apply {
                            setBackgroundColor(R.color.colorTheme02.resColor())
                            // Full width and 8dp tall, so this TextView acts as a coloured band
                            // between the two sections rather than as text.
                            layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 8.dpToPx())
                        }.apply { addView(this) }
                    }

                    // title
                    binding.contentLayout.apply {
                        TextView(context).apply {
                            setBackgroundColor(R.color.grey2.resColor())
                            text = "报警信息"
                            textSize = 18f
                            // The bottom padding is zero, so the heading sits directly on top of
                            // the alarm rows below it.
                            setPadding(
                                16.dpToPx(),
                                12.dpToPx(),
                                16.dpToPx(),
                                0
                            )
                            setTextColor(R.color.colorTextPrimary.resColor())
                            layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        }.apply { addView(this) }
                    }

                    // 报警信息
                    ArrayList<DCData>().apply {
                        // belongType 1 shows warningType, the location and the content. Any other
                        // value shows a single row with otherTypeContent in the type label.
                        if (detailBean.belongType == 1) {
                            addTextItem(this, "归属类型", "故障类型（${detailBean.warningType}）")
                            addTextItem(this, "发生位置", detailBean.warningLocation)
                            addTextItem(this, "报警内容", detailBean.warningContent)
                        } else {
                            addTextItem(this, "归属类型", "其他类型（${detailBean.otherTypeContent}）")
                        }
                    }.run {
                        DCCommonController(
                            context = this@CommonProblemDetailActivity
                        ).apply {
                            setPadding(16.dpToPx(), 8.dpToPx(), 16.dpToPx(), 8.dpToPx())
                            // this@run is the alarm row list, because inside apply the bare this
                            // refers to the controller.
                            dcLayout(DcStyle.BROWSE).setViewItems(this@run).build()
                        }.apply {
                            binding.contentLayout.addView(this)
                        }
                    }

                    // Without edit permission the label is hidden and its drawables are cleared.
                    // The click listener below is still attached.
                    if (!viewModel.canEditCountermeasure) {
                        binding.tvPermission.setViewVisible(false)
                        binding.tvPermission.addPositionDrawables(0, 0, 0, 0)
                    }
                    // A null common flag is shown the same as false, as not public.
                    binding.tvPermission.text = if (detailBean.common == true) "公开" else "不公开"
                    binding.tvPermission.setOnClickListener(
                        PermissionPickerClickListener(
                            this,
                            detailBean
                        )
                    )

                }

            } else {
                multiTypeLayout?.showChildAt(3)
                showToast(it.msg)
            }
        }
    }

    /**
     * A null content is passed on as is; how it is displayed is left to DCTextData and the
     * controller.
     */
    private fun addTextItem(models: MutableList<DCData>, label: String, content: String?) {
        models.add(
            DCData(
                title = label,
                type = "text",
                textData = DCTextData(value = content)
            )
        )
    }

    /**
     * Returns true. multiTypeLayout is only reached through safe calls, so the state switches do
     * nothing while it is null.
     */
    override fun hasMultiTypeLayout() = true

    companion object {
        const val INITIAL_STATE = 0
    }

}
