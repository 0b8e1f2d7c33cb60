/*
 * Serializable pair of a segment and user id, both defaulting to empty strings.
 */
package com.mitara.slms.bean

import java.io.Serializable

data class CommentData(
    var segment: String? = "",
    var userId: String? = "",
): Serializable
