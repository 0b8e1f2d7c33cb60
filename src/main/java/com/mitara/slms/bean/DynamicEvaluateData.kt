/*
 * Holds an evaluation made of a rating, remark, topic definitions, an evaluate flag, score
 * descriptions and label groups; every field has a default, so an instance can be built with no
 * arguments.
 */
package com.mitara.slms.bean

data class DynamicEvaluateData(
    var rating: Float = 0f,
    var remark: String? = null,

    var condition: String? = null,
    var topics: List<Topic>? = null,

    var evaluate: Boolean = false,
    var evaluate_info: String? = null,

    var scores: List<Score>? = null,
    var labels: List<Label>? = null,
    var labels_info: List<String>? = null
){
    /**
     * A topic carries an id and names, a list of integer scores and selectable options given as
     * label/value pairs.
     */
    data class Topic(
        val id: String? = null,
        val field_name: String? = null,
        val custom_name: String? = null,
        val scores: List<Int>? = null,
        val options: List<Option>? = null
    ){
        data class Option(
            var label: String? = null,
            val value: String? = null
        )
    }

    data class Score(
        var score: Int = 0,
        val desc: String? = null
    )

    data class Label(
        var scores: List<Int>? = null,
        val labels: List<String>? = null,
        var selected: List<Int>? = null
    )
}
