/*
 * Backs the quote contract signing screen and builds its step header, such as 签署上传(3/6), as a
 * SpannableStringBuilder of separately colored segments. The plain and highlight colors are
 * resolved lazily on first use and then reused. The step label uses its own color, which is looked
 * up on each build. The view model also keeps the page index, contract, id, sign flag and a result
 * LiveData for callers to fill.
 */
package com.mitara.slms.ui.order.serviceOrder.contract.vm

import android.text.SpannableStringBuilder
import androidx.lifecycle.MutableLiveData
import com.mitara.base.ext.getResColor
import app.order.contract.repository.ServeQuoteContractLoader
import com.mitara.base.ext.color as styledText
import com.mitara.slms.R
import com.mitara.slms.base.vm.BaseViewModel
import com.mitara.slms.bean.ApiResponse
import com.mitara.slms.bean.ServeQuoteContract

/**
 * 委托报价合同展示VM
 */
class ServiceQuoteContractViewModel : BaseViewModel() {

    /**
     * 报价合同数据加载
     */
    val signTextBuilder = ServeQuoteContractLoader()

    /**
     * 当前页
     */
    var pageIndex = 0

    /**
     * 文本颜色
     */
    private val textColorRes = lazy { getResColor(R.color.color333333) }

    /**
     * 高亮颜色
     */
    private val highlightColorRes = lazy { getResColor(R.color.color999999) }

    /**
     * 签名表单Builder
     */
    fun buildSignText(current: Int) = SpannableStringBuilder().apply {
        // 签署上传
        append(
            "签署上传".styledText(
                color = getResColor(R.color.schedule_step_done)
            )
        )
        // (1/6)
        append(
            "(".styledText(
                color = getTextColor()
            )
        )
        // Only the current step number gets the highlight color, and it is not range-checked, so
        // passing 7 yields (7/6).
        append(
            current.toString().styledText(
                color = highlightColorRes.value
            )
        )
        // The total step count is fixed at 6, whatever the caller passes.
        append(
            "/6".styledText(
                color = getTextColor()
            )
        )
        // The brackets and the total share the plain text color through getTextColor.
        append(
            ")".styledText(
                color = getTextColor()
            )
        )
    }

    /**
     * 获取文本颜色
     */
    fun getTextColor() = textColorRes.value

    /**
     * 委托报价合同
     */
    var quoteContract: ServeQuoteContract? = null

    /**
     * 委托报价合同id
     */
    var contractId: String? = null

    /**
     * 能否签名
     */
    var canSign = true

    /**
     * 提交结果
     */
    var resultLiveData = MutableLiveData<ApiResponse<Any>>()
}
