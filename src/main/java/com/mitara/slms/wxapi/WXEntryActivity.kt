/*
 * Activity that receives WeChat SDK callbacks. The intent is handed to the shared API with this
 * activity as the handler, and requests and responses are posted on LiveBus under the keys onReq
 * and onResp.
 */
package com.mitara.slms.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.livebus.LiveBus
import app.wechat.api.WXHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    //onReq是请求回调，onResp是返回码回调
    //这里使用livebus将结果发送出去
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXHelper.iWXAPI.handleIntent(intent, this)
    }

    /**
     * Also handles intents sent to an existing instance, so callbacks are still dispatched when
     * the activity is reused.
     */
    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        WXHelper.iWXAPI.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        LiveBus.post("onReq", req)
    }

    override fun onResp(resp: BaseResp?) {
        LiveBus.post("onResp", resp)
        // Closes after a response, while a request leaves the activity open.
        finish()
    }
}
