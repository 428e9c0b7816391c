@file:JvmName("VMServiceOrdersKt")

package com.dorreto.monimobile.viewmodel.serviceorder

// Keeps the first element for each distinct combination of the selectors' values.
fun <T, K> Iterable<T>.multiDistinctBy(vararg selectors: (T) -> K): List<T> {
    // Throws IllegalArgumentException when no selectors are given.
    require(selectors.isNotEmpty())
    val set = HashSet<List<K>>()
    val list = ArrayList<T>()
    for (e in this) {
        val key = selectors.map { function -> function(e) }
        // Only an element whose tuple of selected values equals an earlier one's is dropped.
        if (set.add(key)) list.add(e)
    }

    return list
}
