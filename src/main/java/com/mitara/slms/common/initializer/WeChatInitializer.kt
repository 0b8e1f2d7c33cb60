/*
 * Creates the WeChat API object for the app id kept in string resources and stores it in
 * WXHelper.iWXAPI for later calls. It then registers the app and listens for WeChat's refresh
 * broadcast.
 */
package com.mitara.slms.common.initializer

import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import app.wechat.api.WXHelper
import com.mitara.slms.R
import com.mitara.slms.wxapi.RegToWxReceiver
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信：注册应用，并在微信启动后重新注册。
 */
internal class WeChatInitializer : CustomInitializer() {
    override fun initialize(context: Context) {
        val appId = context.getString(R.string.wechat_app_id)
        WXHelper.iWXAPI = WXAPIFactory.createWXAPI(context, appId, true)
        WXHelper.iWXAPI.registerApp(appId)
        // Exported, since the refresh broadcast comes from the WeChat app, outside this one.
        ContextCompat.registerReceiver(
            context, RegToWxReceiver(appId), IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP),
            ContextCompat.RECEIVER_EXPORTED
        )
    }
}
