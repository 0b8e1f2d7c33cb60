/*
 * Generic result wrapper holding a nullable list of T and a count that defaults to 0.
 */
package com.mitara.slms.bean

data class SimilarCustomerNameBean<T>(
    val result: List<T>?,
    val count: Int = 0
) {
}
