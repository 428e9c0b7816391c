/*
 * Keeps the list of snackbars on screen and controls how long each one stays. Every show path goes
 * through prepareShow, which puts a snackbar in the list in place of any with the same id and
 * starts a timer unless its delay is LENGTH_INDEFINITE. removeItem takes a snackbar out by id,
 * cancels its timer and runs its close callback. Ids tie the three stores together: the list, the
 * timer jobs and the close callbacks.
 */
package com.dorreto.monimobile.viewmodel.snackbar

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dorreto.monimobile.ui.snackbar.Snackbar
import com.dorreto.monimobile.viewmodel.base.VMBase

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Used to communicate and schedule [Snackbar]s.
 * If you need for the snackbar to stay until user dismisses it, you can use the LENGTH_INDEFINITE
 * constant as [autoCloseDelay] parameter.
 */
class VMSnackbar : VMBase() {
    private val _snacks = MutableLiveData<List<Snackbar>>(listOf())

    val snacks: LiveData<List<Snackbar>> = _snacks

    /**
     * Holds one pending auto-close job per snackbar id; an entry exists only while that snackbar
     * is timed.
     */
    private var _autoCloseSnacks: MutableMap<UInt, Job> = mutableMapOf()

    /**
     * Close callbacks keyed by snackbar id. A callback runs once, when its snackbar is removed.
     */
    private val _onCloseSnacks: MutableMap<UInt, (Snackbar) -> Unit> = mutableMapOf()

    internal fun removeItem(snackbar: Snackbar) {
        // Matches by id, not by instance, so closing any snackbar with that id removes whichever
        // one is currently shown under it.
        _snacks.value = _snacks.value?.toMutableList()?.apply {
            firstOrNull { it.id == snackbar.id }?.let { this.remove(it) }
        } ?: mutableListOf()
        removeAutoClose(snackbar)
        // remove returns the callback and drops it in one step, so a second removal with the same
        // id finds nothing to run.
        _onCloseSnacks.remove(snackbar.id)?.invoke(snackbar)
    }

    private fun removeAutoClose(snackbar: Snackbar) {
        _autoCloseSnacks[snackbar.id]?.cancel()
        _autoCloseSnacks.remove(snackbar.id)
    }

    private fun prepareShow(snackbar: Snackbar) {
        (_snacks.value?.toMutableList() ?: mutableListOf()).let {
            val replaceItem = it.firstOrNull { sn -> sn.id == snackbar.id }
            if (replaceItem != null) {
                it.remove(replaceItem)
                removeAutoClose(replaceItem)
                // A replaced snackbar's callback is dropped without being run; warn and err
                // register the new callback only after this step.
                _onCloseSnacks.remove(replaceItem.id)
            }
            it.add(snackbar)
            // Unsigned comparison: any delay above LENGTH_INDEFINITE starts a timer, while
            // LENGTH_INDEFINITE keeps the snackbar until it is closed or replaced.
            if (snackbar.autoCloseDelay > Snackbar.LENGTH_INDEFINITE) {
                _autoCloseSnacks[snackbar.id] = viewModelScope.launch {
                    delay(snackbar.autoCloseDelay.toLong())
                    // A job cancelled by replacement or by an earlier close does not reach the
                    // removal, so an old timer cannot take out a newer snackbar with the same id.
                    if (isActive) {
                        removeItem(snackbar)
                    }
                }
            }
            _snacks.value = it
        }
    }

    fun show(
        text: String,
        action: Snackbar.Action? = null,
        autoCloseDelay: UInt = Snackbar.LENGTH_LONG
    ): Snackbar {
        // Uses id 0, so each call replaces the previous id-0 snackbar instead of stacking another.
        return show(Snackbar(id = 0u, text = Snackbar.Text(text), action = action, autoCloseDelay = autoCloseDelay))
    }

    fun show(
        text: Snackbar.Text,
        action: Snackbar.Action?,
        autoCloseDelay: UInt = Snackbar.LENGTH_LONG
    ): Snackbar {
        return show(Snackbar(id = 0u, text = text, action = action, autoCloseDelay = autoCloseDelay))
    }

    fun show(snackbar: Snackbar): Snackbar {
        prepareShow(snackbar)
        return snackbar
    }

    fun warn(
        id: Int,
        text: Snackbar.Text,
        @DrawableRes resourceId: Int,
        action: Snackbar.Action? = null,
        priority: Int = Snackbar.priorityMedium(),
        autoCloseDelay: UInt = Snackbar.LENGTH_INDEFINITE,
        onClose: ((Snackbar) -> Unit)? = null,
    ): Snackbar {
        val sn = Snackbar(
            id = id.toUInt(),
            text = text,
            iconResource = resourceId,
            type = Snackbar.Type.Warning,
            priority = priority,
            action = action,
            autoCloseDelay = autoCloseDelay,
        )
        prepareShow(sn)
        onClose?.let { _onCloseSnacks[sn.id] = it }
        return sn
    }

    fun err(
        id: Int,
        text: Snackbar.Text,
        @DrawableRes resourceId: Int,
        action: Snackbar.Action? = null,
        priority: Int = Snackbar.priorityMedium(),
        autoCloseDelay: UInt = Snackbar.LENGTH_INDEFINITE,
        onClose: ((Snackbar) -> Unit)? = null,
    ): Snackbar {
        val sn = Snackbar(
            id = id.toUInt(),
            text = text,
            iconResource = resourceId,
            type = Snackbar.Type.Error,
            priority = priority,
            action = action,
            autoCloseDelay = autoCloseDelay,
        )
        prepareShow(sn)
        onClose?.let { _onCloseSnacks[sn.id] = it }
        return sn
    }

    fun close(snackbar: Snackbar) {
        this.removeItem(snackbar)
    }
}
