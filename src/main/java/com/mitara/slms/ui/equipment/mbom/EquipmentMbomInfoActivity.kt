/*
 * Shows the detail screen for one fitting, passed in through the intent extra "MbomFittingBean"
 * and stored on the view model before loading starts. A loading indicator stays up until
 * getMbomInfo() emits. On success, the header views are filled from the returned bean. A list of
 * labelled text rows is then built and rendered into binding.controller in browse style. On
 * failure, the result's message is shown as a toast. The toolbar gains a delete label whose
 * visibility comes from the view model and whose click runs InfoDeleteDialogAction.
 */
package com.mitara.slms.ui.equipment.mbom

import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.mitara.base.ext.getStatusBarHeight as applySystemBarsAndAdaptiveLayout
import com.mitara.base.ext.createGroupTitleView as buildSectionTitle
import com.mitara.base.ext.dp
import com.mitara.base.ext.getResColor
import com.mitara.base.ext.setDelayedClick
import com.mitara.base.ext.showToast
import app.network.style.DcStyle
import app.equipment.mbom.fitting.actions.InfoDeleteDialogAction
import app.image2.loadImage
import com.mitara.base.ext.setDrawables
import com.mitara.base.ext.visible as visibleIf
import com.mitara.base.ext.setLayoutSize
import com.mitara.base.activity.BaseAppCompatActivity
import com.mitara.slms.BasicApp
import com.mitara.slms.R
import com.mitara.slms.bean.DCData
import com.mitara.slms.bean.DCTextData
import com.mitara.slms.bean.MbomFittingBean
import com.mitara.slms.databinding.ActivityEquipmentMbomInfoBinding
import com.mitara.slms.ui.equipment.mbom.vm.EquipmentMbomInfoViewModel

class EquipmentMbomInfoActivity : BaseAppCompatActivity() {

    private val layoutId = R.layout.activity_equipment_mbom_info
    val viewModel by viewModels<EquipmentMbomInfoViewModel>()
    private lateinit var binding: ActivityEquipmentMbomInfoBinding
    override fun initViews(savedInstanceState: Bundle?) {
        // Binds to the already created root view instead of inflating a new layout.
        binding = ActivityEquipmentMbomInfoBinding.bind(bindingRootView)
        // Width is 0 and height is whatever the aliased call returns.
        binding.viewTop.setLayoutSize(0, applySystemBarsAndAdaptiveLayout())
        findViewById<TextView>(R.id.tv_toolbar_title).setText("配件详情")
        findViewById<Toolbar>(R.id.tool_bar).setBackgroundColor(Color.TRANSPARENT)
        val rightTitleView = findViewById<LinearLayout>(R.id.layout_right_custom)
        val deleteView = TextView(this)
        // Visibility is decided once here from canDeleteAccessory and is not updated again in this
        // class.
        deleteView.visibleIf(viewModel.canDeleteAccessory)
        // -2 and -1 are the values of WRAP_CONTENT and MATCH_PARENT, so the label wraps its text
        // and fills the toolbar's height.
        deleteView.setLayoutSize(-2, -1)
        deleteView.setPadding(8.dp, 0, 8.dp, 0)
        deleteView.text = "删除"
        deleteView.setTextColor(getResColor(R.color.main_color))
        deleteView.setDelayedClick(action = InfoDeleteDialogAction(this))
        rightTitleView.addView(deleteView)
        // apply returns the same TextView, so the back listener lands on the view that just got
        // the icon.
        findViewById<TextView>(R.id.tv_back).apply { setDrawables(left = R.drawable.icon_back) }
            .setOnClickListener { finish() }
        // The nullable cast yields null when the extra is absent, but throws if the extra holds
        // some other Serializable type.
        viewModel.mbomFitting =
            intent.getSerializableExtra("MbomFittingBean") as MbomFittingBean?
        showLoading()
        viewModel.getMbomInfo().observe(this, {
            // Runs on every emission, so the loader is cleared for success and failure alike.
            dismissLoading()
            if (it.isSuccessful) {
                // A successful result with null data clears the loader but draws nothing and shows
                // no toast.
                it.data?.let { bean ->
                    binding.imageView.loadImage(
                        bean.image?.takeIf { it.isEmpty().not() }?.get(0),
                        placeholderRes = R.drawable.icon_default_image,
                        isTransition = true
                    )
                    binding.tvName.text = bean.name
                    binding.tv.text = bean.model_number
                    binding.tv1.text = bean.code
                    binding.ivStatus.visibleIf(bean.quick_wear)
                    val data = ArrayList<DCData>()
                    data.addTextItem("配件名称", bean.name)
                    data.addTextItem("规格型号", bean.model_number)
                    data.addTextItem("外部型号", bean.external_model_number)
                    data.addTextItem("品号(编号)", bean.code)
                    data.addTextItem("单位", bean.unit)
                    data.addTextItem("配件来源", bean.source)
                    // The boolean is turned into one of two fixed labels rather than shown raw.
                    data.addTextItem("是否易损", if (bean.quick_wear) "是" else "否")
                    data.addTextItem("配件类别", bean.type)
                    data.addTextItem("供应商", bean.provider)
                    data.addTextItem("供应商电话", bean.provider_phone)
                    data.addTextItem("品牌", bean.brand)
                    // Null counts and prices fall back to "0", so a null display_price still shows
                    // as the money symbol followed by 0.
                    data.addTextItem("库存", bean.inventory ?: "0")
                    data.addTextItem("安全库存", bean.safe_inventory ?: "0")
                    data.addTextItem("质保期", "${bean.warranty ?: "0"}个月")
                    data.addTextItem("使用寿命", "${bean.lifetime ?: "0"}个月")
                    data.addTextItem("当前价格", "${BasicApp.sApp.getString(R.string.money_symbol)}${bean.display_price ?: "0"}")
                    data.addTextItem("成本价格", "${BasicApp.sApp.getString(R.string.money_symbol)}${bean.base_price ?: "0"}")
                    data.addTextItem("底价", "${BasicApp.sApp.getString(R.string.money_symbol)}${bean.bottom_price ?: "0"}")
                    // Only the count is shown: three model numbers display "3", while null or an
                    // empty list displays "0".
                    if (bean.equipment_model_nos.isNullOrEmpty().not()) {
                        data.addTextItem("适用机型", bean.equipment_model_nos!!.size.toString())
                    } else {
                        data.addTextItem("适用机型", "0")
                    }
                    if (bean.replace_id.isNullOrEmpty().not()) {
                        data.addTextItem("可替代的配件", bean.replace_id!!.size.toString())
                    } else {
                        data.addTextItem("可替代的配件", "0")
                    }
                    data.addTextItem("备注", bean.remark)
                    // Clearing first keeps a later emission from stacking a second section under
                    // the first.
                    binding.controller.removeAllViews()
                    binding.controller.addView(
                        buildSectionTitle(
                            "基本信息"
                        )
                    )
                    // Rows appear in the order they were added to data, with 8 vertical group
                    // padding and 15 horizontal child padding.
                    binding.controller.dcLayout(DcStyle.BROWSE).setGroupPaddingVertical(8)
                        .setChildPaddingHorizontal(15).setViewItems(data).build()
                }
            } else
                showToast(it.msg)
        })
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Wraps one label/value pair as a "text" row; a null value is passed through unchanged.
         */
        private fun ArrayList<DCData>.addTextItem(
            key: String,
            value: String?
        ) {
            add(
                DCData(
                    title = key,
                    textData = DCTextData(value = value),
                    type = "text"
                )
            )
        }
    }

    /**
     * Supplies the layout resource stored in layoutId to the base activity.
     */
    override fun getContentLayoutId(): Int {
        return layoutId
    }

}
