/*
 * Holds one configurable form field as a mutable data class: its display and validation settings,
 * default and current values, extra info, and evaluation topics, scores and labels. Most
 * properties default to empty, false, null or -1, so a partly filled record still builds. The
 * integer time_pattern is resolved into a date picker mode by the two methods below.
 */
package com.mitara.slms.bean

import app.time.picker.PickerMode

/*
 * CustomField
 * 自定义字段
 * */

data class CustomField(
    val id: String = "",
    var search_condition: Boolean = true,

    var type: String? = null,

    var text_type: Int = 0,

    val system_module: Boolean = false,

    val system_node: Boolean = false,

    var required: Boolean = false,

    val word_limit: Int = -1,

    val line_limit: Int = -1,

    val multi_choice: Boolean = false,

    var decimal_places: Int = -1,

    val time_pattern: Int = 0,

    var def: Boolean = false,

    val fixed: Boolean = false,

    val field_name: String = "",

    val period_field_name: String? = null,

    val custom_name: String? = null,

    val hint: String? = null,

    var url: String? = null,

    var def_value: CustomFieldDefValue? = null,

    var info: CustomFieldInfo? = null,

    var value: CustomFieldValue? = null,

    var remark: String? = null,

    var condition: String? = null,

    var topics: List<DynamicEvaluateData.Topic>? = null,
    var evaluate: Boolean = false,
    var evaluate_info: String? = null,
    var scores: List<DynamicEvaluateData.Score>? = null,
    var labels: List<DynamicEvaluateData.Label>? = null,
    var labels_info: List<String>? = null,
) {

    /**
     * Matches time_pattern against each PickerMode's code and returns that mode's pattern string.
     * Any code outside the six listed modes falls back to YMDHMS, so the default time_pattern of 0
     * gives the YMDHMS pattern unless one of these modes has code 0.
     */
    fun getTimePattern(): String {
        return when (time_pattern) {
            PickerMode.Y.code -> PickerMode.Y
            PickerMode.YM.code -> PickerMode.YM
            PickerMode.YMD.code -> PickerMode.YMD
            PickerMode.YMDH.code -> PickerMode.YMDH
            PickerMode.YMDHM.code -> PickerMode.YMDHM
            PickerMode.YMDHMS.code -> PickerMode.YMDHMS
            else -> PickerMode.YMDHMS
        }.pattern
    }

    /**
     * Uses the same mapping as getTimePattern but returns the PickerMode itself. Both when blocks
     * must be changed together, or the mode and pattern for a field could disagree.
     */
    fun getTimeMode(): PickerMode {
        return when (time_pattern) {
            PickerMode.Y.code -> PickerMode.Y
            PickerMode.YM.code -> PickerMode.YM
            PickerMode.YMD.code -> PickerMode.YMD
            PickerMode.YMDH.code -> PickerMode.YMDH
            PickerMode.YMDHM.code -> PickerMode.YMDHM
            PickerMode.YMDHMS.code -> PickerMode.YMDHMS
            else -> PickerMode.YMDHMS
        }
    }
}
