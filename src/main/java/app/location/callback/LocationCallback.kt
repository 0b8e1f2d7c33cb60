package app.location.callback

import com.baidu.location.BDLocation

/**
 * 定位回调对象
 */
interface LocationCallback {
    /**
     * 获取百度定位对象
     *
     * @param location 定位信息
     */
    fun onLocationChanged(location: BDLocation)

    /**
     * 定位错误回调
     *
     * @param error 异常
     */
    fun onFailure(error: Throwable)
}
