package com.mitara.base.ext

/** The bus tag of this page: the key postEvent / broadcast post to (busKey). */
fun Any.getUniqueCode(): String = busKey(this)
