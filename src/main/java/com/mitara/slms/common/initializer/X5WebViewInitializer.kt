/*
 * Startup initializer for the Tencent X5 WebView core. It sets TBS loader options and allows the
 * core to download without Wi-Fi. It then starts environment initialization with a null callback.
 */
package com.mitara.slms.common.initializer

import android.content.Context
import com.tencent.smtt.sdk.QbSdk
import java.util.HashMap

internal class X5WebViewInitializer : CustomInitializer() {
    override fun initialize(context: Context) {
        // 配置X5
        val map = HashMap<String, Any>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        //打开x5下载
        QbSdk.setDownloadWithoutWifi(true)

        // x5内核初始化接口
        QbSdk.initX5Environment(context, null)
    }
}
