package com.mitara.base.ext

import android.view.View
import android.widget.LinearLayout
import app.choice.listener.ChoiceSelectionListener

fun View.enable(enabled: Boolean) {
    isEnabled = enabled
}

/** Gives the layout's children, in order, these weights. */
fun LinearLayout.layoutWeights(vararg weights: Int) {
    weights.forEachIndexed { index, weight ->
        val child = getChildAt(index) ?: return
        child.layoutParams = (child.layoutParams as LinearLayout.LayoutParams).apply { this.weight = weight.toFloat() }
    }
}

/** Expanded is the selected state of a choice view (its options showing). */
fun ChoiceSelectionListener.setExpansion(expanded: Boolean) {
    if (expanded) onSelected() else onUnselected()
}
