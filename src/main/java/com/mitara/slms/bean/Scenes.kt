/*
 * Pairs a nullable scene id with a non-null name.
 */
package com.mitara.slms.bean

data class Scenes(val id: String?, val name: String = "")
