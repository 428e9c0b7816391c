package com.dorreto.monimobile.viewmodel.shortcut

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.viewmodel.base.VMBase

/**
 * The shortcuts of the main screen's bottom bar.
 */
class VMShortcut : VMBase() {

    private val _visible = MutableLiveData<List<Shortcut>>(emptyList())
    val visible: LiveData<List<Shortcut>> = _visible

    /**
     * Index in [visible] of the tab selected last; -1 while none was.
     */
    var lastShortcutSelected = -1

    fun getShortcut(type: Shortcut.Type): Shortcut? = _visible.value?.firstOrNull { it.type == type }

    /**
     * One shortcut a type, in the order of the types.
     */
    fun load() {
        _visible.value = Shortcut.Type.values().mapIndexed { index, type -> Shortcut(type, index, true) }
    }
}
