package com.dorreto.monimobile.viewmodel.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.viewmodel.base.VMBase
import kotlinx.coroutines.launch

/**
 * A list the user puts in order, in groups that each start with a header: an item moved across a
 * header goes into that header's group. [save] keeps the groups through [saveGroups].
 */
abstract class VMOrganizerList<T> : VMBase() {
    enum class Status { Idle, Saving }

    class Item<T>(val model: T?, val text: String) {
        val isHeader get() = model == null
    }

    private val _items = MutableLiveData<List<Item<T>>>(listOf())
    val items: LiveData<List<Item<T>>> = _items

    private val _status = MutableLiveData<Status?>(null)
    val status: LiveData<Status?> = _status

    private val _changed = MutableLiveData(false)
    val changed: LiveData<Boolean> = _changed

    /**
     * Starts over with the [groups], each under its title.
     */
    fun load(groups: List<Pair<String, List<Pair<T, String>>>>) {
        _items.value = groups.flatMap { (title, entries) -> listOf(Item<T>(null, title)) + entries.map { Item(it.first, it.second) } }
        _changed.value = false
        _status.value = Status.Idle
    }

    /**
     * Moves the item at [from] to [to]; a header stays, and nothing goes above the first one.
     */
    fun move(from: Int, to: Int): Boolean {
        val list = _items.value?.toMutableList() ?: return false
        if (from !in list.indices || to !in list.indices || list[from].isHeader || to == 0) return false
        list.add(to, list.removeAt(from))
        _items.value = list
        _changed.value = true
        return true
    }

    /**
     * The entries of each group, in their order.
     */
    fun groups(): List<List<T>> = (_items.value ?: listOf()).fold(mutableListOf<MutableList<T>>()) { groups, item ->
        if (item.isHeader) groups.add(mutableListOf()) else groups.last().add(item.model!!)
        groups
    }

    fun save() {
        if (_status.value == Status.Saving) return
        _status.value = Status.Saving
        viewModelScope.launch {
            try {
                if (_changed.value == true) {
                    val saved = _items.value
                    saveGroups(groups())
                    if (_items.value === saved) _changed.value = false
                }
            } finally {
                _status.value = Status.Idle
            }
        }
    }

    protected abstract suspend fun saveGroups(groups: List<List<T>>)
}
