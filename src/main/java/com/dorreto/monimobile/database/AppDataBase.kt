package com.dorreto.monimobile.database

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.dorreto.monimobile.database.dao.alarm.CentralPasswordDao
import com.dorreto.monimobile.database.dao.alarm.PartitionsDescriptionDao
import com.dorreto.monimobile.database.dao.backendaddress.BackendAddressDao
import com.dorreto.monimobile.database.dao.bluetoothDevice.BluetoothDeviceDao
import com.dorreto.monimobile.database.dao.company.CompanyDao
import com.dorreto.monimobile.database.dao.event.EventOrderedDao
import com.dorreto.monimobile.database.dao.message.MessageDao
import com.dorreto.monimobile.database.dao.permission.PermissionDao
import com.dorreto.monimobile.database.dao.permission.PermissionEducationKnownDao
import com.dorreto.monimobile.database.dao.selector.SecondarySelectorDao
import com.dorreto.monimobile.database.dao.session.SessionDao
import com.dorreto.monimobile.database.dao.shortcut.ShortcutDao
import com.dorreto.monimobile.database.dao.widget.WidgetDao
import com.dorreto.monimobile.model.alarm.CentralPassword
import com.dorreto.monimobile.model.alarm.PartitionsDescription
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice
import com.dorreto.monimobile.model.event.EventOrdered
import com.dorreto.monimobile.model.message.EventGroupFilterMap
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.model.permission.PermissionEducationKnown
import com.dorreto.monimobile.model.selector.SecondarySelector
import com.dorreto.monimobile.model.session.Session
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.model.widget.Widget
import com.dorreto.monimobile.utils.PackageNameUtils

/**
 * Android abstraction for Local Database with the application.
 */
@Database(
    entities = [
        BackendAddress::class,
        PartitionsDescription::class,
        com.dorreto.monimobile.model.company.Company::class,
        Message::class,
        EventGroupFilterMap::class,
        Shortcut::class,
        Widget::class,
        Session::class,
        CentralPassword::class,
        EventOrdered::class,
        SecondarySelector::class,
        BluetoothDevice::class,
        Permission::class,
        PermissionEducationKnown::class,
    ],
    version = 8,
    autoMigrations = [
        AutoMigration(from = 1, to = 2),
        AutoMigration(from = 2, to = 3),
        AutoMigration(from = 4, to = 5, spec = AppDataBase.AutoMigrationSpec4to5::class),
        AutoMigration(from = 5, to = 6),
        AutoMigration(from = 6, to = 7),
        AutoMigration(from = 7, to = 8),
    ],
)
@TypeConverters(Converters::class)
/**
 * Room database at schema version 8. The companion object keeps one shared instance and can also
 * hand out separate single-use ones. MIGRATION_3_4 is registered through addMigrations.
 */
abstract class AppDataBase : RoomDatabase()
{
    /**
     * Gets the [BackendAddressDao] collection.
     */
    abstract fun backendAddressDao(): BackendAddressDao

    /**
     * Gets the [PartitionsDescriptionDao] collection.
     */
    abstract fun partitionsDescriptionDao(): PartitionsDescriptionDao

    /**
     * Gets the [CompanyDao] collection
     */
    abstract fun companyDao(): CompanyDao

    /**
     * Gets the [MessageDao] collection
     */
    abstract fun messageDao(): MessageDao

    /**
     * Gets the [ShortcutDao] collection
     */
    abstract fun shortcutDao(): ShortcutDao

    /**
     * Gets the [WidgetDao] collection
     */
    abstract fun widgetDao(): WidgetDao

    /**
     * Gets the [SessionDao] collection
     */
    abstract fun sessionDao(): SessionDao

    /**
     * Gets the [CentralPasswordDao] collection
     */
    abstract fun centralPasswordDao(): CentralPasswordDao

    /**
     * Gets the [EventOrderedDao] collection
     */
    abstract fun eventOrderedDao(): EventOrderedDao

    /**
     * Gets the [SecondarySelectorDao] collection
     */
    abstract fun secondarySelectorDao(): SecondarySelectorDao

    /**
     * Gets the [BluetoothDeviceDao] collection
     */
    abstract fun bluetoothDeviceDao(): BluetoothDeviceDao

    /**
     * Gets the [PermissionDao] collection
     */
    abstract fun permissionDao(): PermissionDao

    /**
     * Gets the [PermissionEducationKnownDao] collection
     */
    abstract fun permissionEducationKnownDao(): PermissionEducationKnownDao

    /**
     * Auto-Migration specification to use for 4 to 5 version migration.
     */
    class AutoMigrationSpec4to5 : AutoMigrationSpec

    /**
     * Whether this object is the shared [instance].
     */
    val singletonInstance: Boolean
        get() = this == instance

    /**
     * Custom [RoomDatabase.Builder] configuration provider
     */
    companion object
    {
        /**
         * MIGRATION_3_4 specification to use for 3 to 4 version migration.
         */
        private val MIGRATION_3_4: Migration = object : Migration(3, 4)
        {
            // Uses isCustomApp, which only initialize sets. A null value is treated like a
            // non-custom app.
            private fun readConfiguredByType(): BackendAddress.ConfiguredBy
            {
                // Null counts as "not custom", so rows migrate to QrCode unless initialize has
                // already stored true.
                return if (null == isCustomApp || isCustomApp == false)
                {
                    // Default behaviour.
                    BackendAddress.ConfiguredBy.QrCode
                }
                else
                {
                    // Let the Customer APK to be configurable directly with the information of the custom client.
                    BackendAddress.ConfiguredBy.Xml
                }
            }

            // The column has to be added before the UPDATE can fill it. Steps from 4 to 5 are not
            // handled here.
            override fun migrate(database: SupportSQLiteDatabase)
            {
                // Every existing row holds NULL in configuredBy until the UPDATE below runs.
                database.execSQL("ALTER TABLE BACKEND_ADDRESS ADD COLUMN configuredBy INTEGER DEFAULT NULL")
                // Rows with autoConfigured 1 get readConfiguredByType(). Any other value, NULL
                // included, gets User. The enums are spliced in as their toString text inside
                // quotes.
                database.execSQL("UPDATE BACKEND_ADDRESS SET configuredBy = CASE autoConfigured "
                    + "WHEN 1 THEN '" + readConfiguredByType() + "' "
                    + "ELSE '" + BackendAddress.ConfiguredBy.User + "' "
                    + "END"
                )
            }
        }

        /**
         * Whether the running application is a custom build; read in [initialize].
         */
        private var isCustomApp: Boolean? = null

        /**
         * The actual [AppDataBase] object reference to use. It's only instantiated if [getInstance] is called.
         */
        @get:JvmName("sharedInstance")
        lateinit var instance: AppDataBase
            private set

        /**
         * Custom configuration for [RoomDatabase.Builder].
         */
        private var createBuilder: (Context) -> Builder<AppDataBase> = { context ->
            Room.databaseBuilder(context, AppDataBase::class.java, "app_database")
        }

        /**
         * Custom configuration for adding migrations to the [RoomDatabase.Builder].
         */
        var addMigrations: (Builder<AppDataBase>) -> Unit = { database ->
            database.addMigrations(
                MIGRATION_3_4
            )
        }

        /**
         * Initialize [AppDataBase] related elements.
         *
         * @param context Platform's application context.
         */
        fun initialize(context: Context)
        {
            // Must run before the instance is built and used, so that MIGRATION_3_4 sees the real
            // custom-app flag instead of null.
            isCustomApp = PackageNameUtils.isCustomApp(context)
            // Builds the shared instance right away instead of waiting for the first
            // getInstance(context).
            getInstance(context)
        }

        /**
         * Helper function for creating a fresh instance of [AppDataBase].
         *
         * @param context: Platform's application context.
         *
         * @return The created instance.
         */
        fun createAnInstance(context: Context): AppDataBase
        {
            // Always returns a new object that is never stored in instance. The caller owns it and
            // must close it.
            return internalGetInstance(context, false)
        }

        // Every build goes through this single point.
        private fun buildDataBase(database: Builder<AppDataBase>): AppDataBase
        {
            return database.build()
        }

        /**
         * Gets the single instance of [AppDataBase] for the application.
         *
         * @param singleton When `true`, configures the [instance], or retrieves it. If `false`, returns a fresh [AppDataBase] object as single use.
         *
         * @return The reference to the database to use.
         */
        private fun internalGetInstance(context: Context, singleton: Boolean): AppDataBase
        {
            // Same lock as getInstance(), so readers never see instance half-assigned.
            synchronized(AppDataBase::class) {

                // An existing instance is reused only while it is open. After finalize closed it,
                // the next call builds a new one.
                if (singleton && ::instance.isInitialized && instance.isOpen)
                {
                    return instance
                }

                // Each call gets a fresh builder from createBuilder, which can be swapped for a
                // different configuration.
                val builder = createBuilder(context)

                // Migrations must be on the builder before build(). Replacing addMigrations
                // without MIGRATION_3_4 leaves version 3 databases with no path to 4.
                addMigrations(builder)

                val database: AppDataBase = buildDataBase(builder)

                if (singleton)
                {
                    // Overwrites any previous, closed instance. Fresh single-use databases never
                    // reach this line.
                    instance = database
                }

                return database
            }
        }

        /**
         * Closes the single instance of [AppDataBase].
         */
        fun finalize()
        {
            // Throws UninitializedPropertyAccessException if getInstance(context) or initialize
            // never ran.
            getInstance().close()
        }

        /**
         * Gets the single instance of [AppDataBase] for the application.
         *
         * @param context: Platform's application context.
         *
         * @return The reference to the database to use.
         */
        fun getInstance(context: Context): AppDataBase
        {
            // Returns the shared instance, rebuilding it first if it is missing or closed.
            return internalGetInstance(context, true)
        }

        /**
         * Gets the single instance of [AppDataBase] for the application.
         *
         * @return The reference to the database to use.
         */
        fun getInstance(): AppDataBase
        {
            // Takes the same lock as internalGetInstance, but never builds anything.
            synchronized(AppDataBase::class) {
                // Throws if instance was never assigned. After finalize it may return a closed
                // database.
                return instance
            }
        }
    }
}
