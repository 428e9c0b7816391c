package com.dorreto.monimobile.database.dao.backendaddress

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.model.backendaddress.BackendAddress.ConfiguredBy

/**
 * Data Access Object pattern to read or store information in the table [BackendAddress].
 */
@Dao
interface BackendAddressDao : BaseDao<BackendAddress>
{
    /**
     * Obtains the list of all [BackendAddress] objects in the table.
     */
    @Query("SELECT * FROM ${BackendAddress.TABLE_NAME}")
    fun all(): List<BackendAddress>

    /**
     * Retrieves the list of [BackendAddress] objects associated with the provided [configuredBy] configuration type.
     *
     * @param configuredBy The type of configuration.
     *
     * @return The list of [BackendAddress] objects associated with the [configuredBy] configuration type.
     */
    @Query("SELECT * FROM ${BackendAddress.TABLE_NAME} WHERE configuredBy = :configuredBy")
    fun getByConfigurationType(configuredBy: ConfiguredBy): List<BackendAddress>

    /**
     * Retrieves an ordered list of all [BackendAddress] objects in the table using paging.
     */
    @Query("SELECT * FROM ${BackendAddress.TABLE_NAME} ORDER BY address ASC")
    fun allPaged(): PagingSource<Int, BackendAddress>

    /**
     * Retrieves a [BackendAddress] object with the provided [address] and [port].
     *
     * @param address The URI or IP address of the configuration.
     * @param port The port of the configuration.
     * @param id The id of the configuration to exclude from the query.
     *
     * @return The [BackendAddress] object if found, otherwise null.
     */
    @Query("SELECT * FROM ${BackendAddress.TABLE_NAME} WHERE address = :address AND port = :port AND id!= :id")
    fun getByAddressAndPort(address: String?, port: Int, id: Int? = 0): BackendAddress?

    /**
     * Retrieves the [BackendAddress] object first read in the table.
     *
     * @return The [BackendAddress] object if found, otherwise null.
     */
    @Query("SELECT * FROM ${BackendAddress.TABLE_NAME}")
    fun getFirst(): BackendAddress?

    /**
     * Retrieves the [BackendAddress] object with the provided [id].
     *
     * @param id The id of the configuration to retrieve.
     *
     * @return The [BackendAddress] object if found, otherwise null.
     */
    @Query("SELECT * FROM ${BackendAddress.TABLE_NAME} WHERE id = :id")
    fun getById(id: Int): BackendAddress?

    /**
     * Deletes all [BackendAddress] instances from the table based on the provided [configuredBy] type.
     *
     * @param configuredBy The type of configuration to delete.
     */
    @Query("DELETE FROM ${BackendAddress.TABLE_NAME} WHERE configuredBy = :configuredBy")
    fun deleteByConfiguredType(configuredBy: ConfiguredBy)

    /**
     * Removes all objects in the table [BackendAddress.TABLE_NAME].
     */
    @Query("DELETE FROM ${BackendAddress.TABLE_NAME}")
    fun clearTable()

    /**
     * Obtains the count of [BackendAddress] objects in the table.
     */
    @Query("SELECT count(*) FROM ${BackendAddress.TABLE_NAME}")
    fun count(): Int
}
