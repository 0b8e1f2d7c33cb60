package com.mitara.base.ext

/** The bean's fields as a map (CommonUtils.toParamMap), called on the bean. */
fun Any?.toParamMap(): HashMap<String, Any>? = CommonUtils.toParamMap(this)
