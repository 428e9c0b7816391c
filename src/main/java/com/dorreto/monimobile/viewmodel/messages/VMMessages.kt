/*
 * Backs the message screens with a view model that reads stored messages from the app database,
 * narrows them by the chosen filters, tracks which ones are selected and deletes them along with
 * their files. The list is a paged flow whose pages are filtered in memory by matchWithFilters
 * against the current filters list. getCountMessage asks the database for counts that honour the
 * same customer and type filters. The selected message ids live in selectedList;
 * addOrRemoveSelectedList or getAllMessages build it, and deleteListSelecting consumes it.
 * Database work runs on the IO dispatcher inside viewModelScope, and results are written back on
 * the main thread, except in checkWithoutMessages, which uses postValue.
 */
package com.dorreto.monimobile.viewmodel.messages

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.database.dao.message.MessageDao
import com.dorreto.monimobile.model.message.Customer
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.model.message.filter.CustomerMessageFilter
import com.dorreto.monimobile.model.message.filter.MessageFilter
import com.dorreto.monimobile.model.message.filter.TypeMessageFilter
import com.dorreto.monimobile.task.GetPendingMessagesTask
import com.dorreto.monimobile.utils.FileUtils
import com.dorreto.monimobile.view.messages.utils.MessageUtils
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * viewmodel for messages
 */
class VMMessages : VMCadastre<Message>() {
    //supplies a context
    lateinit var getContext: () -> Context


    /**
     * this contain any filter been applied
     */

    val filters = MutableLiveData<MutableList<MessageFilter>>(mutableListOf())

    /**
     * False for an empty list and true for one or more filters.
     */
    val filtersVisible: LiveData<Boolean> = filters.map { it.size > 0 }

    /**
     * customer
     */
    var customer = MutableLiveData<Customer?>(null)


    // if pending messages should be refresh
    var shouldRefreshMessages = true

    /**
     * Ids of the selected messages; null means no selection, which deleteListSelecting treats as
     * nothing to delete and restores after deleting.
     */
    private var _selectedList: MutableLiveData<MutableList<Int>?> = MutableLiveData(null)
    val selectedList: LiveData<MutableList<Int>?> get() = _selectedList

    private var _executing: MutableLiveData<Boolean> = MutableLiveData(false)
    val executing: LiveData<Boolean> get() = _executing


    /**
     * flow of messages by paging as data, filtered by the applied filters
     */
    var messagesFromDB: Flow<PagingData<Message>> =
        Pager(
            PagingConfig(
                pageSize = 30,
                enablePlaceholders = false
            )
        ) {
            // The factory runs for each new paging source, so a fresh DAO source is created
            // whenever the previous one is invalidated.
            this.getMessagePagingSource()
        }
            .flow
            .map { pagingData ->
                pagingData.filter {
                    // The predicate reads filters.value when a page passes through, not when the
                    // flow is built.
                    matchWithFilters(it)
                }
            }
            .cachedIn(viewModelScope)


    /**
     * last three messages
     */
    val lastThreeMessages =
        Pager(
            PagingConfig(pageSize = 3),
            pagingSourceFactory = { AppDataBase.getInstance().messageDao().allPaged() }
        ).flow

    /**
     * selecting is return true if the client is selection a message from the list of database
     */
    private val _isSelecting = MutableLiveData<Boolean>()
    /**
     * Read-only view of the selection-mode flag; it has no value until setIsSelecting or
     * deleteListSelecting writes it.
     */
    fun isSelecting(): LiveData<Boolean> = _isSelecting

    /**
     * gets message state from task
     */
    val state: LiveData<GetPendingMessagesTask.State> =
        GetPendingMessagesTask
            .getInstance()
            .state.map {
            // The identity map only exposes the task's state as a read-only LiveData.
            it
        }


    /**
     * messages received by the pending messages task
     */
    val messageReceivedCount: LiveData<List<Message>> =
        GetPendingMessagesTask
            .getInstance()
            .messagesReceivedCount.map { messages ->
            // if filters exist we should count the hint
            _shouldCountHintNewMessage = !(filters.value.isNullOrEmpty())

            // This side effect runs only while the LiveData is observed, once for each report of
            // received messages. With a filter applied, the flag becomes true; with none, it
            // becomes false. A filtered emission therefore re-enables counting even after
            // setHintNewMessagesAsCounted cleared it.
            messages
        }

    /**
     * messages state
     * @see MessagesState
     */
    private val _messagesState: MutableLiveData<MessagesState> =
        MutableLiveData<MessagesState>(MessagesState.MessageNotChecked)
    val messagesState: LiveData<MessagesState> get() = _messagesState

    /**
     * true when there are no messages
     */
    val withOutMessages: LiveData<Boolean>
        get() = _messagesState.map {
            // Each read of this getter builds a new mapped LiveData, so an observer must keep the
            // instance it subscribed to rather than reading the property again.
            it == MessagesState.WithOutMessage
        }

    /**
     *  hint counter new message
     */
    private var _hintNewMessageCounter: MutableLiveData<Int> = MutableLiveData<Int>(0)
    /**
     * Exposed as MutableLiveData, so it can also be written directly besides
     * setHintNewMessagesCounter.
     */
    val hintNewMessageCounter: MutableLiveData<Int> get() = _hintNewMessageCounter


    /**
     * tells whether new message hints should be counted,
     * it is set when filters are applied
     */
    private var _shouldCountHintNewMessage: Boolean = true
    val shouldCountHintNewMessage get() = _shouldCountHintNewMessage


    /**
     * Customers and types of messages
     */
    private val _customers: MutableLiveData<List<Customer>> =
        MutableLiveData<List<Customer>>()
    val customers: MutableLiveData<List<Customer>> get() = _customers


    /**
     * Message type codes read from the database by getFilterValues.
     */
    private val _types: MutableLiveData<List<Int>> = MutableLiveData<List<Int>>()
    val types: MutableLiveData<List<Int>> get() = _types


    /**
     * checkWithoutMessages moves the state from MessageNotChecked through CheckingWithOutMessage
     * to either WithOutMessage or HasMessage.
     */
    enum class MessagesState {
        // messages not checked
        MessageNotChecked,

        // checking if there are messages
        CheckingWithOutMessage,

        // there are no messages
        WithOutMessage,

        // there are messages
        HasMessage
    }


    //get pagging source from database
    private fun getMessagePagingSource() = AppDataBase.getInstance().messageDao().allPaged()


    /**
     * fold starts at true, so a null or empty filter list accepts every message. With filters A
     * and B the result is A && B. Because && short-circuits, once a filter rejects the message the
     * later filters' matchWith is not called.
     */
    fun matchWithFilters(message: Message): Boolean {
        return filters.value?.fold(true) { acc, filter ->
            acc && filter.matchWith(message)
        } ?: true
    }

    /**
     * checks if there are stored messages
     */
    fun checkWithoutMessages() {
        // postValue lets this be called off the main thread; the checking state is published
        // before the count starts.
        _messagesState.postValue(MessagesState.CheckingWithOutMessage)

        viewModelScope.launch {

            val messageDao = AppDataBase.getInstance().messageDao()
            val countMessages = withContext(Dispatchers.IO) {
                messageDao.countMessages()
            }
            // Only a count of exactly zero gives WithOutMessage; any other count, e.g. 12, gives
            // HasMessage.
            val state = when (countMessages) {
                0 -> MessagesState.WithOutMessage
                else -> MessagesState.HasMessage
            }

            _messagesState.postValue(state)
        }
    }


    /**
     * A message's files sit in a directory named after its remoteId under MessageUtils.path, and
     * they are removed before the database row. The DAO calls are plain calls, so callers run this
     * on IO, as onDelete does.
     */
    private fun deleteMessage(message: Message, dao: MessageDao) {
        FileUtils.deleteDirectory(
            "${MessageUtils.path}/${message.remoteId}"
        )
        dao.delete(message)
    }


    override suspend fun onDelete(model: Message) {

        val dao = AppDataBase.getInstance().messageDao()
        withContext(Dispatchers.IO) {
            deleteMessage(model, dao)
        }
        // Reported after the IO block finishes, once per deleted message, so deleteListSelecting
        // triggers it once for each id it deletes.
        setOperation(CadastreOperation.Delete.Success())
    }

    /**
     * Writes LiveData with .value before and after launching, so it must be called on the main
     * thread. isSelecting is set to false right away, before the deletions in the coroutine have
     * finished.
     */
    fun deleteListSelecting() {
        var message: Message? = null

        _executing.value = true

        val dao = AppDataBase.getInstance().messageDao()
        viewModelScope.launch {

            selectedList.value?.let { list ->

                list.forEach { idMessage ->
                    withContext(Dispatchers.IO) {
                        // The assignment runs for every id. An id with no stored row sets message
                        // back to null, so that id is skipped rather than deleting the previous
                        // message again.
                        message = dao.getById(idMessage)?.apply {
                            /**
                             * removes first the files
                             */
                            FileUtils.deleteDirectory(
                                "${MessageUtils.path}/${remoteId}"
                            )
                        }
                    }
                    message?.let {
                        onDelete(it)
                    }
                }
                // Reached only after every id has been processed in turn, each waiting for its own
                // IO work.
                _executing.value = false

                _selectedList.value = null

            } ?: run {
                // With no selection nothing is deleted, but the flags are reset the same way.
                _executing.value = false
                _selectedList.value = null
            }

        }
        _isSelecting.value = false
    }

    /**
     * A filter replaces any existing filter with the same source and then goes to the end.
     * Example: [a(S1), b(S2)] plus c(S1) gives [b, c]. Assigning the new list notifies observers
     * and updates filtersVisible.
     */
    fun addFilter(filter: MessageFilter) {

        // Works on a copy so the list held by the LiveData is not changed before reassignment.
        val filters = filters.value?.toMutableList() ?: mutableListOf()

        // replaces a filter from the same source
        filters.find {
            it.source == filter.source
        }?.let {
            filters.remove(it)
        }

        filters.add(filter)
        this.filters.value = filters
    }

    fun removeFilter(filter: MessageFilter) {
        // Removes from the list held by the LiveData itself, then sets it again to notify
        // observers; a null value stays null.
        filters.value?.apply {
            remove(filter)
        }.also {
            filters.value = it
        }
    }

    fun removeAllFilters() {
        filters.value = mutableListOf()
    }

    fun setIsSelecting(value: Boolean?) {
        _isSelecting.value = value
    }

    /**
     * Selects every stored message by reading all ids on IO; a null result becomes an empty
     * selection.
     */
    fun getAllMessages() {
        viewModelScope.launch {

            val dao = AppDataBase.getInstance().messageDao()
            var allIds: List<Int>? = null
            withContext(Dispatchers.IO) {
                allIds = dao.getAllId()
            }
            setSelectedList(allIds?.toMutableList() ?: mutableListOf())
        }
    }

    fun setSelectedList(list: MutableList<Int>) {
        _selectedList.value = list
    }

    /**
     * Toggles the id, adding it when absent and removing it when present. The list is edited in
     * place and set again to notify observers. Example: null then 5 gives [5], and 5 again gives
     * [].
     */
    fun addOrRemoveSelectedList(id: Int) {

        val value: MutableList<Int> = selectedList.value ?: mutableListOf()
        if (!value.contains(id)) {
            value.add(id)
        } else {
            value.remove(id)
        }

        setSelectedList(value)
    }

    /**
     * Counts the messages for date with the DAO query that matches the active filters and passes
     * the number to count on the main thread.
     */
    fun getCountMessage(
        date: Date,
        count: (Int) -> Unit
    ): Int {
        val dao = AppDataBase.getInstance().messageDao()
        var x = 0
        viewModelScope.launch {

            if (filters.value.isNullOrEmpty()) {
                x = withContext(Dispatchers.IO) {
                    dao.countByDate(date)
                }
            } else {
                // Each matching filter overwrites these, so with several filters of one kind the
                // last in the list wins.
                var customerFilterCode: String? = null
                var customerFilterPart: String? = null
                var typeFilter: Int? = null

                filters.value?.apply {
                    forEach {
                        when (it) {
                            is CustomerMessageFilter -> {
                                customerFilterCode = it.customerSecondCode
                                customerFilterPart = it.customerPartition
                            }

                            is TypeMessageFilter -> {
                                typeFilter = it.messageType
                            }
                        }
                    }
                }

                // Code and type were checked non-null just above; a null partition is passed as an
                // empty string.
                if (customerFilterCode != null && typeFilter != null) {

                    x = withContext(Dispatchers.IO) {
                        dao.getCountByDateWithCustomerAndTypeFilter(
                            date, customerFilterCode ?: "",
                            customerFilterPart ?: "", typeFilter ?: 0
                        )
                    }

                } else {
                    // When the filters hold only kinds other than customer and type, no query runs
                    // and x stays 0.
                    if (customerFilterCode != null) {
                        x = withContext(Dispatchers.IO) {
                            dao.getCountByDateWithCustomerFilter(
                                date,
                                customerFilterCode ?: "",
                                customerFilterPart ?: ""
                            )
                        }
                    } else if (typeFilter != null) {
                        x = withContext(Dispatchers.IO) {
                            dao.getCountByDateWithTypeFilter(date, typeFilter ?: 0)
                        }
                    }
                }
            }

            // The callback runs on Main wherever getCountMessage was called from.
            withContext(Dispatchers.Main) {
                count(x)
            }
        }

        return x
    }

    fun setHintNewMessagesCounter(value: Int) {
        _hintNewMessageCounter.value = value
    }

    fun setHintNewMessagesAsCounted() {
        // Stays false until the next received-messages emission with filters applied sets it true
        // again.
        _shouldCountHintNewMessage = false
    }

    fun getFilterValues() {

        // Customers load first and types afterwards in one coroutine; both are assigned with
        // .value on the main thread that viewModelScope dispatches to.
        viewModelScope.launch {
            getAllCustomer()
            getAllTypes()
        }
    }

    private suspend fun getAllCustomer() {
        val dao = AppDataBase.getInstance().messageDao()

        val customers = withContext(Dispatchers.IO) {
            dao.getAllCustomers()
        }

        _customers.value = customers
    }

    private suspend fun getAllTypes() {
        val dao = AppDataBase.getInstance().messageDao()

        val types = withContext(Dispatchers.IO) {
            dao.getAllTypes()
        }

        _types.value = types
    }

    /**
     * Command results for customer operations. Done and the Error classes are declared inside
     * Customer but extend VMMessagesOperations directly. Error.Command carries a message text;
     * Connection carries nothing.
     */
    sealed class VMMessagesOperations : VMBackendOperation.BackendCommandOperation() {
        sealed class Customer : VMMessagesOperations() {
            class Done : VMMessagesOperations()
            sealed class Error : VMMessagesOperations() {
                class Command(val message: String) : Error()
                class Connection : Error()
            }
        }
        class Idle : VMMessagesOperations()
    }
}
