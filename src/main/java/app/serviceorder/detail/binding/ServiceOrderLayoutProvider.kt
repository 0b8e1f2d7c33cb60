package app.serviceorder.detail.binding

import common.base.ext.util.getString

/**
 * 取得指定资源的内容。
 */
object ServiceOrderLayoutProvider : () -> String? {
    /**
     * The result is declared nullable, so callers must handle null.
     */
    override fun invoke(): String? = getString(2131034187)
}
