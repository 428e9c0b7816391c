package com.dorreto.monimobile.model.message

import androidx.room.ColumnInfo

/**
 * A customer that has messages (a row of MessageDao.getAllCustomers).
 */
data class Customer(
    val customerName: String,
    val customerSecondCode: String,
    @ColumnInfo(name = "customerPartition") val partition: String
)
