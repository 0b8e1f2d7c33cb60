/*
 * Runs the given block when the permission result is granted; otherwise shows a toast saying
 * saving cannot work. Both name lists are ignored.
 */
package app.evaluate.signature

import com.mitara.base.ext.showToast

class PermissionResultCallback( private val block: () -> Unit) : (Boolean, List<String>, List<String>) -> Unit {
    override fun invoke(result: Boolean, args1: List<String>, args2: List<String>) {
        if (result) {
            block.invoke()
        } else {
            showToast("权限被拒绝，保存功能无法使用！")
        }

    }
}
