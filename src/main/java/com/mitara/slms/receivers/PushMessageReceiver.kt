package com.mitara.slms.receivers

import android.content.Context
import android.text.TextUtils
import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.mitara.slms.BasicApp
import com.mitara.slms.ui.news.home.NewsFragment
import com.tencent.mmkv.MMKV
import app.util.LogUtils
import app.push.util.TagHolder
import app.main.MainActivityNavigator
import deeplink.DeepLinkNavigator
import app.badge.updateBadge
import com.mitara.base.ext.postEvent as postSignal
import app.main.requestReLogin as sendSignal
import org.json.JSONObject

/**
 * 消息推送监听
 */
class PushMessageReceiver : MessageReceiver() {

    override fun onMessage(context: Context?, cPushMessage: CPushMessage) {
        LogUtils.logDebug(
            TagHolder.TAG, "onMessage()>>" + ", messageId: " + cPushMessage.messageId + ", title: " + cPushMessage.title + ", content:" + cPushMessage.content
        )
    }

    override fun onNotification(context: Context?, title: String, summary: String, extraMap: Map<String, String>) {
        LogUtils.logDebug(
            TagHolder.TAG, "Receive notification()>>" + ", title: " + title + ", summary: " + summary + ", extraMap: " + extraMap
        )
        MainActivityNavigator.notifyMessageArrived()
        NewsFragment::class.postSignal(1)
        runCatching {
            // 未读角标数加一并同步到桌面图标
            val badgeNumber = (MMKV.defaultMMKV()?.decodeInt("MessageBadgeNumber", 0) ?: 0) + 1
            MMKV.defaultMMKV()?.encode("MessageBadgeNumber", badgeNumber)
            updateBadge(BasicApp.instance, badgeNumber)
        }
    }

    override fun onNotificationOpened(context: Context?, title: String, summary: String, extraMap: String) {
        LogUtils.logDebug(
            TagHolder.TAG, "onNotificationOpened()>>" + ", title: " + title + ", summary: " + summary + ", extraMap: " + extraMap
        )
        if (context == null || TextUtils.isEmpty(extraMap)) return
        val json = JSONObject(extraMap)
        val id = if (json.has("id")) json.getString("id") else null
        val routing = if (json.has("routing")) json.getString("routing") else null
        val type = if (json.has("type")) json.getString("type") else null
        val msgId = if (json.has("msgId")) json.getString("msgId") else null
        // id、routing、msgId 齐全时才跳转
        if (!id.isNullOrEmpty() && !routing.isNullOrEmpty() && !msgId.isNullOrEmpty()) {
            sendSignal(MainActivityNavigator.signalKey, 6, msgId)
            DeepLinkNavigator.navigate(context, routing, id, true, type)
        }
    }

    override fun onNotificationClickedWithNoAction(context: Context?, title: String, summary: String, extraMap: String) {
        LogUtils.logDebug(
            TagHolder.TAG, "onNotificationClickedWithNoAction()>>" + ", title: " + title + ", summary: " + summary + ", extraMap: " + extraMap
        )
    }

    override fun onNotificationReceivedInApp(
        context: Context?, title: String, summary: String, extraMap: Map<String, String>, openType: Int, openActivity: String, openUrl: String
    ) {
        LogUtils.logDebug(
            TagHolder.TAG, "onNotificationReceivedInApp()>>" + ", title: " + title + ", summary: " + summary + ", extraMap: " + extraMap + ", openType: " + openType + ", openActivity: " + openActivity + ", openUrl: " + openUrl
        )
    }

    override fun onNotificationRemoved(context: Context?, messageId: String?) {
        LogUtils.logDebug(TagHolder.TAG, "onNotificationRemoved()>>")
    }
}
