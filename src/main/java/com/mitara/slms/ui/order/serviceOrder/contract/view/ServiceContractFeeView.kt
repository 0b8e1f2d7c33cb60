/*
 * A collapsible fee section: a checkbox shows or hides a container of fee rows, and tapping the
 * title or a row opens an activity through a result dialog to add, edit or delete a fee. The
 * returned bean's type picks the action: 1 rebinds the row at its index, 2 removes that row, and
 * any other value appends a new row. After each result the total is summed from the rows' total
 * strings, shown on the checkbox after the money symbol, and passed to the change listener.
 */
package com.mitara.slms.ui.order.serviceOrder.contract.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.forEachIndexed
import com.mitara.slms.BasicApp
import com.mitara.slms.R
import com.mitara.slms.bean.ServiceContractFeeBean
import com.mitara.slms.databinding.ViewServiceContractFeeBinding
import com.mitara.slms.dialog.ActivityForResultDialog
import com.mitara.slms.ui.order.serviceOrder.contract.AddServiceContractFeeActivity
import com.mitara.base.ext.findFragmentActivity as activity
import com.mitara.base.ext.setDividers
import com.mitara.base.ext.singleClick as throttleClick
import app.image2.show
import java.math.BigDecimal

class ServiceContractFeeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without a parent and then added as the child of this FrameLayout; the listeners are
     * wired here, before any fee row exists.
     */
    private val binding = ViewServiceContractFeeBinding.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.view_service_contract_fee, null)
        ).also { viewBinding ->
            addView(viewBinding.root)
            viewBinding.firstLayout.setDividers()
            // The checked state drives whether thirdLayout, which holds the fee rows, is shown.
            viewBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                viewBinding.thirdLayout.show(isChecked)
            }
            // Tapping the second row flips the checkbox, which in turn fires the listener above.
            viewBinding.secondLayout.setOnClickListener {
                viewBinding.checkBox.isChecked = !viewBinding.checkBox.isChecked
            }

            /*添加费用*/
            viewBinding.titleText.throttleClick { showFeeDialog() }
        }


    /**
     * A no-op default, so updateTotalFee can call it before any listener is set.
     */
    private var onChangeListener: (totalFee: BigDecimal) -> Unit = {
    }

    fun setOnChangeListener(change: (BigDecimal) -> Unit) {
        onChangeListener = change
    }

    /**
     * 更新费用
     */
    fun updateTotalFee() {
        //更新选择按钮文字
        val totalFee = getTotalFee()
        // The label is the money symbol followed by the plain total, e.g. 12.50; toPlainString
        // avoids exponent forms such as 1E+2.
        binding.checkBox.text = StringBuffer().append(
            BasicApp.sApp.getString(R.string.money_symbol)
        ).append(totalFee.toPlainString())
        onChangeListener.invoke(totalFee)
    }

    fun addFeeView(bean: ServiceContractFeeBean) {
        binding.thirdLayout.addView(
            ServiceContractFeeChildView(context).apply {
                bindData(bean)
                // The index is looked up at click time, not when the row is created, so it still
                // matches after earlier rows are removed; type 1 marks the row's own childData as
                // an edit.
                setOnClick { child ->
                    val index = binding.thirdLayout.indexOfChild(child)
                    child.childData.index = index
                    child.childData.type = 1
                    //显示dialog
                    showFeeDialog(child.childData)
                }
            }
        )
    }

    /**
     * With no bean the extra is null; a result whose type is neither 1 nor 2 appends a new row.
     */
    fun showFeeDialog(bean: ServiceContractFeeBean? = null) {
        val intent = Intent(context, AddServiceContractFeeActivity::class.java).apply {
            putExtra("AddServiceContractFee", bean)
        }
        val activity = context.activity
        if (activity != null) {
            ActivityForResultDialog().apply {
                this.requestCode = 112

                setTargetIntent(intent)
                setResultCallback(object : ActivityForResultDialog.ResultCallback {
                    override fun onResult(intent: Intent?) {
                        intent?.getSerializableExtra("intentForData")
                            ?.let {
                                it as ServiceContractFeeBean

                                when (it.type) {
                                    1 -> {
                                        if (it.index != -1) {
                                            //修改费用
                                            val childView = binding.thirdLayout.getChildAt(it.index)
                                            // getChildAt returns null for an index out of range,
                                            // so the type check also guards that case.
                                            if (childView is ServiceContractFeeChildView) {
                                                childView.bindData(it)
                                            }
                                        }
                                    }

                                    2 -> {
                                        // Removes the row at the index that was stored when that
                                        // row was clicked.
                                        if (it.index != -1) {
                                            //删除
                                            binding.thirdLayout.removeViewAt(it.index)
                                        }
                                    }

                                    else -> {
                                        //添加费用
                                        addFeeView(it)
                                    }
                                }
                                // Runs for every result that carries a bean, recomputing from all
                                // rows rather than adjusting the old total.
                                updateTotalFee()
                            }
                    }
                })
            }.showSafely(activity.supportFragmentManager)
        }
    }

    /**
     * Collects each row's childData object itself, not a copy, so changes to a returned bean also
     * change that row's data; only ServiceContractFeeChildView children are included.
     */
    fun getFeeList(): List<ServiceContractFeeBean> {
        val list = mutableListOf<ServiceContractFeeBean>()
        binding.thirdLayout.forEachIndexed { _, view ->
            if (view is ServiceContractFeeChildView) {
                //获取费用
                list.add(view.childData)
            }
        }
        return list.toList()
    }

    /**
     * Null or empty totals are skipped, so "10.5", "" and "2" sum to 12.5; a non-numeric total
     * makes toBigDecimal throw NumberFormatException.
     */
    fun getTotalFee(): BigDecimal {
        var totalFee = 0.toBigDecimal()
        getFeeList().forEach { bean ->
            if (!bean.total.isNullOrEmpty()) {
                totalFee = totalFee.add(bean.total!!.toBigDecimal())
            }
        }
        return totalFee
    }
}
