package com.dorreto.monimobile.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase

/**
 * Direct access, outside Room, to the SQLite database [name] of the former app (tables PERFIL,
 * PERMISSOES, CONFIGURACOES) that the converters move into [AppDataBase]. [db] is null when the
 * file does not exist.
 */
class DirectAccess(context: Context, name: String)
{
    val db: SQLiteDatabase? = context.getDatabasePath(name).let { file ->
        if (file.exists()) SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE) else null
    }
}
