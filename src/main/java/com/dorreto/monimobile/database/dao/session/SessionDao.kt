package com.dorreto.monimobile.database.dao.session

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.session.Session
import com.dorreto.monimobile.model.session.SessionAndPermissions

/**
 * Data Access Object of the table of [Session].
 */
@Dao
interface SessionDao : BaseDao<Session>
{
    @Query("SELECT * FROM SESSION WHERE id = :id")
    fun getById(id: Int): Session?

    /**
     * Gets the first stored session with its permissions.
     */
    @Transaction
    @Query("SELECT * FROM SESSION LIMIT 1")
    fun getFirstSessionAndPermissions(): SessionAndPermissions?
}
