package com.dorreto.monimobile.database.dao.shortcut

import androidx.room.Dao
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.shortcut.Shortcut

/**
 * Data Access Object of the table of [Shortcut].
 */
@Dao
interface ShortcutDao : BaseDao<Shortcut>
