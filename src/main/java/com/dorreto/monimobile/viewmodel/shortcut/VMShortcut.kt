package com.dorreto.monimobile.viewmodel.shortcut

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.utils.moved
import com.dorreto.monimobile.viewmodel.base.VMBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The shortcuts of the main screen's bottom bar, kept in the SHORTCUT table with their order and visibility.
 */
class VMShortcut : VMBase() {

    // The writes run one after the other, in the order of the changes
    private val writes = Dispatchers.IO.limitedParallelism(1)

    private val _all = MutableLiveData<List<Shortcut>>(emptyList())

    /**
     * Every shortcut in its order, the hidden ones too.
     */
    val all: LiveData<List<Shortcut>> = _all

    private val _visible = MutableLiveData<List<Shortcut>>(emptyList())
    val visible: LiveData<List<Shortcut>> = _visible

    /**
     * Index in [visible] of the tab selected last; -1 while none was.
     */
    var lastShortcutSelected = -1

    fun getShortcut(type: Shortcut.Type): Shortcut? = _visible.value?.firstOrNull { it.type == type }

    /**
     * The stored shortcuts; a type not stored yet (a first start) is stored visible, after the others, in the order
     * of the types.
     */
    fun load() {
        viewModelScope.launch {
            publish(withContext(Dispatchers.IO) {
                val dao = AppDataBase.instance.shortcutDao()
                val stored = dao.all()
                val missing = Shortcut.Type.values().filter { type -> stored.none { it.type == type } }
                    .mapIndexed { index, type -> Shortcut(type, stored.size + index, true) }
                if (missing.isNotEmpty()) dao.insert(*missing.toTypedArray())
                stored + missing
            })
        }
    }

    fun setVisible(type: Shortcut.Type, visible: Boolean) =
        save(_all.value.orEmpty().map { if (it.type == type) it.copy(visible = visible) else it })

    /**
     * Moves the shortcut at [from] to [to] among all of them; the others keep their order.
     */
    fun move(from: Int, to: Int) = save(_all.value.orEmpty().moved(from, to).mapIndexed { index, it -> it.copy(order = index) })

    private fun save(shortcuts: List<Shortcut>) {
        publish(shortcuts)
        viewModelScope.launch(writes) { shortcuts.forEach { AppDataBase.instance.shortcutDao().update(it) } }
    }

    private fun publish(shortcuts: List<Shortcut>) {
        _all.value = shortcuts
        _visible.value = shortcuts.filter { it.visible }
    }
}
