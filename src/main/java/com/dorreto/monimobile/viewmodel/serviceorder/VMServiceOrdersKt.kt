@file:JvmName("VMServiceOrdersKt")

package com.dorreto.monimobile.viewmodel.serviceorder

// Keeps the first element for each distinct sum of the selectors' hash codes.
fun <T, K> Iterable<T>.multiDistinctBy(vararg selectors: (T) -> K): List<T> {
    // Throws IllegalArgumentException when no selectors are given.
    require(selectors.isNotEmpty())
    val set = HashSet<Int>()
    val list = ArrayList<T>()
    for (e in this) {
        val key = selectors.fold(0) { acc, function ->
            acc + (function(e)?.hashCode() ?: 0)
        }
        // Different tuples with equal sums collide, e.g. hashes 1+2 and 2+1 both give 3, so the
        // later element is dropped.
        if (set.add(key)) list.add(e)
    }

    return list
}
