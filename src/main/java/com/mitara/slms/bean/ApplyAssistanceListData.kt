/*
 * Pairs a season with a list of user params; both start null.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class ApplyAssistanceListData(
    var season: String? = null,
    var list: List<LorroTraUserParams>? = null
) : Serializable
