package com.dorreto.monimobile.database.dao.message

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.TypeConverters
import com.dorreto.monimobile.database.Converters
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.message.Customer
import com.dorreto.monimobile.model.message.EventGroupFilterMap
import com.dorreto.monimobile.model.message.Message
import java.util.Date

/**
 * Message Dao.
 */
@Dao
interface MessageDao : BaseDao<Message>
{
    /**
     * Gets the message by its id.
     */
    @Query("SELECT * FROM MESSAGES WHERE id = :id")
    fun getById(id: Int): Message?

    /**
     * Gets all ids in [Message] table.
     */
    @Query("SELECT id FROM MESSAGES order by id DESC")
    fun getAllId(): List<Int>

    /**
     * Gets the last three messages, ordered by id.
     */
    @Query("SELECT * FROM MESSAGES order by id DESC limit 3")
    fun getLastThree(): PagingSource<Int, Message>

     /**
      * Gets all the messages using paging, ordered by id.
      */
      @Query("SELECT * FROM MESSAGES order by id DESC")
      fun allPaged(): PagingSource<Int, Message>

    /**
     * Deletes all messages older than [period] days.
     */
    @Query("DELETE FROM MESSAGES WHERE date(substr(dateTime,0,11)) < date('now','-' || :period || ' day')")
    suspend fun deleteBeforePeriod(period: Int)

    /**
     * Gets the number of messages in the [Message] table.
     */
    @Query("SELECT COUNT(*) FROM MESSAGES")
    fun countMessages(): Int

    /**
     * Gets the count of messages for a given date, regardless of customer.
     */
    @Query("Select count(*) " +
            " from MESSAGES " +
            "where archived = 0" +
            "  AND substr(replace(dateTime, '-', ''), 1, 8) = replace(:date, '-', '')")
    /**
     * Only non-archived rows count. The dashes are stripped from both sides, so "yyyy-MM-ddTHH:mm"
     * compares as "yyyyMMdd". The bound date, once its dashes are removed, must equal exactly
     * those 8 characters: it is bound as its day (Converters.Day).
     */
    fun countByDate(@TypeConverters(Converters.Day::class) date: Date): Int

    /**
     * Gets the count of messages for a given date for user selected customer.
     */
    @Query("Select count(*) " +
            " from MESSAGES " +
            "where archived = 0" +
            "  AND substr(replace(dateTime, '-', ''), 1, 8) = replace(:date, '-', '')" +
            "  AND customerSecondCode = :customerSecondCode" +
            "  AND customerPartition = :customerPartition")
    /**
     * Both customer fields must match exactly. A null in either column never matches.
     */
    fun getCountByDateWithCustomerFilter(@TypeConverters(Converters.Day::class) date: Date, customerSecondCode: String, customerPartition: String): Int

    /**
     * Puts a stored message's event code in the group of its type, which the type counts read.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertEventGroup(entity: EventGroupFilterMap)

    /**
     * Gets the count of messages for a given date filtered by Type.
     */
    @Query("Select count(*)" +
            " from MESSAGES " +
            "where archived = 0" +
            "  AND substr(replace(dateTime, '-', ''), 1, 8) = replace(:date, '-', '')" +
            "  AND eventCode in (select eventCode from eventgroupfiltermap where groupId = :type)"
    )
    /**
     * type is a groupId in eventgroupfiltermap. Events whose eventCode has no row for that group
     * are left out.
     */
    fun getCountByDateWithTypeFilter(@TypeConverters(Converters.Day::class) date: Date, type: Int): Int

    /**
     * Gets the count of messages for a given date for user selected customer filtered by Type.
     */
    @Query("Select count(*) " +
            " from MESSAGES " +
            "where archived = 0" +
            "  AND substr(replace(dateTime, '-', ''), 1, 8) = replace(:date, '-', '')" +
            "  AND customerSecondCode = :customerSecondCode" +
            "  AND customerPartition = :customerPartition" +
            "  AND eventCode in (select eventCode from eventgroupfiltermap where groupId = :type)"
    )
    /**
     * Combines the date, customer and type conditions. A row must pass all of them to be counted.
     */
    fun getCountByDateWithCustomerAndTypeFilter(@TypeConverters(Converters.Day::class) date: Date, customerSecondCode: String, customerPartition: String, type: Int): Int

    /**
     * Gets the customers with messages.
     */
    @Query("SELECT customerCode, customerName, customerSecondCode, customerPartition FROM MESSAGES GROUP BY customerCode ORDER BY customerName ASC")
    fun getAllCustomers(): List<Customer>

    /**
     * Gets All Message Types.
     */
    @Query("SELECT distinct(type) FROM MESSAGES where type is not null")
    fun getAllTypes(): MutableList<Int>
}
