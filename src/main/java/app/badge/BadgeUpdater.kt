/*
 * Sets the launcher icon badge to a count, choosing a delivery path from Build.MANUFACTURER
 * compared case-insensitively. Matched manufacturers get a content-provider call, a broadcast or a
 * reflective notification field. If that path throws, and for any unmatched manufacturer,
 * ShortcutBadger does the work on TaskRunner. Nothing is returned, so callers can't tell which
 * path took effect.
 */
package app.badge

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import app.framework.common.ext.thread.runner.TaskRunner
import com.mitara.slms.R
import me.leolin.shortcutbadger.ShortcutBadger as BadgeSender

fun updateBadge(context: Context, number: Int) {
    val number2 = number
    if (Build.MANUFACTURER.equals("Huawei", true)) {
        var count = number2
        // Negative counts are clamped, so -3 is sent as 0, and the fallback in the catch below
        // also gets the clamped value.
        if (number2 < 0) count = 0
        try {
            val bundle = Bundle()
            bundle.putString("package", context.packageName)
            val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            // If the package has no launch intent, the class entry is stored as null rather than
            // throwing.
            bundle.putString("class", launchIntent?.component?.className)
            bundle.putInt("badgenumber", count)
            context.contentResolver.call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
            TaskRunner.execute { BadgeSender.applyCount(context, count) }
        }

    } else if (Build.MANUFACTURER.equals("oppo", true)) {
        try {
            var count = number2
            // Zero becomes -1 for this branch's broadcast and provider call, but the
            // ShortcutBadger fallbacks below still receive the original number2.
            if (number2 == 0) count = -1

            val intent = Intent("com.oppo.unsettledevent")
            intent.putExtra("pakeageName", context.packageName)
            intent.putExtra("number", count)
            intent.putExtra("upgradeNumber", count)

            // The broadcast is sent only when at least one receiver matches the intent; otherwise
            // the content provider is tried.
            val resolveInfos = context.packageManager.queryBroadcastReceivers(intent, 0)
            if (resolveInfos != null && !resolveInfos.isEmpty()) {
                context.sendBroadcast(intent)
            } else {
                try {
                    val bundle = Bundle()
                    bundle.putInt("app_badge_count", count)
                    context.contentResolver.call(Uri.parse("content://com.android.badge/badge"), "setAppBadgeCount", null, bundle)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    TaskRunner.execute { BadgeSender.applyCount(context, number2) }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            TaskRunner.execute { BadgeSender.applyCount(context, number2) }
        }

    } else if (Build.MANUFACTURER.equals("vivo", true)) {
        try {
            val intent = Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM")
            intent.putExtra("packageName", context.packageName)
            intent.putExtra("className", context.packageManager.getLaunchIntentForPackage(context.packageName)?.component?.className)
            intent.putExtra("notificationNum", number2)
            context.sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            TaskRunner.execute { BadgeSender.applyCount(context, number2) }
        }

    } else if (Build.MANUFACTURER.equals("xiaomi", true)) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = Notification.Builder(context)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("")
                .setSmallIcon(R.drawable.ic_launcher_foreground)
        // The notification is built outside the try so that the fallback can pass this same
        // object.
        val notification = builder.build()
        try {
            // MIUI keeps the badge count on the notification's extraNotification object
            val extraNotification = notification.javaClass.getDeclaredField("extraNotification").get(notification)
            extraNotification.javaClass.getDeclaredMethod("setMessageCount", Int::class.javaPrimitiveType)
                    .invoke(extraNotification, number2)
        } catch (e: Exception) {
            e.printStackTrace()
            TaskRunner.execute { BadgeSender.applyNotification(context, notification, number2) }

        }

        // The notification is posted with id 0 whether or not the reflection succeeded, so each
        // call replaces the previous badge notification.
        manager.notify(0, notification)
    } else {
        // Every unmatched manufacturer goes straight to ShortcutBadger with the count unchanged.
        TaskRunner.execute { BadgeSender.applyCount(context, number2) }
    }
}
