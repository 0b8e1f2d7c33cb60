/*
 * Builds one equipment card per entry the view model loads, each filled with its fitting rows.
 * initData copies intent extras into the view model, registers an observer on useResultLiveData,
 * switches the multi-type layout to child 1 and only then calls getData. Every result emission
 * rebuilds the card container from scratch.
 */
package com.mitara.slms.ui.order.serviceOrder.fitting

import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.mitara.base.ext.setDividers as addDrawBottomLine
import com.mitara.base.ext.dp2
import com.mitara.base.ext.showToast
import app.image.glide.loadImage
import dorsavel.AddFittingClickListener
import dorsavel.EquipmentImageClickListener
import dorsavel.FittingChildViewCreator
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityFittingUseBinding
import com.mitara.slms.ui.order.serviceOrder.fitting.view.DorsaVelView
import com.mitara.slms.ui.order.serviceOrder.fitting.vm.FittingUseViewModel

class FittingUseActivity : BaseActivity() {
    override fun getContentLayoutId(): Int = R.layout.activity_fitting_use

    private lateinit var viewBinding: ActivityFittingUseBinding

    private val viewModel: FittingUseViewModel by viewModels()

    override fun hasMultiTypeLayout(): Boolean = true

    override fun initData(savedInstanceState: Bundle?) {
        val views = ActivityFittingUseBinding.bind(bindingRootView)
        this.viewBinding = views
        setToolbarVisible(true)
        titleView?.text = "配件使用"
        // The service order id extra is stored in remark, and each card later gets it as
        // businessWarningId.
        viewModel.remark = intent.getStringExtra("serviceOrderId")

        // Falls back to 0 when the extra is absent.
        viewModel.status = intent.getIntExtra("serviceOrderStatus", 0)

        viewModel.keyword = intent.getStringExtra("workOrderId")
        viewModel.isCopy = intent.getBooleanExtra("is_work_order", false)

        views.linearLayout.addDrawBottomLine()
        viewModel.useResultLiveData.observe(this) {
            // Any result ends the loading state; a failure shows its message and switches to child
            // 3.
            dismissLoading()
            if (!it.isSuccessful) {
                showToast(it.msg)
                multiTypeLayout?.showChildAt(3)
            } else {
                multiTypeLayout?.showChildAt(0)
                // Clearing first means a repeated emission replaces the cards instead of appending
                // duplicates.
                viewBinding.linearLayout.removeAllViews()
                // One params object is shared by every card, giving each a 10.dp2 bottom margin.
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    bottomMargin = 10.dp2
                }
                // Null entries are skipped, so only non-null entries become cards.
                viewModel.fittingUses.filterNotNull().forEach {
                    val view = DorsaVelView(this)
                    view.expandState.businessWarningId = viewModel.remark
                    // Adds one fitting row to the equipment card
                    val dataInit = FittingChildViewCreator(view, viewModel.showPrice, viewModel.showRemark, it)
                    // The add button reuses the same creator, so rows added later get the same
                    // price and remark flags as the initial rows.
                    view.viewBinding.btnAddFitting.setOnClickListener(AddFittingClickListener(view, it, dataInit))
                    // A null accessory list leaves the card with no initial rows.
                    it.accessory_list?.forEach { bean ->
                        dataInit.invoke(bean)
                    }
                    view.viewBinding.tvEquipmentName.text = it.equipment_info_name
                    view.viewBinding.tvEquipmentCode.text = it.equipment_info_code
                    view.viewBinding.tvEquipmentType.text = it.equipment_info_model_no
                    view.viewBinding.ivEquipment.loadImage(
                        it.equipment_info_image,
                        placeholder = R.drawable.ic_place_holder_img,
                        error = R.drawable.ic_place_holder_img
                    )
                    view.viewBinding.ivEquipment.setOnClickListener(EquipmentImageClickListener(view, it))
                    // Status 1 or 2 picks a specific icon; any other value falls to the unknown
                    // icon.
                    when (it.equipment_info_warranty_status) {
                        1 -> view.viewBinding.ivWarrantyStatus.setImageResource(R.drawable.ic_in_warranty)
                        2 -> view.viewBinding.ivWarrantyStatus.setImageResource(R.drawable.ic_out_of_warranty)
                        else -> view.viewBinding.ivWarrantyStatus.setImageResource(R.drawable.ic_unknown)
                    }
                    // Runs only after all initial rows for this card have been added.
                    view.refreshFittingCount()
                    viewBinding.linearLayout.addView(view, params)
                }
                // An empty or all-null list leaves no children, so child 2 is shown instead of an
                // empty child 0.
                if (viewBinding.linearLayout.childCount == 0) {
                    multiTypeLayout?.showChildAt(2)
                }
            }
        }
        multiTypeLayout?.showChildAt(1)
        viewModel.getData()
    }

}
