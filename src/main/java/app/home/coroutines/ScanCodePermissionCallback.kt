/*
 * Permission-result callback that opens the scan-code screen only when its first argument is true.
 * Both lists are ignored.
 */
package app.home.coroutines

import com.mitara.slms.ui.home.scanCode.ScanCodeActivity
import android.content.Intent
import com.mitara.slms.ui.home.HomeFragment

class ScanCodePermissionCallback(private val host: HomeFragment) : Function3<Boolean, List<String?>, List<String?>, Unit> {
    override fun invoke(p1: Boolean, p2: List<String?>, p3: List<String?>) {
        if (p1) {
            // Uses the fragment's host activity as the context for the launch.
            host.startActivity(Intent(host.activity, ScanCodeActivity::class.java))
        }
    }
}
