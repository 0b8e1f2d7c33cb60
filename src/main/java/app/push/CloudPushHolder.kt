/*
 * Process-wide holder for the push service, which stays null until something assigns it.
 */
package app.push

import com.alibaba.sdk.android.push.CloudPushService

object CloudPushHolder {
    @JvmField
    var cloudPushService: CloudPushService?= null
}
