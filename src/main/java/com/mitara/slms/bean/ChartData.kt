/*
 * Models one chart point as three nested levels: an x label, its list of Y values, and each Y's
 * optional list of Group entries.
 */
package com.mitara.slms.bean

data class ChartData(
    val color: String? = null,
    val x: String? = null,
    val y: List<Y>? = null
)

{
    override fun toString(): String {
        return "ChartData(color=$color, x=$x, y=$y)"
    }


    /**
     * count is the only Y field that must always be given; color may be null but also has no
     * default.
     */
    data class Y(

        val desc: String? = null,

        val name: String? = null,

        val groups: String? = null,

        val groupList: List<Group>? = null,

        val count: Int,

        val color: String?
    )
    {
        override fun toString(): String {
            return "Y(desc=$desc, name=$name, groups=$groups, groupList=$groupList, count=$count, color=$color)"
        }
    }

    /**
     * value must be given; color and name default to null.
     */
    data class Group(
        val color: String? = null,
        val name: String? = null,
        val value: Int
    )
    {
        override fun toString(): String {
            return "Group(color=$color, name=$name, value=$value)"
        }
    }

}
