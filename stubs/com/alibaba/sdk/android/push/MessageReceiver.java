// Stand-in for Alibaba Cloud push (com.alibaba.sdk.android.push; not on Maven Central),
// written from the app's calls: a BroadcastReceiver that hands push events to the callbacks the
// app overrides. A push is delivered by a call: onReceive(context, intent) with the intent extra
// "type" (TYPE_MESSAGE, TYPE_NOTIFICATION, TYPE_OPENED, TYPE_CLICKED_NO_ACTION,
// TYPE_RECEIVED_IN_APP, TYPE_REMOVED) and the extras "messageId", "title", "summary" (also the
// message content), "extraMap" (a JSON object as text), "openType", "openActivity", "openUrl".
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String TYPE_MESSAGE = "message";
    public static final String TYPE_NOTIFICATION = "notification";
    public static final String TYPE_OPENED = "opened";
    public static final String TYPE_CLICKED_NO_ACTION = "clickedNoAction";
    public static final String TYPE_RECEIVED_IN_APP = "receivedInApp";
    public static final String TYPE_REMOVED = "removed";

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("type");
        String messageId = intent.getStringExtra("messageId");
        String title = orEmpty(intent.getStringExtra("title"));
        String summary = orEmpty(intent.getStringExtra("summary"));
        String extra = orEmpty(intent.getStringExtra("extraMap"));
        if (TYPE_MESSAGE.equals(type)) {
            CPushMessage message = new CPushMessage();
            message.setMessageId(messageId);
            message.setTitle(title);
            message.setContent(summary);
            onMessage(context, message);
        } else if (TYPE_NOTIFICATION.equals(type)) {
            onNotification(context, title, summary, toMap(extra));
        } else if (TYPE_OPENED.equals(type)) {
            onNotificationOpened(context, title, summary, extra);
        } else if (TYPE_CLICKED_NO_ACTION.equals(type)) {
            onNotificationClickedWithNoAction(context, title, summary, extra);
        } else if (TYPE_RECEIVED_IN_APP.equals(type)) {
            onNotificationReceivedInApp(context, title, summary, toMap(extra),
                    intent.getIntExtra("openType", 1), orEmpty(intent.getStringExtra("openActivity")),
                    orEmpty(intent.getStringExtra("openUrl")));
        } else if (TYPE_REMOVED.equals(type)) {
            onNotificationRemoved(context, messageId);
        }
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private static Map<String, String> toMap(String json) {
        Map<String, String> map = new HashMap<>();
        if (json.isEmpty()) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (JSONException ignored) {
            // not a JSON object: no extras
        }
        return map;
    }

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary,
                                                        Map<String, String> extraMap, int openType,
                                                        String openActivity, String openUrl);

    protected abstract void onNotificationRemoved(Context context, String messageId);
}
