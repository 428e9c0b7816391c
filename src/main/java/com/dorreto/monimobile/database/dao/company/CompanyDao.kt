package com.dorreto.monimobile.database.dao.company

import androidx.room.Dao
import androidx.room.Query
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.company.Company

/**
 * Data Access Object of the table of [Company].
 */
@Dao
interface CompanyDao : BaseDao<Company> {
    /**
     * The stored company, if any.
     */
    @Query("SELECT * FROM COMPANY LIMIT 1")
    fun first(): Company?
}
