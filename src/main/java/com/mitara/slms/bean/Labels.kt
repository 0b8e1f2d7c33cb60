/*
 * Holds non-null label and score lists beside an untyped, nullable info value.
 */
package com.mitara.slms.bean

data class Labels(val info: Any?, val labels: List<String>, val scores: List<Float>)
