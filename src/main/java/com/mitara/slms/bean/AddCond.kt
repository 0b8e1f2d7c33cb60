package com.mitara.slms.bean

/** addCond in the list-first form its Java-style callers use: (list, condition, fieldName, value). */
fun addCond(list: MutableList<Cond>, condition: String, fieldName: String?, value: Any?) =
    list.addCond(condition, fieldName, value)
