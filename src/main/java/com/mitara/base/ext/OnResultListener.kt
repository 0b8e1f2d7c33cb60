package com.mitara.base.ext

import com.mitara.slms.base.popup.select.BaseDrawerSelectPopupView
import com.mitara.slms.bean.BaseSelect

/** The drawer's resultListener under the name its callers assign (onResultListener). */
var <T : BaseSelect> BaseDrawerSelectPopupView<T>.onResultListener: (List<T>) -> Unit
    get() = resultListener
    set(value) {
        setOnResultListener(value)
    }
