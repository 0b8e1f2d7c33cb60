/*
 * Row view that shows one contract fee item as five labelled lines and passes taps to a
 * replaceable callback. bindData keeps the bean in childData and formats each field, passing
 * missing ones through orDesc.
 */
package com.mitara.slms.ui.order.serviceOrder.contract.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.mitara.base.ext.appendColor
import com.mitara.slms.BasicApp
import com.mitara.slms.R
import com.mitara.slms.bean.ServiceContractFeeBean
import com.mitara.slms.databinding.ViewServiceContractFeeChildBinding
import app.image2.nullToDash as orDesc

class ServiceContractFeeChildView @JvmOverloads constructor(context: Context,attrs: AttributeSet?=null,defStyleAttr:Int = 0) : FrameLayout(context,attrs,defStyleAttr){

    //当前业务数据
    var childData : ServiceContractFeeBean = ServiceContractFeeBean()
    //子项 ui数据绑定
    private val binding = ViewServiceContractFeeChildBinding.inflate(LayoutInflater.from(context)).also { addView(it.root) }

    /**
     * The lambda reads clickListener only at tap time, so setOnClick can replace it later, and the
     * property declared below is initialized by then.
     */
    init {
        //点击子项时回调
        binding.root.setOnClickListener { clickListener.invoke(this) }
    }

    /**
     * 填充子布局数据
     */
    fun bindData(data: ServiceContractFeeBean){
        childData = data
        binding.apply {
            firstText.text = "费用项目：${data.item.orDesc()}"
            secondText.text = "单位：${data.unit.orDesc()}"
            // The currency symbol prefixes the price only when a price is present.
            val unitPriceSymbol = if (data.unitPrice.isNullOrEmpty()) "" else BasicApp.sApp.getString(R.string.money_symbol)
            thirdText.text = "单价：${unitPriceSymbol}${data.unitPrice.orDesc()}"
            // A null or empty count is shown as 1.
            fourthText.text = "数量：${if (data.count.isNullOrEmpty()) "1" else data.count}"
            fifthText.text = SpannableStringBuilder().apply {
                append("金额：")
                // A missing total gets orDesc of an empty string, uncoloured. A present total is
                // prefixed with the currency symbol and coloured.
                if(data.total.isNullOrEmpty()){
                    append("".orDesc())
                }else{
                    //金额文本按颜色资源着色
                    appendColor("${BasicApp.sApp.getString(R.string.money_symbol)}${data.total}", R.color.err)
                }
            }
        }
    }

    /**
     * 设置点击事件
     */
    var clickListener : (ServiceContractFeeChildView) -> Unit = { }
    fun setOnClick(click : (ServiceContractFeeChildView) -> Unit){
        this.clickListener = click
    }

}
