package com.dorreto.monimobile.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build

/**
 * Notification channel base
 */
abstract class BaseChannelNotification(context: Context)
{
    /**
     * context
     */
    var context: Context = context
    get() = field
    set(value) { field = value }

    /**
     * Channel notification ID.
     */
    protected open var channelId: String? = "";

    /**
     * Notification channel name.
     */
    protected open var channelName: String? = "";

    /**
     * Notification channel description.
     */
    protected open var channelDescription: String? = "";

    /**
     * this property enable or disable the notification light for this channel
     * @note Default value is false
     */
    protected open var enableLed: Boolean? = false;

    /**
     * this property shows the Notification of this channel on the lock screen
     * @note Default value is false
     */
    protected open var showLockScreen: Boolean? = false;

    /**
     * this property enable or disable vibration for this channel
     * @note Default value is false
     */
    protected open var enableVibration: Boolean? = false;

    /**
     * Sound resource id, null mean no have sound resource for channel
     * @note Default value is 0
     */
    protected open var soundResourceId: Int? = 0;

    /**
     * Registers this notification channel with the system, on Android O and later.
     */
    fun createNotificationChannel()
    {
        // NotificationChannel exists only from API 26. On older versions nothing is registered and
        // this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // Every subclass shares high importance. Subclasses cannot override this value.
            val importance = NotificationManager.IMPORTANCE_HIGH;
            val notificationChannel = NotificationChannel(channelId,
                                                          channelName,
                                                          importance);

            notificationChannel.description = channelDescription;

            // The !! throws NullPointerException if a subclass sets this to null. The same applies
            // to the two checks below.
            if (this.enableLed!!)
            {
                notificationChannel.enableLights(true);
                // -0x1 is 0xFFFFFFFF in ARGB, which is opaque white.
                notificationChannel.lightColor = -0x1;
            }

            if (this.showLockScreen!!)
            {
                notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC;
            }

            if (this.enableVibration!!)
            {
                notificationChannel.enableVibration(true);
                // The first value is the delay before vibrating, then on/off pairs. So: wait 500
                // ms, vibrate 500, pause 500, vibrate 500.
                notificationChannel.vibrationPattern = longArrayOf(500, 500, 500, 500);
            }
            // Check if there is sound resource associated to this notification
            // null mean no sound resource
            // zero is not valid sound resource

            if (this.soundResourceId != null && this.soundResourceId != 0)
            {
                // SONIFICATION marks the sound as an alert tone rather than media.
                val attributes = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();

                notificationChannel.setSound(Uri.Builder()
                                    .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                                    .authority(context.resources.getResourcePackageName(this.soundResourceId!!))
                                    .appendPath(context.resources.getResourceTypeName(this.soundResourceId!!))
                                    .appendPath(context.resources.getResourceEntryName(this.soundResourceId!!))
                                    .build(),
                                    attributes)
            }

            // Register the channel with the system Notification Manager
            val systemService = context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The cast throws if the service lookup returns null.
            val notificationManager = systemService as NotificationManager

            // Re-registering an existing id only updates name and description. Lights, vibration,
            // sound and importance stay as first created.
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }
}
