/*
 * Writes three edge-cloud URLs to the default MMKV store under fixed keys. It returns true only
 * when none of the three writes threw, and every write is attempted even after an earlier one
 * fails.
 */
package app.map.util

import com.tencent.mmkv.MMKV

object EdgeCloudUrlStore {
    fun saveEdgeCloudUrls(baseUrl: String, realTimeMonitoringUrl: String, weChatEvaluationUrl: String): Boolean {
        val baseOk = runCatching {
            MMKV.defaultMMKV()?.encode("EdgeCloudBaseUrl", baseUrl)
        }.isSuccess
        val monitorOk = runCatching {
            MMKV.defaultMMKV()?.encode("EdgeCloudRealTimeMonitoringUrl", realTimeMonitoringUrl)
        }.isSuccess
        val wechatOk = runCatching {
            MMKV.defaultMMKV()?.encode("EdgeCloudWeChatEvaluationUrl", weChatEvaluationUrl)
        }.isSuccess
        return baseOk && monitorOk && wechatOk
    }
}
