package com.dorreto.monimobile.viewmodel.widgets

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.model.session.SessionAndPermissions
import com.dorreto.monimobile.model.widget.Widget
import com.dorreto.monimobile.utils.moved
import com.dorreto.monimobile.viewmodel.base.VMBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The widgets of the home screen, kept in the WIDGET table with their order and visibility.
 */
class VMWidgets : VMBase() {

    // The writes run one after the other, in the order of the changes
    private val writes = Dispatchers.IO.limitedParallelism(1)

    private val _all = MutableLiveData<List<Widget>>(emptyList())

    /**
     * Every widget in its order, the hidden ones too.
     */
    val all: LiveData<List<Widget>> = _all

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * The stored widgets; a type not stored yet (a first start) is stored visible, after the others.
     */
    fun load() {
        _loading.value = true
        viewModelScope.launch {
            _all.value = withContext(Dispatchers.IO) {
                val dao = AppDataBase.instance.widgetDao()
                val stored = dao.all()
                val missing = Widget.TYPES.filter { type -> stored.none { it.type == type } }
                    .mapIndexed { index, type -> Widget(type, stored.size + index, true) }
                if (missing.isNotEmpty()) dao.insert(*missing.toTypedArray())
                stored + missing
            }
            _loading.value = false
        }
    }

    /**
     * The visible widgets, in their order, whose permission the [session] has; the last messages
     * need none.
     */
    fun shown(session: SessionAndPermissions?): List<Widget> = if (session == null) emptyList() else _all.value.orEmpty().filter {
        it.visible && when (it.type) {
            Widget.ARM_DISARM -> session.hasPermission(Permission.Type.ArmDisarmAlarm)
            Widget.ACTIVATIONS -> session.hasPermission(Permission.Type.ExecuteActivations)
            Widget.CAMERAS -> session.hasPermission(Permission.Type.ViewCameras)
            Widget.EVENTS -> session.hasPermissionForEvent()
            else -> true
        }
    }

    fun setVisible(type: Int, visible: Boolean) = save(_all.value.orEmpty().map { if (it.type == type) it.copy(visible = visible) else it })

    /**
     * Moves the widget at [from] to [to]; the others keep their order.
     */
    fun move(from: Int, to: Int) = save(_all.value.orEmpty().moved(from, to).mapIndexed { index, it -> it.copy(order = index) })

    private fun save(widgets: List<Widget>) {
        _all.value = widgets
        viewModelScope.launch(writes) { widgets.forEach { AppDataBase.instance.widgetDao().update(it) } }
    }
}
