package com.dorreto.monimobile.database.dao.event

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.event.EventOrdered

/**
 * Data Access Object of the table of [EventOrdered]. The table keeps the order per session, and a
 * session per [idLogin]; it holds no domain, so [domain] does not narrow the rows.
 */
@Dao
interface EventOrderedDao : BaseDao<EventOrdered>
{
    /**
     * Gets the saved order of the events of the user [idLogin].
     */
    @Query("SELECT EVENT_ORDERED.* FROM EVENT_ORDERED INNER JOIN SESSION ON SESSION.id = EVENT_ORDERED.sessionId WHERE SESSION.idLogin = :idLogin ORDER BY `order`")
    fun orderedListFor(domain: String, idLogin: Long): List<EventOrdered>

    /**
     * Drops the saved order of the user [idLogin], before its new order is inserted.
     */
    @Query("DELETE FROM EVENT_ORDERED WHERE sessionId IN (SELECT id FROM SESSION WHERE idLogin = :idLogin)")
    fun updateOrder(domain: String, idLogin: Long)

    /**
     * Stores [entities]; an event already saved (the key is the event alone) is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entities: List<EventOrdered>)

    /**
     * Gets every saved event order.
     */
    @Query("SELECT * FROM EVENT_ORDERED ORDER BY `order`")
    fun currentOrderedList(): List<EventOrdered>
}
