package com.mitara.slms.bean

/**
 * config entity of android ui chart
 */
data class ChartConfig(
    var chartCustomizeData: ChartCustomizeData? = null,
    var fieldInfo: FieldInfo? = null
){
    /**
     * Both fields default to null, so ChartConfig() builds an empty config.
     */
    override fun toString(): String {
        return "ChartConfig(chartCustomizeData=$chartCustomizeData, fieldInfo=$fieldInfo)"
    }

}
