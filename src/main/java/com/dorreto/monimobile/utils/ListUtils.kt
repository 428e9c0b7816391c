package com.dorreto.monimobile.utils

/**
 * The list with the item at [from] taken out and put back at [to]; the others keep their order.
 */
fun <T> List<T>.moved(from: Int, to: Int): List<T> = toMutableList().apply { add(to, removeAt(from)) }
