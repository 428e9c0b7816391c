/*
 * Receives Firebase Cloud Messaging callbacks and passes them into the app. onCreate must run
 * first, because it sets the LocalBroadcastManager that onNewToken uses to announce refreshed
 * tokens. For incoming messages, only the notification payload is acted on. In the foreground, its
 * title and body are broadcast as INTENT_PUSH_RECEIVED; otherwise they are posted as a system
 * notification. The helpers are open, so a subclass can change foreground detection, display or
 * broadcasting.
 */
package com.dorreto.monimobile.firebase

import android.app.ActivityManager
import android.content.ContentValues.TAG
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dorreto.monimobile.R
import com.dorreto.monimobile.notification.NotificationIdManager

open class MoniFirebaseService : FirebaseMessagingService() {

    /**
     * Set in onCreate. It is lateinit, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var broadcastManager: LocalBroadcastManager

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val foreground = appInForeground(this)
        Log.d(TAG, "From: ${remoteMessage.from!!}")

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            // A data-only message stops at this log line; nothing is shown or broadcast for it.
            Log.d(TAG, "Message data payload: " + remoteMessage.data)
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            Log.d(TAG, "Message Notification Body: ${it.body}")
            // In the foreground the app is told directly, otherwise a system notification is shown
            if (foreground) {
                sendPushReceived(it.title.orEmpty(), it.body.orEmpty())
            } else {
                // Uses the channel named in the payload if there is one, else the channel id
                // string resource.
                val channelId = it.channelId ?: getString(R.string.channel_message_id)
                showMessage(it.title.orEmpty(), it.body.orEmpty(), channelId)
            }
        }

    }

    protected open fun showMessage(title: String, content: String, channelId: String) {
        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_stat_notification)
            .setContentTitle(title)
            .setContentText(content)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        NotificationManagerCompat.from(this).apply {
            val notifyId = NotificationIdManager.getInstance().getNewNotificationId()
            notify(notifyId, builder.build())
        }
    }

    protected open fun appInForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list counts as background, so the message is shown as a system
        // notification.
        val runningProcesses = activityManager.runningAppProcesses ?: return false
        for (appProcess in runningProcesses) {
            // Only the process named after the package with importance exactly
            // IMPORTANCE_FOREGROUND matches; any other importance returns false.
            if (appProcess.processName == context.packageName && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true
            }
        }
        return false
    }

    protected open fun sendPushReceived(title: String, body: String) {
        val i = Intent(INTENT_PUSH_RECEIVED)
        // setPackage keeps this broadcast to receivers in this app. Unlike onNewToken, it goes
        // through the context's sendBroadcast, not broadcastManager.
        i.setPackage(packageName)
        i.putExtra("title", title)
        i.putExtra("body", body)
        sendBroadcast(i)
    }

    override fun onCreate() {
        super.onCreate()
        broadcastManager = LocalBroadcastManager.getInstance(this)
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
        val i = Intent(INTENT_TOKEN_CHANGED)
        i.putExtra("token", token)
        broadcastManager.sendBroadcast(i)
    }

}
