package com.dorreto.monimobile.viewmodel.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.event.Event
import com.dorreto.monimobile.model.event.EventOrdered
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.viewmodel.dialog.VMOrganizerList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The order of the events screen: the main events, then the others. What is saved is the order
 * VMEvents reads when it loads ([saved] tells it).
 */
class VMEventOrganization : VMOrganizerList<Event>() {

    private val _saved = MutableLiveData(false)
    val saved: LiveData<Boolean> = _saved

    fun load(mainTitle: String, main: List<Event>, othersTitle: String, others: List<Event>) {
        _saved.value = false
        load(listOf(mainTitle to main.map { it to it.description }, othersTitle to others.map { it to it.description }))
    }

    /**
     * The main events are kept hidden from the others' list, the others visible in it, each with
     * its place.
     */
    override suspend fun saveGroups(groups: List<List<Event>>) {
        val session = CurrentSession.getInstance().session() ?: return
        val sessionId = session.id ?: return
        withContext(Dispatchers.IO) {
            val dao = AppDataBase.getInstance().eventOrderedDao()
            dao.updateOrder(FactoryApi.getApi().domain(), session.idLogin ?: 0)
            dao.insert(groups.flatMapIndexed { group, events -> events.map { group to it } }
                .mapIndexed { order, (group, event) -> EventOrdered(sessionId, event.id, order, group > 0) })
        }
        _saved.value = true
    }
}
