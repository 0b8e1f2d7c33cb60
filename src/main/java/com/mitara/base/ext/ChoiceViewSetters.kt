package com.mitara.base.ext

import com.mitara.slms.bean.ChoiceItem
import com.mitara.slms.view.choice.ChoiceView

/** Setter forms of ChoiceView's properties, as its callers write them. */
fun ChoiceView.setItems(list: List<ChoiceItem>?) {
    items = list
}

fun ChoiceView.setOnChoiceItemListener(listener: (itemData: String, isSelect: Boolean) -> Unit) {
    onChoiceItemListener = listener
}
