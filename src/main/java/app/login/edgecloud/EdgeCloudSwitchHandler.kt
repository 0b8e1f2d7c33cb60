/*
 * Applies a server environment picked from a bottom popup. It stores the environment's API,
 * real-time monitoring and WeChat evaluation URLs, sets the default request base URL and shows a
 * toast naming the item.
 */
package app.login.edgecloud

import com.mitara.base.ext.showToast
import app.map.util.EdgeCloudUrlStore
import app.net.http.ServerEnvironment
import com.mitara.slms.bean.BottomPopItem
import http.request.RequestDefaults

object EdgeCloudSwitchHandler : (BottomPopItem<ServerEnvironment>, Int) -> Unit {
    override fun invoke(item: BottomPopItem<ServerEnvironment>, index: Int) {
        val env = item.value as ServerEnvironment?
        val api = env?.apiUrl.orEmpty()
        val mqtt = env?.realTimeMonitoringUrl.orEmpty()
        val wechatudp = env?.weChatEvaluationUrl.orEmpty()

        // 弹窗切换环境：更新三个地址
        EdgeCloudUrlStore.saveEdgeCloudUrls(baseUrl = api, realTimeMonitoringUrl = mqtt, weChatEvaluationUrl = wechatudp)
        RequestDefaults.baseUrl = env?.apiUrl.orEmpty()

        "已切换至${item.text}".showToast()
    }
}
