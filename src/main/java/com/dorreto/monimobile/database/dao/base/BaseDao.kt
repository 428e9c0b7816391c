package com.dorreto.monimobile.database.dao.base

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Update

/**
 * Writes shared by every Data Access Object of [com.dorreto.monimobile.database.AppDataBase].
 */
interface BaseDao<T>
{
    /**
     * Inserts [entity] and returns its row id.
     */
    @Insert
    fun insert(entity: T): Long

    @Insert
    fun insert(vararg entity: T): List<Long>

    @Delete
    fun delete(entity: T)

    @Delete
    fun delete(vararg entity: T)

    @Update
    fun update(entity: T)
}
