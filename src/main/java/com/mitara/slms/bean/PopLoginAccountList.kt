/*
 * Serializable wrapper for login account pairs, empty by default though nullable.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class PopLoginAccountList(
    val list: ArrayList<PopLoginAccount>? = arrayListOf()
) : Serializable
