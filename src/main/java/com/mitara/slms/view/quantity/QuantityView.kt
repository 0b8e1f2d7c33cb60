/*
 * Stepper widget holding a decimal quantity in an edit field, bounded by a minimum and a maximum,
 * with minus and plus images. The quantity property parses and writes the field text. A text
 * watcher clamps each change into range, re-entering itself through setText, then refreshes the
 * images via updateButtons. StepClickListener handles the image taps and shares the field, the
 * bounds and the listener with this class.
 */
package com.mitara.slms.view.quantity

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.mitara.slms.R
import java.math.BigDecimal

@SuppressLint("CustomViewStyleable")
class QuantityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    //最小数量的存储值
    private var minQuantityValue: Int = 0

    //最大数量的存储值
    private var maxQuantityValue: Int = Int.MAX_VALUE

    var minQuantity: Int
        get() = minQuantityValue
        set(value) {
            // Raising the minimum above the current value greys minus and clamps up, e.g. field 2
            // and new minimum 5 gives 5; lowering it changes no text.
            minQuantityValue = value
            //不能小于最小值
            if (quantity < minQuantity.toBigDecimal()) {
                cutImage.setImageResource(R.mipmap.cut_no)
                this.setQuantity(value)
            }
        }

    var maxQuantity: Int
        get() = maxQuantityValue
        set(value) {
            maxQuantityValue = value
            //不能大于最大值
            if (quantity > maxQuantity.toBigDecimal()) {
                addImage.setImageResource(R.mipmap.add_no)
                this.setQuantity(value)
            }
        }

    var quantity: BigDecimal
        get() = BigDecimal(quantityEdit.text.toString())
        set(value) {
            quantityEdit.setText(value.toPlainString())
        }

    /**
     * Called after successful plus or minus steps and when an emptied field loses focus, not on
     * typed edits.
     */
    var quantityChangeListener: (BigDecimal) -> Unit = NoOpQuantityListener

    private var cutImage: ImageView
    private var addImage: ImageView
    private var quantityEdit: EditText


    init {
        val layout = LayoutInflater.from(context).inflate(R.layout.view_quantity, null)
        addView(layout)

        cutImage = layout.findViewById(R.id.ivCut)
        addImage = layout.findViewById(R.id.ivAdd)
        quantityEdit = layout.findViewById(R.id.etQuantity)

        //xml属性自定义
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.QuantityView)

        //依次是读入属性值、最小数量、最大数量
        val temp = typeArray.getInt(R.styleable.QuantityView_quantity, 0)
        // Bounds go into the backing fields so the setters, which parse the field text and may
        // call setQuantity, do not run before the XML quantity is applied.
        this.minQuantityValue = typeArray.getInt(R.styleable.QuantityView_minQuantity, minQuantityValue)
        this.maxQuantityValue = typeArray.getInt(R.styleable.QuantityView_maxQuantity, maxQuantityValue)

        typeArray.recycle()


        //减法事件注册
        cutImage.setOnClickListener(StepClickListener(StepClickListener.CUT_CODE, this))

        //加法事件注册
        addImage.setOnClickListener(StepClickListener(StepClickListener.ADD_CODE, this))

        //edit输入框事件处理
        quantityEdit.onFocusChangeListener = object : OnFocusChangeListener {
            // Runs on both gaining and losing focus; only losing it with an empty field restores
            // minQuantity and notifies the listener.
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                //失去焦点时触发
                if (!hasFocus) {
                    if (quantityEdit.text.isNullOrEmpty()){
                        //输入为空时置为最小值，并触发此事件
                        this@QuantityView.setQuantity(minQuantity)
                        quantityChangeListener(quantity)
                    }
                }
                updateButtons(this@QuantityView)
            }
        }
        quantityEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s?.isNotEmpty() == true) {
                    // Clamping calls setText, which re-enters this watcher with the in-range
                    // value; e.g. 9 with maximum 5 becomes 5, and the next pass reaches
                    // updateButtons.
                    if (this@QuantityView.quantity < this@QuantityView.minQuantity.toBigDecimal()) {
                        //不能小于最小值
                        this@QuantityView.setQuantity(minQuantity)
                    } else if (this@QuantityView.quantity > this@QuantityView.maxQuantity.toBigDecimal()) {
                        this@QuantityView.setQuantity(maxQuantity)
                    } else {
                        updateButtons(this@QuantityView)
                    }
                }
            }
        })

        // Runs after the watcher is attached so the XML quantity is clamped and the images are
        // set, e.g. quantity 0 with minQuantity 1 shows 1.
        this.setQuantity(temp)
    }

    /**
     * 设置数量变化监听
     */
    fun setOnQuantityChangeListener(quantityChangeListener: (BigDecimal) -> Unit) {
        this.quantityChangeListener = quantityChangeListener
    }

    /**
     * 设置输入框内容
     */
    fun setQuantity(quantity: Int) {
        quantityEdit.setText(quantity.toString())
    }

    companion object {
        /**
         * BigDecimal compareTo ignores scale, so 5.0 counts as reaching a maximum of 5 and greys
         * plus; when min equals max, both images are greyed at that value.
         */
        fun updateButtons(view: QuantityView) {
            val n = view.quantity
            val min = BigDecimal.valueOf(view.minQuantity.toLong())
            val max = BigDecimal.valueOf(view.maxQuantity.toLong())

            if (n <= min) {
                view.cutImage.setImageResource(R.mipmap.cut_no)
            } else {
                view.cutImage.setImageResource(R.mipmap.cut)
            }


            if (n >= max) {
                view.addImage.setImageResource(R.mipmap.add_no)
            } else {
                view.addImage.setImageResource(R.mipmap.add)
            }
        }
    }
}
