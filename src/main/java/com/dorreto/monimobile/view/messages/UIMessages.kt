/*
 * Shows the user's messages as a paged list read from the database, with filter chips,
 * multi-selection, swipe-to-delete, pull-to-refresh and an error banner. Lifecycle callbacks
 * inflate the binding, wire LiveData observers on the shared view model, and set up the toolbar,
 * the recycler and the listeners. Filter changes and the withOutMessages flag both lead to
 * searchMessages, which restarts collection of messagesFromDB into the adapter. Selection mode
 * lives in the view model as a nullable Boolean, where only true means selecting. The
 * shouldRefreshMessages flag is shared by item clicks, the error banner and onStart to skip a
 * single automatic refresh.
 */
package com.dorreto.monimobile.view.messages

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewGroupCompat
import androidx.core.view.doOnPreDraw
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.transition.Hold
import com.google.android.material.transition.MaterialFadeThrough
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.MessagesAdapter
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.databinding.FragmentUimessagesBinding
import com.dorreto.monimobile.helper.SwipeHelper
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.model.message.filter.MessageFilter
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.task.GetPendingMessagesTask
import com.dorreto.monimobile.utils.getRelativeRect
import com.dorreto.monimobile.view.cadastre.UICadastreWithEditor
import com.dorreto.monimobile.view.dialog.UIErrorDetails
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import com.dorreto.monimobile.viewmodel.messages.VMMessages
import com.dorreto.monimobile.viewmodel.messages.VMMessagesEditor
import com.dorreto.monimobile.viewmodel.messages.VMMessagesViewer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class UIMessages : UICadastreWithEditor<Message, VMMessages, VMMessagesViewer, VMMessagesEditor>() {
    /**
     * Non-null only between onCreateView and onDestroyView; the `binding` getter below throws
     * outside that window.
     */
    private var _binding: FragmentUimessagesBinding? = null
    /**
     * Job of the running collection of messagesFromDB, cancelled and replaced by searchMessages so
     * that only one collector feeds the adapter at a time.
     */
    private var messagesCollector: Job? = null
    /**
     * Set in onViewCreated and used to wait for the next pre-draw before starting a postponed
     * enter transition.
     */
    private lateinit var currentView: View
    private var savedInstanceState: Bundle? = null

    private val binding get() = _binding!!

    /**
     * Public to read, but only this fragment assigns it, in onConfigureRecycler.
     */
    lateinit var adapter: MessagesAdapter
        private set


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = DataBindingUtil.inflate<FragmentUimessagesBinding>(
            inflater, R.layout.fragment_uimessages, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.savedInstanceState = savedInstanceState
        super.onViewCreated(view, savedInstanceState)
        // Makes the RecyclerView take part in fragment transitions as a single unit rather than
        // child by child.
        ViewGroupCompat.setTransitionGroup(binding.rvMessages, true)
        currentView = view

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough().apply {
            duration =
                resources.getInteger(R.integer.screen_transition_duration).toLong()
        }
    }

    /**
     * Evaluated once, when the fragment is constructed. It is true when the session grants the
     * permission, and also when the session or permission value is still null because of the elvis
     * default. While it is true, swipe-to-delete is not attached and long-click selection is
     * refused.
     */
    private val blockMessageExclusion =
        CurrentSession.getInstance().sessionAndPermissions.value?.hasPermission(Permission.Type.BlockMessageExclusion)
            ?: true

    private val swipeToDeleteCallback = object : SwipeHelper() {

        // The content view's rect relative to the row, trimmed at the bottom by
        // minor_vert_spacing. For example, a content bottom of 200 px with 8 px spacing gives a
        // bottom of 192.
        override fun getItemViewRect(itemView: View): Rect {
            val view: ConstraintLayout = itemView.findViewById(R.id.clContent)
            val rect = getRelativeRect(view, itemView)
            rect.bottom -= itemView.resources.getDimension(R.dimen.minor_vert_spacing).toInt()
            return rect
        }

        override fun createHelperButtons(
            viewHolder: RecyclerView.ViewHolder,
            swipeButtons: MutableList<SwipeHelper.SwipeHelperButton>
        ) {
            // Rows offer no swipe buttons while selection mode is on.
            if (viewModel.isSelecting().value == true) return
            // A single square delete button sized by tool_button_size, drawn on a light red
            // background.
            swipeButtons.add(SwipeHelper.SwipeHelperButton().apply {
                icon = SwipeHelper.SwipeHelperButton.Icon(
                    ResourcesCompat.getDrawable(resources, R.drawable.ic_delete_white, null),
                    null,
                    resources.getDimension(R.dimen.tool_button_size).toInt(),
                    resources.getDimension(R.dimen.tool_button_size).toInt()
                )
                backgroundColor =
                    ResourcesCompat.getColor(resources, android.R.color.holo_red_light, null)
                // The cast requires the recycler's holders to be MessagesAdapter.ViewHolder; the
                // row's own data item is what gets deleted.
                onClickListener = {
                    viewModel.delete((viewHolder as MessagesAdapter.ViewHolder).data)
                }

            })
        }
    }

    /**
     * Outside selection mode, prepares a shared-element transition before opening the message.
     * Hold keeps this list on screen during exit and reenter, and the tapped card is mapped to the
     * detail transition name. The extras are consumed later when the operation observer navigates.
     * Clearing shouldRefreshMessages makes the next onStart skip its delayed refresh.
     */
    private fun onItemClick(holder: MessagesAdapter.ViewHolder) {
        if (viewModel.isSelecting().value != true) {
            viewModel.shouldRefreshMessages = false
            exitTransition = Hold().apply {
                duration =
                    resources.getInteger(R.integer.screen_transition_duration).toLong()
            }
            reenterTransition = Hold().apply {
                duration =
                    resources.getInteger(R.integer.screen_transition_duration).toLong()
            }
            val card = holder.itemView.findViewById<MaterialCardView>(R.id.cvContent)
            val transitionName = getString(R.string.ph_message_detail_transition_name)
            extras = FragmentNavigatorExtras(
                card to transitionName
            )
        }
        viewModel.view(holder.data)
    }

    /**
     * Enters selection mode and toggles the row's id. This only happens when the selection state
     * is null or true (not false), no swipe is in progress, and message exclusion is not blocked.
     * The id is asserted non-null, so a message without an id throws here.
     */
    private fun onItemLongClick(holder: MessagesAdapter.ViewHolder) {
        if ((viewModel.isSelecting()
                .value == null || viewModel.isSelecting().value == true) and !swipeToDeleteCallback.isSwiping() && !blockMessageExclusion
        ) {
            viewModel.setIsSelecting(true)
            viewModel.addOrRemoveSelectedList(holder.data.id!!)
        }
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are added again on the next view.
     */
    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        this.binding.lifecycleOwner = this
        this.binding.viewModel = viewModel
        viewModel.messagesState.observe(viewLifecycleOwner) {
            if (it == VMMessages.MessagesState.MessageNotChecked) {
                viewModel.checkWithoutMessages()
            }
        }
        // Idle and Stopped end the refresh spinner and re-check for messages; every other task
        // state shows the spinner.
        viewModel.state.observe(viewLifecycleOwner) {
            if (it == GetPendingMessagesTask.State.Idle ||
                it == GetPendingMessagesTask.State.Stopped
            ) {
                viewModel.checkWithoutMessages()
                _binding?.srMessages?.isRefreshing = false
            } else {
                binding.srMessages.isRefreshing = true
            }
        }
        // A null or successful result resets the banner to its start transition state. Only
        // connection failures and FailWithMessage results move it to the end state. Other failure
        // kinds leave the banner as it was.
        GetPendingMessagesTask.getInstance().commandResult.observe(viewLifecycleOwner) { commandResult ->
            if (commandResult != null && commandResult !is BackendCommand.Result.Completed.Success) {
                val isConnectionFail = commandResult is BackendCommand.Result.Completed.Fail.Connect
                val isFailWithMessage =
                    commandResult is BackendCommand.Result.Completed.Fail.FailWithMessage
                if (isConnectionFail || isFailWithMessage) {
                    binding.banner.tvMessage.text =
                        if (isConnectionFail) resources.getString(R.string.ph_message_error_connection) else resources.getString(
                            R.string.ph_message_error_command
                        )
                    // Empty unless the result carries its own message.
                    val message =
                        (if (isFailWithMessage) (commandResult as BackendCommand.Result.Completed.Fail.FailWithMessage).message else "")
                    // Any Fail subtype can contribute its stack list, including a connection
                    // failure.
                    val stack = if (commandResult is BackendCommand.Result.Completed.Fail) {
                        commandResult.stackList
                    } else {
                        null
                    }
                    binding.banner.btSecond.text = resources.getString(R.string.wd_details)
                    // The details button stays invisible but keeps its space when there is neither
                    // a message nor a stack. Otherwise it opens a dialog showing the message, or,
                    // when the message is blank, the stack lines joined by newlines. For example,
                    // a message of "" and a stack of ["a","b"] give "a\nb".
                    binding.banner.btSecond.visibility =
                        if (message.isBlank() && stack == null) View.INVISIBLE else {
                            binding.banner.btSecond.setOnClickListener {
                                val title = binding.banner.tvMessage.text as String
                                val detail =
                                    message.ifBlank {
                                        stack?.joinToString("\n") ?: ""
                                    }
                                val dialog = UIErrorDetails.newInstance(title, detail)
                                dialog.show(parentFragmentManager, "error_details")
                            }
                            View.VISIBLE
                        }
                    // "Got it" turns automatic refresh back on and clears the task's result.
                    binding.banner.btFirst.text = resources.getString(R.string.gotit)
                    binding.banner.btFirst.setOnClickListener {
                        viewModel.shouldRefreshMessages = true
                        GetPendingMessagesTask.getInstance().clearResult()
                    }
                    // While the banner is shown, the next onStart skips its refresh and only
                    // resets the flag.
                    viewModel.shouldRefreshMessages = false
                    binding.banner.root.transitionToEnd()
                }
            } else {
                binding.banner.root.transitionToStart()
            }
        }
        // Viewing clears the selection and navigates with the extras from onItemClick, which are
        // empty if no card was tapped. A successful delete re-checks whether any messages remain.
        viewModel.operation.observe(viewLifecycleOwner) {
            if (it is VMCadastre.CadastreOperation.View.Viewing) {
                unSelectAllItems()
                val displayModel = it.model as Message
                val action =
                    UIMessagesDirections.actionUIMessagesToUIMessageBase(displayModel)
                findNavController().navigate(action, extras)
            } else if (it is VMCadastre.CadastreOperation.Delete.Success) {
                viewModel.checkWithoutMessages()
            }
            // Reads the current value rather than the emitted one. When a detail view closes, the
            // enter transition waits for the list's next pre-draw so the returning shared element
            // lands on laid-out rows.
            if (viewModel.operation.value is VMCadastre.CadastreOperation.View.Close) {
                postponeEnterTransition()
                currentView.doOnPreDraw {
                    startPostponedEnterTransition()
                }
            }

        }
        // Reloads the list only when messages exist.
        viewModel.withOutMessages.observe(viewLifecycleOwner) {
            if (!it)
                searchMessages()
        }
        // Pushes the selection to the adapter and redraws every row. A null or empty selection
        // sets the state to null, which ends selection mode.
        viewModel.selectedList.observe(viewLifecycleOwner) {
            if (it != null) {
                (adapter).submitListSelecting(it)
                adapter.notifyDataSetChanged()

            }
            if (it == null || it.size <= 0) {
                viewModel.setIsSelecting(null)
            }
        }
        // Adds the received messages that do not match the active filters to the hint counter. For
        // example, a counter of 2 with 5 received messages, 3 of them matching, gives 2 + 5 - 3 =
        // 4. Nothing happens for an empty batch or when counting is turned off.
        viewModel.messageReceivedCount.observe(viewLifecycleOwner) {
            if (it.isEmpty() || !viewModel.shouldCountHintNewMessage) return@observe
            val count = it.count { message -> viewModel.matchWithFilters(message) }
            val messageCount = (viewModel.hintNewMessageCounter.value ?: 0) + it.size - count
            viewModel.setHintNewMessagesCounter(messageCount)
            viewModel.setHintNewMessagesAsCounted()
        }
        viewModel.hintNewMessageCounter.observe(viewLifecycleOwner) {
            val textView = requireView().findViewById<TextView>(R.id.tvMessageHintCount)
            // Values of 10 or more show as "+9": 12 shows "+9", while 9 shows "9".
            textView.text = if (it > 9) "+9" else it.toString()
        }
        // Chips are redrawn only for a non-empty list, and drawFilterChip also calls
        // searchMessages itself. The search below runs on every emission, including an empty list.
        viewModel.filters.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    drawFilterChip(it)
                }
            }
            searchMessages()
        }

    }

    /**
     * On insert, redraws everything and keeps the list pinned to the top if the first visible row
     * was position 0, so new rows at the top come into view. On removal, it also redraws
     * everything.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            adapter.notifyDataSetChanged()
            val layoutManager = binding.rvMessages.layoutManager as LinearLayoutManager
            val firstPos = layoutManager.findFirstVisibleItemPosition()
            if (firstPos == 0) {
                binding.rvMessages.scrollToPosition(0)
            }
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * A tap opens the message outside selection mode and toggles its selection inside it. A long
     * press reports itself consumed only when no swipe is in progress. The per-day message count
     * is delegated to the view model.
     */
    private fun onConfigureRecycler() {
        adapter = MessagesAdapter(
            isSelectable = blockMessageExclusion,
            showPlate = shouldShowCustomerCode()
        ).apply {
            setOnClickListener {
                if (viewModel.isSelecting().value == null || viewModel.isSelecting().value == false) {
                    onItemClick(it)
                } else {
                    onItemLongClick(it)
                }
            }
            setOnLongClickListener {
                if (!swipeToDeleteCallback.isSwiping()) {
                    onItemLongClick(it)
                }
                !swipeToDeleteCallback.isSwiping()
            }
            countDayMessages = { date, count ->
                viewModel.getCountMessage(date, count)
            }

        }
        binding.rvMessages.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMessages.adapter = adapter
        adapter.registerAdapterDataObserver(dataObserver)
    }

    /**
     * Returns the setting only if Settings.get runs the lambda before returning; otherwise the
     * result is false.
     */
    private fun shouldShowCustomerCode(): Boolean {
        var customerCode = false
        Settings.get { settings ->
            customerCode = settings.showCustomerCodeInMessages
        }
        return customerCode
    }

    /**
     * An empty list reaches the selectedList observer, which also ends selection mode.
     */
    private fun unSelectAllItems() {
        viewModel.setSelectedList(mutableListOf())
    }

    private fun selectAll() {
        viewModel.getAllMessages()
    }

    private fun deleteMessages() {
        viewModel.deleteListSelecting()
    }


    /**
     * Inflates the toolbar menu, builds the recycler and connects the filter, new-message and
     * pull-to-refresh controls before the first check for messages.
     */
    override fun onConfigure() {
        super.onConfigure()
        binding.toolbar.inflateMenu(R.menu.messages_menu)
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.mnDeleteSelected -> deleteMessages()
                R.id.mnSelectAll -> selectAll()
                R.id.mnUnSelectAll -> unSelectAllItems()
                else -> {
                    // Any menu item other than the three handled ones throws.
                    throw Exception("Menu not implemented for messages.")
                }

            }
            true
        }


        onConfigureRecycler()

        requireView().findViewById<TextView>(R.id.tvFilterAdd).setOnClickListener {
            showFilterDrawer()
        }
        requireView().findViewById<ImageView>(R.id.ivFilterAdd).setOnClickListener {
            showFilterDrawer()
        }
        binding.fbNewMessage.setOnClickListener {
            // Drops any Hold left from an earlier item click so it does not apply to the editor
            // navigation.
            exitTransition = null
            new_()
        }
        binding.srMessages.setOnRefreshListener {
            // Pulling to refresh starts the shared task and also reloads the adapter's paged data.
            GetPendingMessagesTask.getInstance().execute()
            adapter.refresh()
        }
        configureSwipeDelete()
        viewModel.checkWithoutMessages()

    }

    /**
     * Attached only when exclusion is not blocked; the safe call skips it if the view is already
     * gone.
     */
    private fun configureSwipeDelete() {
        if (!blockMessageExclusion) {
            _binding?.rvMessages?.let {
                swipeToDeleteCallback.attachSwipe(it)
            }
        }
    }

    /**
     * After 1.5 s, runs the pending-messages task. If the flag was cleared by an item click or the
     * banner, it skips the run and sets the flag back to true, so each skip lasts for only one
     * start. This coroutine uses the fragment's lifecycleScope rather than the view's.
     */
    override fun onStart() {
        super.onStart()
        lifecycleScope.launch {
            delay(1500)
            if(viewModel.shouldRefreshMessages){
                GetPendingMessagesTask.getInstance().execute()
            } else {
                viewModel.shouldRefreshMessages = true
            }
        }
    }

    /**
     * Empty until onItemClick maps a tapped card to the detail transition name.
     */
    private var extras: FragmentNavigator.Extras = FragmentNavigatorExtras()
    /**
     * The drawer opens through the parent fragment manager under a fixed tag.
     */
    private fun showFilterDrawer() {
        val dialog = UIMessageDrawerFilters()
        dialog.show(parentFragmentManager, "dialog_message_customer_selector")
    }

    /**
     * Cancels the previous collector and starts a new one on the view lifecycle. collectLatest
     * abandons submitting an older page set as soon as a newer one arrives. The explicit refresh
     * then reloads from the current source.
     */
    private fun searchMessages() {
        messagesCollector?.cancel()
        messagesCollector = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.messagesFromDB.collectLatest {
                adapter.submitData(it)
            }
        }
        adapter.refresh()
        adapter.notifyDataSetChanged()

    }

    /**
     * The adapter and observer are detached before the binding is cleared, because the `binding`
     * getter throws once _binding is null.
     */
    override fun onDestroyView() {
        binding.rvMessages.adapter = null
        adapter.unregisterAdapterDataObserver(dataObserver)
        binding.viewModel = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * Clears any selection before opening the editor for a new message.
     */
    override fun onInsertOperation(navController: NavController) {
        unSelectAllItems()
        navController.navigate(UIMessagesDirections.actionUIMessagesToUIMessageEditor())
    }

    /**
     * Resets the counter in the view model and blanks the hint text directly.
     */
    private fun clearMessageHint() {
        viewModel.setHintNewMessagesCounter(0)
        requireView().findViewById<TextView>(R.id.tvMessageHintCount).text = ""
    }

    /**
     * Rebuilds the chip group from scratch: the "all" chip comes first, then one closable chip for
     * each filter. Closing a chip removes its filter, clears the hint when no filters remain, and
     * removes that chip's view. The list is searched again at the end.
     */
    internal fun drawFilterChip(filters: List<MessageFilter>) {
        requireView().findViewById<ChipGroup>(R.id.cgFilters).removeAllViews()
        drawDefaultFilterChip()
        filters.forEach { filter ->
            val chip =
                Chip(requireContext(), null, R.attr.CustomChipFilterStyle).apply {

                    setOnCloseIconClickListener {
                        viewModel.removeFilter(filter)
                        if (viewModel.filters.value.isNullOrEmpty()) {
                            clearMessageHint()
                        }
                        requireView().findViewById<ChipGroup>(R.id.cgFilters)
                            .removeView(it)
                    }
                    isCheckable = false
                    text = filter.text
                    isCloseIconVisible = true
                }
            requireView().findViewById<ChipGroup>(R.id.cgFilters).addView(chip)
        }
        searchMessages()
    }

    /**
     * Not closable; tapping it removes every filter and clears the new-message hint.
     */
    private fun drawDefaultFilterChip() {
        val chip =
            Chip(requireContext()).apply {
                setOnClickListener {
                    viewModel.removeAllFilters()
                    clearMessageHint()

                }
                isCheckable = false
                text = resources.getString(R.string.ph_message_filter_chip_all)
                isCloseIconVisible = false
                chipStartPadding = resources.getDimension(R.dimen.horz_spacing)
                chipEndPadding = resources.getDimension(R.dimen.horz_spacing)
            }
        requireView().findViewById<ChipGroup>(R.id.cgFilters).addView(chip)
    }

    /**
     * In selection mode, back clears the selection instead of leaving the screen.
     */
    override fun onBackButton() {
        if (viewModel.isSelecting().value == true) {
            unSelectAllItems()
        } else {
            super.onBackButton()
        }
    }

    override fun isVMShared(): Boolean {
        return true
    }

    override fun hideTopBar(): Boolean {
        return true
    }

    override fun getVMClass(): Class<VMMessages> = VMMessages::class.java
    override fun getVMEClass(): Class<VMMessagesEditor> = VMMessagesEditor::class.java
    override fun getVMVClass(): Class<VMMessagesViewer> = VMMessagesViewer::class.java
}
