/*
 * Supplies the string that the string() extension resolves for a fixed resource id.
 */
package app.serviceorder.detail.binding

import com.mitara.base.ext.string

/**
 * 取得指定资源的内容。
 */
object ServiceOrderLayoutProvider : () -> String? {
    override fun invoke(): String? = 2131034187.string()
}
