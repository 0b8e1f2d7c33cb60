/*
 * Function object that returns its string argument unchanged, usable as a transform.
 */
package com.mitara.slms.config.crash

/**
 * 原样返回字符串
 *
 */
object IdentityStringMapper : (String) -> String {
    override fun invoke(p1: String): String = p1
}
