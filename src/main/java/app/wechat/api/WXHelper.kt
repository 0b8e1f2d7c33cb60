package app.wechat.api

import com.tencent.mm.opensdk.openapi.IWXAPI

/** The app's WeChat API, created by WeChatInitializer. */
object WXHelper {
    lateinit var iWXAPI: IWXAPI
}
