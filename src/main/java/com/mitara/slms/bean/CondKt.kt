/*
 * Extension helpers add a Cond to a list, taking the field name before the value and defaulting
 * the operator to "eq".
 */
@file:JvmName("CondKt")

package com.mitara.slms.bean

fun ArrayList<Cond>.addCond(
    condition: String = "eq",
    fieldName: String?,
    value: Any?
) {
    this.add(Cond(condition, value, fieldName))
}

fun MutableList<Cond>.addCond(
    condition: String = "eq",
    fieldName: String?,
    value: Any?
) {
    this.add(Cond(condition, value, fieldName))
}
