package com.dorreto.monimobile.database.dao.company

import androidx.room.Dao
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.company.Company

/**
 * Data Access Object of the table of [Company].
 */
@Dao
interface CompanyDao : BaseDao<Company>
