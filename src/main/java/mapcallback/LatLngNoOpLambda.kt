package mapcallback

import com.baidu.mapapi.model.LatLng
import kotlin.jvm.internal.Lambda

/**
 * 空的 LatLng 回调 Lambda
 */
object LatLngNoOpLambda : Lambda<Unit>(1), Function1<LatLng, Unit> {
    /**
     * Ignores the coordinate; fills a required callback slot without side effects.
     */
    override fun invoke(latLng: LatLng) {
        // 空实现
    }
}
