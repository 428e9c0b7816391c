package com.dorreto.monimobile.database.dao.alarm

import androidx.room.Dao
import androidx.room.Query
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.alarm.CentralPassword

/**
 * Data Access Object of the table of [CentralPassword].
 */
@Dao
interface CentralPasswordDao : BaseDao<CentralPassword>
{
    /**
     * Gets the password saved for the [central] of the [customer] in the [session].
     */
    @Query("SELECT * FROM CENTRAL_PASSWORD WHERE session = :session AND customer = :customer AND central = :central")
    fun get(session: Int, customer: Int, central: Int): CentralPassword?
}
