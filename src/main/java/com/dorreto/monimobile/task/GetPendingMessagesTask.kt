/*
 * Fetches pending messages from the backend for the current login, stores each one in the local
 * database and exposes progress through LiveData. A single shared instance is reached through the
 * companion object. execute launches one coroutine on the IO dispatcher that loops: it asks the
 * API for messages after lastMessageId, saves them, advances lastMessageId on the main thread, and
 * repeats while the server reports more and stop has not been called. The per-user last ids are
 * kept in lastMessages and written to Settings as JSON, so polling resumes from where it ended.
 */
package com.dorreto.monimobile.task

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.gson.Gson
import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.log.LogInFile
import com.dorreto.monimobile.model.base.Serializers
import com.dorreto.monimobile.model.message.EventGroupFilterMap
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.model.message.PendingMessage
import com.dorreto.monimobile.serialization.PendingMessageMarshaller
import com.dorreto.monimobile.serialization.PendingMessages
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.settings.Settings
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable

class GetPendingMessagesTask {

    /**
     * Per-user record of the newest remote message id and when it was stored. Gson serializes the
     * list in setLastMessageId; Serializers.DateSerializer handles kotlinx serialization of the
     * date.
     */
    @Serializable
    data class LastMessage(
        var mobileUserCode: Int,
        var lastMessageId: Int,
        @Serializable(with = Serializers.DateSerializer::class) var lastMessageReceived : Date?,
    )

    /**
     * The field is replaced first, so setLastMessageId below edits and persists the new list.
     * Nothing is synced when the session has no positive mobile user code or the list is empty.
     * Example: user 7, lastMessageId 0, list holding {7, 120}: setLastMessageId(120) runs and
     * stamps that entry with the current date.
     */
    var lastMessages = mutableListOf<LastMessage>()
        set(value) {
            field = value
            val mobileUserCode = CurrentSession.instance.mobileUserCode()
            if(mobileUserCode != null && mobileUserCode > 0 && value.isNotEmpty()){
                val entry = value.firstOrNull { it.mobileUserCode == mobileUserCode }
                if(entry != null && lastMessageId != entry.lastMessageId){
                    setLastMessageId(entry.lastMessageId)
                }
            }
        }

    // MainActivity sets the list through this call.
    @JvmName("applyLastMessages")
    fun setLastMessages(value: MutableList<LastMessage>) { lastMessages = value }

    /**
     * execute's polling loop runs here, off the main thread.
     */
    val scope = CoroutineScope(Dispatchers.IO)

    private val api: Api = FactoryApi.getApi()

    /**
     * Starts Idle and is written only through the main thread, either by setting value or by
     * postValue.
     */
    private val _state = MutableLiveData(State.Idle)

    /**
     * Set by stop and cleared by execute. It is read only in the loop condition, so the request in
     * flight finishes before the loop ends.
     */
    private var canceling: Boolean = false

    /**
     * Sent with each request so the server returns only newer messages. After every stored message
     * it takes that message's remoteId.
     */
    private var lastMessageId = 0

    /**
     * Holds the messages stored during the latest run, published once when the run ends, not a
     * count.
     */
    private val _messagesReceivedCount = MutableLiveData<List<Message>>(listOf())

    private val _commandResult: MutableLiveData<BackendCommand.Result.Completed?> = MutableLiveData(null)

    enum class State {
        Idle, Running, NewMessage, Stopped, UserNotFound
    }

    private var job: Job? = null
    /**
     * True for every state except Idle, including Stopped and UserNotFound.
     */
    val isLoading: LiveData<Boolean> = _state.map {
        it != State.Idle
    }

    companion object{
        private var _instance: GetPendingMessagesTask? = null
        val instance: GetPendingMessagesTask @JvmName("instance") get() = getInstance()
        /**
         * Every call clears commandResult, including calls through the instance property. That
         * reset uses LiveData.setValue, which must run on the main thread.
         */
        fun getInstance(): GetPendingMessagesTask {
            synchronized(this){
                if(null == _instance) {
                    _instance = GetPendingMessagesTask()
                }
                _instance!!.clearResult()
                return _instance!!
            }
        }
    }

    /**
     * Only protocol version 20 or newer keeps per-user entries. A missing user code is stored as
     * 0. Example: current id 5, new id 9, user 3 not yet listed: LastMessage(3, 9, now) is added.
     * The JSON is rewritten whenever the list is non-empty, even if the id did not change.
     */
    private fun setLastMessageId(id: Int) {
        val currentValue = lastMessageId
        val mobileUserCode = CurrentSession.instance.mobileUserCode()
        lastMessageId = id
        if(id != currentValue) {
            if (BackendCommand.protocolVersion >= 20) {
                val index = lastMessages.indexOfFirst { it.mobileUserCode == (mobileUserCode ?: 0) }
                if (index >= 0) {
                    lastMessages[index].lastMessageId = id
                    lastMessages[index].lastMessageReceived = Date()
                } else {
                    lastMessages.add(LastMessage(mobileUserCode ?: 0, id, Date()))
                }
            }
        }
        if(lastMessages.isNotEmpty()){
            val json = Gson().toJson(lastMessages)
            Settings.edit { editor ->
                editor.lastMessages = json
                editor.apply()
            }
        }
    }

    val state: LiveData<State>
        get() = _state

    val messagesReceivedCount: LiveData<List<Message>>
        get() = _messagesReceivedCount

    val commandResult: LiveData<BackendCommand.Result.Completed?>
        get() = _commandResult

    /**
     * Also true in Stopped, NewMessage and UserNotFound, not only while a job runs.
     */
    fun isRunning(): Boolean{
        return _state.value != State.Idle
    }

    fun isStopped(): Boolean{
        return _state.value == State.Stopped
    }

    /**
     * Stopped is sticky. changeStatus ignores every later transition, including the final Idle,
     * until restoreFromStopped runs. This sets value, so it must be called on the main thread.
     */
    fun stop(){
        canceling = true
        _state.value = State.Stopped
    }

    fun restoreFromStopped(){
        if(_state.value == State.Stopped){
            _state.value = State.Idle
        }
    }

    fun clearResult() {
        _commandResult.value = null
    }

    /**
     * A run starts only from Idle with no live job. Otherwise, if no job exists, Idle is posted.
     * For example, a second call after UserNotFound clears that state without fetching anything.
     */
    fun execute() {
        if (!isRunning() && !isStopped() && job == null) {
            clearResult()
            _state.value = State.Running
            canceling = false
            // Counts failed results across the whole run. Successes in between do not reset it.
            var tries = 0
            var hasError = false
            job = scope.launch {
                try {
                    var hasMoreMessages = false
                    var result: BackendCommand.Result? = null
                    LogInFile.execute("GetPendingMessagesTask starting")
                    val messageDao = AppDataBase.getInstance().messageDao()
                    val marshaller = PendingMessageMarshaller()
                    val receivedMessageList = mutableListOf<Message>()
                    do {
                        // The login id is read on the main thread each pass. If it is null, no
                        // request is made and the loop ends after this pass.
                        val idLogin: Long? = withContext(Dispatchers.Main) {
                            loadIdLogin()
                        }
                        LogInFile.execute("GetPendingMessagesTask checking idLogin ($idLogin)")
                        if (idLogin != null) {
                            LogInFile.execute("GetPendingMessagesTask api.getPendingMessagesAsync")
                            result = api.getPendingMessagesAsync(idLogin, lastMessageId).await()
                            LogInFile.execute("GetPendingMessagesTask result (${result.javaClass.simpleName})")
                            if (result is BackendCommand.Result.Completed.Success) {
                                LogInFile.execute("GetPendingMessagesTask result.hasContent (${result.hasContent})")
                                hasMoreMessages = false
                                // A success without content sets hasMoreMessages to false, which
                                // ends the loop.
                                if (result.hasContent) {
                                    val response = marshaller.marshal(result.bytes, result.versionRead)
                                    // Newer protocols return a batch with a shared more-messages
                                    // flag. Older ones return a single message with its own flag.
                                    if (BackendCommand.protocolVersion >= 20) {
                                        val list = (response as PendingMessages).list
                                        for (pendingMessage in list) {

                                            val message = Message(pendingMessage)

                                            LogInFile.execute("GetPendingMessagesTask message.text: ${message.text}")
                                            // The database row id becomes the local id. The
                                            // server's remoteId, with 0 when null, becomes the
                                            // next request's starting point.
                                            val id: Int = messageDao.insert(message).toInt()
                                            message.eventCode?.let { messageDao.insertEventGroup(EventGroupFilterMap(message.type, it)) }
                                            message.id = id
                                            setLastMessageIdOnMain(message.remoteId ?: 0)

                                            LogInFile.execute("GetPendingMessagesTask message.id: ${message.id}")

                                            withContext(Dispatchers.Main) {
                                                LogInFile.execute("GetPendingMessagesTask changeStatus")
                                                changeStatus(State.NewMessage)
                                            }

                                            receivedMessageList.add(message)
                                        }
                                        hasMoreMessages = (response as PendingMessages).hasMoreMessage
                                    }
                                    else{

                                        val message = Message(response as PendingMessage)

                                        LogInFile.execute("GetPendingMessagesTask message.text: ${message.text}")
                                        val id: Int = messageDao.insert(message).toInt()
                                        message.eventCode?.let { messageDao.insertEventGroup(EventGroupFilterMap(message.type, it)) }
                                        message.id = id
                                        setLastMessageIdOnMain(message.remoteId ?: 0)

                                        LogInFile.execute("GetPendingMessagesTask message.id: ${message.id}")

                                        withContext(Dispatchers.Main) {
                                            LogInFile.execute("GetPendingMessagesTask changeStatus")
                                            changeStatus(State.NewMessage)
                                        }

                                        receivedMessageList.add(message)
                                        hasMoreMessages = (response as PendingMessage).hasMoreMessages
                                    }
                                }
                            } else {
                                // hasError keeps the finally block from resetting the state, so
                                // UserNotFound stays visible. changeStatus switches to the main
                                // thread itself.
                                if (result is BackendCommand.Result.Completed.Fail.UserNotFound) {
                                    hasError = true
                                    changeStatus(State.UserNotFound)
                                    hasMoreMessages = false
                                } else {
                                    hasMoreMessages = true
                                    // Example: two failures each wait 2000 ms and retry. A third
                                    // failure ends the loop, even if successes came between them.
                                    tries += 1
                                    // Give up after three failed attempts, otherwise retry after a pause
                                    if (tries >= 3) {
                                        hasMoreMessages = false
                                    } else {
                                        delay(2000L)
                                    }
                                }
                            }
                        }
                        LogInFile.execute("GetPendingMessagesTask do..while (idLogin: $idLogin, hasMoreMessages: $hasMoreMessages, cancelling: $canceling)")
                    } while (idLogin != null && hasMoreMessages && !canceling)

                    // Holds only the last iteration's result. It stays null when no request was
                    // made, for example when there was no login id.
                    withContext(Dispatchers.Main) {
                        _commandResult.value = result as? BackendCommand.Result.Completed
                    }

                    // Published even when empty, so observers learn that a run produced no
                    // messages.
                    withContext(Dispatchers.Main) {
                        _messagesReceivedCount.value = receivedMessageList
                    }

                } finally {
                    LogInFile.execute("GetPendingMessagesTask stopping task (hasError: $hasError)")
                    // Clearing the job here lets execute start again. This block also runs when
                    // cancel() cancels the coroutine.
                    job = null
                    if(!hasError)
                        // NonCancellable lets the switch to the main thread in changeStatus still
                        // run after the coroutine has been cancelled.
                        withContext(NonCancellable) { changeStatus(State.Idle) }
                }
            }
        } else {
            LogInFile.execute("GetPendingMessagesTask _state setting idle")
            if (job == null)
                _state.postValue(State.Idle)
        }
    }

    /**
     * Any state except Stopped is overwritten. Once stop has been called, only restoreFromStopped
     * leaves Stopped.
     */
    private suspend fun changeStatus(state: State) {
        withContext(Dispatchers.Main) {
            if (_state.value != State.Stopped)
                _state.value = state
        }
    }

    private fun loadIdLogin(): Long? = CurrentSession.instance.idLogin()

    private suspend fun setLastMessageIdOnMain(id: Int) {
        withContext(Dispatchers.Main) {
            setLastMessageId(id)
        }
    }

    /**
     * Cancels the coroutine without setting canceling. Its finally block then returns the state to
     * Idle unless a UserNotFound error or Stopped blocks it.
     */
    fun cancel() {
        job?.cancel()
        job = null
    }
}
