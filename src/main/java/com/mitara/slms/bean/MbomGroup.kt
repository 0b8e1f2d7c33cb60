/*
 * Groups records with a level, name, id and system node, where only accessory_count can change
 * after construction.
 */
package com.mitara.slms.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MbomGroup(
        val level:Int,
        val name:String,
        val id:String,
        val system_node:Int,
        var accessory_count:Int):Serializable
