/*
 * Handles the outcome of a location permission request as a three-argument function, and only the
 * granted flag decides which path runs. On success it starts location for the activity held by the
 * handler, then adds a lifecycle observer to that activity. On denial it reports a
 * LocationPermissionException to the handler's observer.
 */
package app.location

import app.location.error.LocationPermissionException
import com.mitara.slms.common.location.`LocationHelper$setBuilder$1`
import kotlin.jvm.internal.Lambda

/**
 * 权限申请结果处理
 */
class PermissionResultHandler(
    private val handler: PermissionRequestHandler
) : Lambda<Unit>(3), Function3<Boolean, List<String?>, List<String?>, Unit> {
    override fun invoke(
        granted: Boolean,
        permissions: List<String?>,
        grantResults: List<String?>
    ) {
        if (granted) {
            // 权限申请成功
            val act = handler.activity
            val callback = handler.observer
            val position = handler.config

            LocationHelper.startLocation(
                context = act,
                fromWhere = act.javaClass.simpleName,
                observer = callback,
                loadingPositionConfig = position
            )

            // 注册生命周期
            val observer = `LocationHelper$setBuilder$1`(act, act)
            act.lifecycle.addObserver(observer)
        } else {
            // 权限申请失败
            handler.observer.onFailure(LocationPermissionException())
        }
    }
}
