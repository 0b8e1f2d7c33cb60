/*
 * Pairs a nullable text with a nullable value of any type.
 */
package com.mitara.slms.bean

data class ChoiceItem(val text: String?, val value: Any?) {
}
