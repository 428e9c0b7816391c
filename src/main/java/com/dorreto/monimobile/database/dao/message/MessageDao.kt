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
            "where substr(replace(dateTime, '-', ''), 1, 8) = substr(replace(:date, '-', ''), 1, 8)")
    /**
     * The dashes are stripped from both sides, so "yyyy-MM-ddTHH:mm" compares as "yyyyMMdd": the
     * day of the message against the day of the bound date.
     */
    fun countByDate(date: Date): Int

    /**
     * Gets the count of messages for a given date for user selected customer.
     */
    @Query("Select count(*) " +
            " from MESSAGES " +
            "where substr(replace(dateTime, '-', ''), 1, 8) = substr(replace(:date, '-', ''), 1, 8)" +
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
            " from MESSAGES " +
            "where substr(replace(dateTime, '-', ''), 1, 8) = substr(replace(:date, '-', ''), 1, 8)" +
            "  AND type = :type"
    )
    /**
     * type is the message type, as TypeMessageFilter matches it.
     */
    fun getCountByDateWithTypeFilter(date: Date, type: Int): Int

    /**
     * Gets the count of messages for a given date for user selected customer filtered by Type.
     */
    @Query("Select count(*) " +
            " from MESSAGES " +
            "where substr(replace(dateTime, '-', ''), 1, 8) = substr(replace(:date, '-', ''), 1, 8)" +
            "  AND customerSecondCode = :customerSecondCode" +
            "  AND customerPartition = :customerPartition" +
            "  AND type = :type"
    )
    /**
     * Combines the date, customer and type conditions. A row must pass all of them to be counted.
     */
    fun getCountByDateWithCustomerAndTypeFilter(date: Date, customerSecondCode: String, customerPartition: String, type: Int): Int

    /**
     * Gets the customers with messages.
     */
    @Query("SELECT customerCompany, customerName, customerSecondCode, customerPartition FROM MESSAGES WHERE customerSecondCode IS NOT NULL GROUP BY customerSecondCode, customerPartition ORDER BY customerName ASC")
    fun getAllCustomers(): List<Customer>

    /**
     * Gets All Message Types.
     */
    @Query("SELECT distinct(type) FROM MESSAGES where type is not null")
    fun getAllTypes(): MutableList<Int>
}
