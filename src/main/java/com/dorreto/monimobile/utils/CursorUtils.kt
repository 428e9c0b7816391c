package com.dorreto.monimobile.utils

import android.database.Cursor

private fun Cursor.indexOrNull(column: String) = getColumnIndex(column).takeIf { it >= 0 && !isNull(it) }

fun Cursor.getIntByName(column: String): Int? = indexOrNull(column)?.let { getInt(it) }

fun Cursor.getLongByName(column: String): Long? = indexOrNull(column)?.let { getLong(it) }

fun Cursor.getStringByName(column: String): String? = indexOrNull(column)?.let { getString(it) }
