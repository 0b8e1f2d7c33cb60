package com.mitara.base.ext

import android.content.Context
import com.mitara.slms.bean.CommonDrawerSelectBean
import com.mitara.slms.popup.multipleDrawer.MultipleDrawerSelectPop

/**
 * The drawer of choices of the data type whose list request carries params (e.g. the customer
 * whose opportunities are listed); selected are the choices already picked, onResult gets those confirmed.
 */
fun Context.showMultipleDrawerSelect(
    type: MultipleDrawerSelectPop.DataType,
    isSingleChoice: Boolean,
    params: Map<String, Any?>? = null,
    selected: List<CommonDrawerSelectBean>? = null,
    onResult: (List<CommonDrawerSelectBean>) -> Unit,
): MultipleDrawerSelectPop = MultipleDrawerSelectPop(this).also {
    it.dataType = type
    it.singleChoice = isSingleChoice
    @Suppress("UNCHECKED_CAST")
    it.extQueryMap = params?.filterValues { value -> value != null } as Map<String, Any>?
    it.defaultSelectedList = selected
    it.setOnResultListener(onResult)
}.showPopup()
