/*
 * A single fitting fee row that holds a FittingBean and passes clicks on its delete text to a
 * callback, which receives the row itself so the owner can remove it. The change callback has a
 * private setter and can only be replaced through setOnChangeListener.
 */
package com.mitara.slms.ui.order.serviceOrder.contract.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mitara.slms.R
import com.mitara.slms.bean.FittingBean
import com.mitara.slms.databinding.ViewChildServiceContractFittingFeeBinding
import com.mitara.base.ext.singleClick as throttleClick
class ServiceContractFittingFeeChildView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = ViewChildServiceContractFittingFeeBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.view_child_service_contract_fitting_fee, null)
        ).also {
            addView(it.root)

            // onDeleteClick is declared below, but it is only read when a click happens, after
            // construction has finished.
            it.secondTextView.throttleClick {
                onDeleteClick.invoke(this)
            }
        }

    var data: FittingBean = FittingBean()

    /**
     * A no-op default, so a click before a callback is set does nothing.
     */
    private var onDeleteClick: (ServiceContractFittingFeeChildView) -> Unit = { }

    var onChangeListener: () -> Unit = { }
        private set

    fun setOnChangeListener(change: () -> Unit) {
        onChangeListener = change
    }

    fun setOnDeleteClick(deleteClick: (ServiceContractFittingFeeChildView) -> Unit) {
        onDeleteClick = deleteClick
    }
}
