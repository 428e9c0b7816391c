package com.dorreto.monimobile.viewmodel.migration

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.R
import com.dorreto.monimobile.converter.ConverterBase
import com.dorreto.monimobile.converter.SessionConverter
import com.dorreto.monimobile.converter.SettingsConverter
import com.dorreto.monimobile.database.DirectAccess
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.view.main.MainActivity
import com.dorreto.monimobile.viewmodel.base.VMOperation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Moves the former app's data (its database [OLD_APP_DATABASE]) into this app: [checkForMigrate] finds whether a
 * converter has something to convert, [migrate] runs them, each with its [progress].
 */
class VMMigration : VMOperation<VMMigration.VMMigrationOperation>() {

    sealed class VMMigrationOperation : Operation() {
        class Idle : VMMigrationOperation()
        class WaitingForMigrate : VMMigrationOperation()
        class Finished : VMMigrationOperation()
    }

    /** A conversion, named by [description]: [count] of its [total] records moved. */
    data class Progress(@StringRes val description: Int, val count: Int = 0, val total: Int = 0)

    private val _isFinished = MutableLiveData(false)
    val isFinished: LiveData<Boolean> = _isFinished

    private val _progress = MutableLiveData<List<Progress>>(emptyList())
    val progress: LiveData<List<Progress>> = _progress

    private var access: DirectAccess? = null
    private var converters: List<Pair<Int, ConverterBase>> = emptyList()
    private var migration: Job? = null

    init {
        setOperation(VMMigrationOperation.Idle())
    }

    /**
     * Waits for [migrate] while a converter of the former app's data has conversion to do; else finishes at once and
     * lets the caller go on. Once converted, the former data is not looked for again.
     */
    fun checkForMigrate(onNoMigration: () -> Unit) {
        val context = MainActivity.context
        var converted = false
        Settings.get { converted = it.oldAppConverterd }
        if (context != null && !converted) {
            val access = DirectAccess(context, OLD_APP_DATABASE)
            // The session goes first: it reads the stay-connected flag from the settings rows that the settings
            // conversion deletes
            converters = listOf(
                R.string.ph_migration_session to SessionConverter(access, context.filesDir.path),
                R.string.ph_migration_settings to SettingsConverter(access, context.filesDir.path)
            ).filter { it.second.hasConversion }
            if (converters.isNotEmpty()) {
                this.access = access
                _progress.value = converters.map { Progress(it.first) }
                setOperation(VMMigrationOperation.WaitingForMigrate())
                return
            }
            access.db?.close()
        }
        _isFinished.value = true
        setOperation(VMMigrationOperation.Finished())
        onNoMigration()
    }

    /**
     * Runs the conversions in turn into the database and Settings, each reporting its progress, then finishes.
     */
    fun migrate() {
        if (migration != null || converters.isEmpty()) return
        migration = viewModelScope.launch {
            val progress = converters.map { Progress(it.first) }.toMutableList()
            converters.forEachIndexed { index, (description, converter) ->
                converter.onProgressListener = { count, total ->
                    progress[index] = Progress(description, count, total)
                    _progress.postValue(progress.toList())
                }
                withContext(Dispatchers.IO) { converter.execute() }
            }
            withContext(Dispatchers.IO) {
                access?.db?.close()
                Settings.edit { it.oldAppConverterd = true }
            }
            _progress.value = progress.toList()
            _isFinished.value = true
            setOperation(VMMigrationOperation.Finished())
        }
    }

    companion object {
        /** The former app's SQLite database, under the app's database path. */
        const val OLD_APP_DATABASE = "old_app_database"
    }
}
