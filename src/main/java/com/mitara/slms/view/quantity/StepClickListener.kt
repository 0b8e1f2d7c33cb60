/*
 * Click handler for one stepper image that moves QuantityView's value by one toward maxQuantity or
 * minQuantity, then refreshes the images and notifies the listener.
 */
package com.mitara.slms.view.quantity

import android.view.View
import java.math.BigDecimal

class StepClickListener constructor(
    private val direction: Int,
    private val quantityView: QuantityView
) : View.OnClickListener {


    companion object {
        const val ADD_CODE = 1
        const val CUT_CODE = 0
    }

    override fun onClick(view: View) {
        when (direction) {
            ADD_CODE -> {
                //判断是否能加
                val n = try { quantityView.quantity } catch (e: NumberFormatException) { return }
                val max = BigDecimal.valueOf(quantityView.maxQuantity.toLong())

                // Steps only while strictly below the bound; 4.5 + 1 = 5.5 with maximum 5 is
                // clamped by the view's watcher, so the listener reads back 5.
                if (n < max) {
                    quantityView.quantity = n.add(BigDecimal.valueOf(1.toLong()))
                    QuantityView.updateButtons(quantityView)
                    quantityView.quantityChangeListener(quantityView.quantity)
                }
            }
            CUT_CODE -> {
                //判断是否能减
                val n = try { quantityView.quantity } catch (e: NumberFormatException) { return }
                val min = BigDecimal.valueOf(quantityView.minQuantity.toLong())

                // At the minimum the click is ignored and the listener is not called.
                if (n > min){
                    quantityView.quantity = n.subtract(BigDecimal.valueOf(1.toLong()))
                    QuantityView.updateButtons(quantityView)
                    quantityView.quantityChangeListener(quantityView.quantity)
                }

            }
            else -> {
                throw NullPointerException()
            }
        }
    }

}
