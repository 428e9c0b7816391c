package com.dorreto.monimobile.differ

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff of two lists whose items are the same item when the properties named in [keys] are equal,
 * and have the same contents when the items are equal.
 */
class GenericDiffer<T : Any>(
    private val keys: List<String>,
    private val oldList: List<T>,
    private val newList: List<T>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    private fun T.key() = keys.map { name ->
        javaClass.getDeclaredField(name).let { it.isAccessible = true; it.get(this) }
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].key() == newList[newItemPosition].key()

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
