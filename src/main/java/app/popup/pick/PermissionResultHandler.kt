/*
 * Permission callback that runs the block only when every permission is granted and otherwise
 * shows a toast; it never reads the granted and denied lists.
 */
package app.popup.pick

import com.mitara.base.ext.showToast

class PermissionResultHandler(val block: () -> Unit): (Boolean, List<*>, List<*>) -> Unit{
    override fun invoke(allGranted: Boolean, grantedList: List<*>, deniedList: List<*>) {
        if (allGranted) {
            //权限都通过后要执行的内容
            block.invoke()
        } else {
            showToast("获取权限识别，保存功能无法使用！")
        }
    }

}
