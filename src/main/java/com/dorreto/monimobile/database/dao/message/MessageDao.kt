package com.dorreto.monimobile.database.dao.message

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.message.Customer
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
    @Query("SELECT * FROM events WHERE id = :id")
    fun get(id: Int): Message?

    /**
     * Gets all ids in [Message] table.
     */
    @Query("SELECT id FROM events order by id DESC")
    fun all(): List<Int>

    /**
     * Gets the last three messages, ordered by id.
     */
    @Query("SELECT * FROM events order by id DESC limit 3")
    fun getLastThree(): PagingSource<Int, Message>

     /**
      * Gets all the messages using paging, ordered by id.
      */
      @Query("SELECT * FROM events order by id DESC")
      fun allPaged(): PagingSource<Int, Message>

    /**
     * Deletes all messages older than [period] days.
     */
    @Query("DELETE FROM events WHERE date(substr(completedatetime,0,11)) < date('now','-' || :period || ' day')")
    fun deleteBeforePeriod(period: Int)

    /**
     * Gets the number of messages in the [Message] table.
     */
    @Query("SELECT COUNT(*) FROM events")
    fun getCount(): Int

    /**
     * Gets the count of messages for a given date, regardless of customer.
     */
    @Query("Select count(*) " +
            " from events " +
            "where archived = 0" +
            "  AND substr(replace(completeDateTime, '-', ''), 1, 8) = replace(:date, '-', '')")
    /**
     * Only non-archived rows count. The dashes are stripped from both sides, so "yyyy-MM-ddTHH:mm"
     * compares as "yyyyMMdd". The bound date, once its dashes are removed, must equal exactly
     * those 8 characters.
     */
    fun getCountByDate(date: Date): Int

    /**
     * Gets the count of messages for a given date for user selected customer.
     */
    @Query("Select count(*) " +
            " from events " +
            "where archived = 0" +
            "  AND substr(replace(completeDateTime, '-', ''), 1, 8) = replace(:date, '-', '')" +
            "  AND customerSecondCode = :customerSecondCode" +
            "  AND customerPartition = :customerPartition")
    /**
     * Both customer fields must match exactly. A null in either column never matches.
     */
    fun getCountByDateWithCustomerFilter(date: Date, customerSecondCode: String, customerPartition: String): Int

    /**
     * Gets the count of messages for a given date filtered by Type.
     */
    @Query("Select count(*)" +
            " from events " +
            "where archived = 0" +
            "  AND substr(replace(completeDateTime, '-', ''), 1, 8) = replace(:date, '-', '')" +
            "  AND eventCode in (select eventCode from eventgroupfiltermap where groupId = :type)"
    )
    /**
     * type is a groupId in eventgroupfiltermap. Events whose eventCode has no row for that group
     * are left out.
     */
    fun getCountByDateWithTypeFilter(date: Date, type: Int): Int

    /**
     * Gets the count of messages for a given date for user selected customer filtered by Type.
     */
    @Query("Select count(*) " +
            " from events " +
            "where archived = 0" +
            "  AND substr(replace(completeDateTime, '-', ''), 1, 8) = replace(:date, '-', '')" +
            "  AND customerSecondCode = :customerSecondCode" +
            "  AND customerPartition = :customerPartition" +
            "  AND eventCode in (select eventCode from eventgroupfiltermap where groupId = :type)"
    )
    /**
     * Combines the date, customer and type conditions. A row must pass all of them to be counted.
     */
    fun getCountByDateWithCustomerAndTypeFilter(date: Date, customerSecondCode: String, customerPartition: String, type: Int): Int

    /**
     * Gets the customers with messages.
     */
    @Query("SELECT customerId, customerCompanyName, customerSecondCode, customerPartition FROM events GROUP BY customerId ORDER BY customerIdDescription ASC")
    fun getAllCustomers(): List<Customer>

    /**
     * Gets All Message Types.
     */
    @Query("SELECT distinct(type) FROM events where type is not null")
    fun getAllTypes(): MutableList<Int>
}
