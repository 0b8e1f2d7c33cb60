/*
 * Broadcast receiver that registers the given app id with the shared WeChat API on every
 * broadcast.
 */
package com.mitara.slms.wxapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.wechat.api.WXHelper

class RegToWxReceiver(private val appId: String) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        WXHelper.iWXAPI.registerApp(appId)
    }
}
