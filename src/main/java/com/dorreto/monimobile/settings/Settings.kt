/*
 * Wraps one private SharedPreferences file as typed app settings: a reader whose getters fall back
 * to defaults, and an editor subclass whose setters stage writes on a SharedPreferences.Editor.
 * Both read through the companion's shared prefs and resources fields, so initialize must run
 * before get or edit, or the lateinit access throws. Callers pass a lambda to get or edit, which
 * run it under a lock on the companion object; edit commits once the lambda returns. Editor
 * getters read the stored prefs, not pending edits, so a value set inside an edit lambda reads
 * back unchanged until the commit.
 */
package com.dorreto.monimobile.settings

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat
import com.dorreto.monimobile.R
import com.dorreto.monimobile.utils.DateTimeUtils
import java.util.Date

open class Settings {

    /**
     * Holds no state of its own: every property reads prefs again on each access, so values are
     * never cached and always reflect the last commit.
     */
    open class SettingsReader {
        /**
         * A missing key yields "" rather than null.
         */
        open val version: String? get() = prefs.getString(KEY_PREF_VERSION, "")

        open val defaultAddress: Int get() = prefs.getInt(KEY_PREF_DEFAULT_ADDRESS, 0)

        open val stayConnected: Boolean get() = prefs.getBoolean(KEY_PREF_STAY_CONNECTED, false)
        open val showClient: Boolean get() = prefs.getBoolean(KEY_PREF_SHOW_CLIENT, false)
        /**
         * The stored text is parsed with DateTimeUtils.toDate only when the key exists; an absent
         * key gives null without calling the parser.
         */
        open val lastMessageDelete: Date? get() = prefs.getString(KEY_PREF_LAST_MESSAGE_DELETE, null)?.let { DateTimeUtils.toDate(it) }
        /**
         * Defaults to 90 when nothing has been stored.
         */
        open val daysToDeleteMessages: Int get() = prefs.getInt(KEY_PREF_DAYS_DELETE_MESSAGES, 90)
        /**
         * The fallback colour is resolved from resources on every read with no theme, so it
         * follows the current resource configuration until a colour is stored.
         */
        open val armedCentralColor: Int get() = prefs.getInt(KEY_PREF_ARMED_CENTRAL_COLOR, ResourcesCompat.getColor(resources, R.color.green, null))
        open val disarmedCentralColor: Int get() = prefs.getInt(KEY_PREF_DISARMED_CENTRAL_COLOR, ResourcesCompat.getColor(resources, R.color.red, null))
        open val partialCentralColor: Int get() = prefs.getInt(KEY_PREF_PARTIAL_CENTRAL_COLOR, ResourcesCompat.getColor(resources, R.color.orange, null))
        // Stored as "key=value" pairs separated by ';'
        open val backendSettings: Map<String, String> get() = mutableMapOf<String, String>().apply { prefs.getString(KEY_PREF_BACKEND_SETTINGS, "")?.split(';')?.filter { it.isNotEmpty() }?.forEach { val args = it.split('='); this[args[0]] = args[1] } }
        /**
         * Defaults to false until set through the editor.
         */
        open val oldAppConverterd: Boolean get() = prefs.getBoolean(KEY_PREF_OLD_APP_CONVERTED, false)
        open val signatureLineWidth: Int get() = prefs.getInt(KEY_PREF_SIGNATURE_lINE_WIDTH, 1)
        open val ratingStarted: Date? get() = prefs.getString(KEY_PREF_STARTED_RATING, null)?.let { DateTimeUtils.toDate(it) }
        /**
         * Defaults to true, unlike most flags here.
         */
        open val canRating: Boolean get() = prefs.getBoolean(KEY_PREF_CAN_RATING, true)
        open val ratingAmount: Int get() = prefs.getInt(KEY_PREF_AMOUNT_RATING, 0)
        open val timeVerifyRating: Int get() = prefs.getInt(KEY_PREF_TIME_VERIFY_RATING, 0)
        open val partitionGridVisualization: Boolean get() = prefs.getBoolean(KEY_PREF_PARTITION_GRID_VISUALIZATION, true)
        open val techniciansSendCoordinates: Boolean get() = prefs.getBoolean(KEY_PREF_TECHNICIANS_SEND_COORDINATES, true)
        open val showCustomerCodeInMessages: Boolean get() = prefs.getBoolean(
            KEY_PREF_SHOW_CUSTOMER_CODE_IN_MESSAGES,
            false
        )
        open val logActive: Boolean get() = prefs.getBoolean(KEY_PREF_LOG_ACTIVE, false)
        open val lastMessages: String? get() = prefs.getString(KEY_PREF_LAST_MESSAGES, "")
        open val isBluetoothDevicesEnabled: Boolean get() = prefs.getBoolean(KEY_PREF_IS_BLUETOOTH_DEVICES_ENABLED, false)
    }

    /**
     * Overrides each reader val with a var using the same key and default, so a key or default
     * changed here must be changed in SettingsReader too. Setters only stage values in editor;
     * nothing reaches storage until edit commits or apply runs.
     */
    class SettingsEditor(private val editor: SharedPreferences.Editor) : SettingsReader() {

        override var version: String?
            get() = prefs.getString(KEY_PREF_VERSION, "")
            set(value) { editor.putString(KEY_PREF_VERSION, value) }

        override var defaultAddress: Int
            get() = prefs.getInt(KEY_PREF_DEFAULT_ADDRESS, 0)
            set(value) { editor.putInt(KEY_PREF_DEFAULT_ADDRESS, value) }

        override var stayConnected: Boolean
            get() = prefs.getBoolean(KEY_PREF_STAY_CONNECTED, false)
            set(value) { editor.putBoolean(KEY_PREF_STAY_CONNECTED, value) }

        override var showClient: Boolean
            get() = prefs.getBoolean(KEY_PREF_SHOW_CLIENT, false)
            set(value) { editor.putBoolean(KEY_PREF_SHOW_CLIENT, value) }

        /**
         * Setting null passes a null string to putString, which SharedPreferences treats as
         * removing the key, so the getter returns null again.
         */
        override var lastMessageDelete: Date?
            get() = prefs.getString(KEY_PREF_LAST_MESSAGE_DELETE, null)?.let { DateTimeUtils.toDate(it) }
            set(value) { editor.putString(KEY_PREF_LAST_MESSAGE_DELETE, value?.let { DateTimeUtils.fromDate(it) }) }

        override var daysToDeleteMessages: Int
            get() = prefs.getInt(KEY_PREF_DAYS_DELETE_MESSAGES, 90)
            set(value) { editor.putInt(KEY_PREF_DAYS_DELETE_MESSAGES, value) }

        override var armedCentralColor: Int
            get() = prefs.getInt(KEY_PREF_ARMED_CENTRAL_COLOR, ResourcesCompat.getColor(resources, R.color.green, null))
            set(value) { editor.putInt(KEY_PREF_ARMED_CENTRAL_COLOR, value) }

        override var disarmedCentralColor: Int
            get() = prefs.getInt(KEY_PREF_DISARMED_CENTRAL_COLOR, ResourcesCompat.getColor(resources, R.color.red, null))
            set(value) { editor.putInt(KEY_PREF_DISARMED_CENTRAL_COLOR, value) }

        override var partialCentralColor: Int
            get() = prefs.getInt(KEY_PREF_PARTIAL_CENTRAL_COLOR, ResourcesCompat.getColor(resources, R.color.orange, null))
            set(value) { editor.putInt(KEY_PREF_PARTIAL_CENTRAL_COLOR, value) }

        override var backendSettings: Map<String, String>
            get() {
                // Parses "key=value" pairs: "a=1;b=2;" splits into "a=1", "b=2" and "", the empty
                // piece is filtered out, giving {a=1, b=2}.
                val result = mutableMapOf<String, String>()
                prefs.getString(KEY_PREF_BACKEND_SETTINGS, "")?.split(';')
                    ?.filter { it.isNotEmpty() }
                    ?.forEach {
                        // Splits on every '=', so "k=x=y" gives ["k","x","y"] and only "x" is
                        // kept; an entry with no '=' has one part and args[1] throws
                        // IndexOutOfBoundsException.
                        val args = it.split('=')
                        // A repeated key overwrites the earlier value.
                        result[args[0]] = args[1]
                    }
                return result
            }
            set(value) {
                // Builds the inverse format: {a=1, b=2} becomes "a=1;b=2", with ';' only between
                // entries; an empty map stores "", which reads back as an empty map.
                var str = ""
                value.forEach { (key, value) ->
                    if (str.length > 0) str += ";"
                    // Keys and values are written unescaped, so a ';' or '=' inside them is split
                    // on when read back.
                    str += "${key}=${value}"
                }
                editor.putString(KEY_PREF_BACKEND_SETTINGS, str)
            }

        override var oldAppConverterd: Boolean
            get() = prefs.getBoolean(KEY_PREF_OLD_APP_CONVERTED, false)
            set(value) { editor.putBoolean(KEY_PREF_OLD_APP_CONVERTED, value) }

        override var signatureLineWidth: Int
            get() = prefs.getInt(KEY_PREF_SIGNATURE_lINE_WIDTH, 1)
            set(value) { editor.putInt(KEY_PREF_SIGNATURE_lINE_WIDTH, value) }

        override var ratingStarted: Date?
            get() = prefs.getString(KEY_PREF_STARTED_RATING, null)?.let { DateTimeUtils.toDate(it) }
            set(value) { editor.putString(KEY_PREF_STARTED_RATING, value?.let { DateTimeUtils.fromDate(it) }) }

        override var canRating: Boolean
            get() = prefs.getBoolean(KEY_PREF_CAN_RATING, true)
            set(value) { editor.putBoolean(KEY_PREF_CAN_RATING, value) }

        override var ratingAmount: Int
            get() = prefs.getInt(KEY_PREF_AMOUNT_RATING, 0)
            set(value) { editor.putInt(KEY_PREF_AMOUNT_RATING, value) }

        override var timeVerifyRating: Int
            get() = prefs.getInt(KEY_PREF_TIME_VERIFY_RATING, 0)
            set(value) { editor.putInt(KEY_PREF_TIME_VERIFY_RATING, value) }

        override var partitionGridVisualization: Boolean
            get() = prefs.getBoolean(KEY_PREF_PARTITION_GRID_VISUALIZATION, true)
            set(value) { editor.putBoolean(KEY_PREF_PARTITION_GRID_VISUALIZATION, value) }

        override var techniciansSendCoordinates: Boolean
            get() = prefs.getBoolean(KEY_PREF_TECHNICIANS_SEND_COORDINATES, true)
            set(value) { editor.putBoolean(KEY_PREF_TECHNICIANS_SEND_COORDINATES, value) }

        override var showCustomerCodeInMessages: Boolean
            get() = prefs.getBoolean(KEY_PREF_SHOW_CUSTOMER_CODE_IN_MESSAGES, false)
            set(value) { editor.putBoolean(KEY_PREF_SHOW_CUSTOMER_CODE_IN_MESSAGES, value) }

        override var logActive: Boolean
            get() = prefs.getBoolean(KEY_PREF_LOG_ACTIVE, false)
            set(value) { editor.putBoolean(KEY_PREF_LOG_ACTIVE, value) }

        override var lastMessages: String?
            get() = prefs.getString(KEY_PREF_LAST_MESSAGES, "")
            set(value) { editor.putString(KEY_PREF_LAST_MESSAGES, value) }

        override var isBluetoothDevicesEnabled: Boolean
            get() = prefs.getBoolean(KEY_PREF_IS_BLUETOOTH_DEVICES_ENABLED, false)
            set(value) { editor.putBoolean(KEY_PREF_IS_BLUETOOTH_DEVICES_ENABLED, value) }

        /**
         * Writes the staged changes asynchronously; the commit that edit performs afterwards still
         * runs.
         */
        fun apply() {
            editor.apply()
        }
    }

    companion object {
        /**
         * Name of the preferences file opened by initialize.
         */
        protected val MOBILE_SHARED_PREFS = "mobileSharedPrefs"
        private const val KEY_PREF_VERSION = "version"
        private const val KEY_PREF_DEFAULT_ADDRESS = "default_address"
        private const val KEY_PREF_STAY_CONNECTED = "stay_connected"
        private const val KEY_PREF_SHOW_CLIENT = "show_client"
        private const val KEY_PREF_LAST_MESSAGE_DELETE = "last_message_delete"
        private const val KEY_PREF_DAYS_DELETE_MESSAGES = "days_delete_messages"
        private const val KEY_PREF_ARMED_CENTRAL_COLOR = "armed_central_color"
        private const val KEY_PREF_DISARMED_CENTRAL_COLOR = "disarmed_central_color"
        private const val KEY_PREF_PARTIAL_CENTRAL_COLOR = "partial_central_color"
        private const val KEY_PREF_BACKEND_SETTINGS = "backend_settings"
        private const val KEY_PREF_OLD_APP_CONVERTED = "old_app_converted"
        private const val KEY_PREF_SIGNATURE_lINE_WIDTH = "signature_line_width"
        private const val KEY_PREF_STARTED_RATING = "started_rating"
        private const val KEY_PREF_CAN_RATING = "can_rating"
        private const val KEY_PREF_AMOUNT_RATING = "amount_rating"
        private const val KEY_PREF_TIME_VERIFY_RATING = "time_verify_rating"
        private const val KEY_PREF_PARTITION_GRID_VISUALIZATION = "partition_grid_visualization"
        private const val KEY_PREF_TECHNICIANS_SEND_COORDINATES = "technicians_send_coordinates"
        private const val KEY_PREF_SHOW_CUSTOMER_CODE_IN_MESSAGES = "show_customer_code_in_messages"
        private const val KEY_PREF_LOG_ACTIVE = "log_active"
        private const val KEY_PREF_LAST_MESSAGES = "last_messages"
        private const val KEY_PREF_IS_BLUETOOTH_DEVICES_ENABLED = "is_bluetooth_devices_enabled"

        /**
         * Shared by every reader and editor instance; assigned only in initialize.
         */
        private lateinit var prefs: SharedPreferences
        private lateinit var resources: Resources

        /**
         * A later call replaces both fields; holding the lock stops a get or edit from seeing
         * prefs and resources set by different calls.
         */
        fun initialize(context: Context) {
            synchronized(this) {
                prefs = context.getSharedPreferences(MOBILE_SHARED_PREFS, Context.MODE_PRIVATE)
                resources = context.resources
            }
        }

        /**
         * Creates a fresh editor, lets the lambda stage values through SettingsEditor, then
         * commits synchronously on the calling thread while still holding the lock. The commit
         * result is ignored. If the lambda throws, commit is never reached and the staged values
         * are dropped with the editor.
         */
        fun edit(listener: (SettingsEditor) -> Unit) {
            synchronized(this) {
                val editor = prefs.edit()
                listener(SettingsEditor(editor))
                editor.commit()
            }
        }

        /**
         * Hands the lambda a new reader under the same lock, so it waits for any running edit
         * lambda and its commit to finish. The lock is reentrant, so edit may be called from
         * inside the lambda on the same thread.
         */
        fun get(listener: (SettingsReader) -> Unit) {
            synchronized(this) {
                listener(SettingsReader())
            }
        }
    }
}
