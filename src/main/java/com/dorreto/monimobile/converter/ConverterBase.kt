package com.dorreto.monimobile.converter

import android.database.sqlite.SQLiteDatabase
import com.dorreto.monimobile.database.DirectAccess

/**
 * A conversion of the former app's data ([access]) into the app database. [execute] reports its
 * progress through [doOnProgressListener] to [onProgressListener].
 */
abstract class ConverterBase(access: DirectAccess, filesPath: String) {

    protected val db: SQLiteDatabase? = access.db

    var onProgressListener: ((count: Int, total: Int) -> Unit)? = null

    abstract val hasConversion: Boolean

    abstract fun execute()

    fun doOnProgressListener(count: Int, total: Int) {
        onProgressListener?.invoke(count, total)
    }
}
