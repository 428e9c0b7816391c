/*
 * Shows the detail screen of one message: a header with the message type icon and a sent/received
 * arrow, expandable through MotionLayout transitions, above a ViewPager2 body whose pages depend
 * on the message type. onReceiveArguments reads the message and loads it into the shared view
 * model. onConfigure then builds four icon tabs and wires the listeners. It calls
 * setSpecificContent, which removes the tabs that do not apply and adds page creators to the
 * adapter. The currentTab and oldTab LiveData link tab clicks, pager page changes and icon
 * highlighting, so that the selected tab shows its enabled icon and the previous one reverts to
 * its disabled icon.
 */
package com.dorreto.monimobile.view.messages.base

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.transition.MaterialContainerTransform
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CreatorPageAdapter
import com.dorreto.monimobile.databinding.FragmentUimessageBaseBinding
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.view.cadastre.UICadastreViewer
import com.dorreto.monimobile.view.messages.UIMessageArmDisarm
import com.dorreto.monimobile.view.messages.UIMessageEvent
import com.dorreto.monimobile.view.messages.UIMessageMap
import com.dorreto.monimobile.view.messages.UIMessagePhotos
import com.dorreto.monimobile.view.messages.UIMessageServiceOrderAuthorization
import com.dorreto.monimobile.view.messages.UIMessageSurvey
import com.dorreto.monimobile.view.messages.UIMessageText
import com.dorreto.monimobile.view.messages.utils.MessageUtils
import com.dorreto.monimobile.viewmodel.messages.VMMessagesViewer
import kotlin.math.roundToInt

/**
 * Detail screen of a message, showing its type-specific content in tabs.
 */
class UIMessageBase() : UICadastreViewer<Message, VMMessagesViewer>() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws because of the !! in the getter.
     */
    private var _binding: FragmentUimessageBaseBinding? = null
    private val binding
        get() = _binding!!
    /**
     * Collects page creators during setSpecificContent and is attached to vpBody only after all of
     * them have been added.
     */
    private lateinit var adapter: CreatorPageAdapter
    /**
     * Set in onReceiveArguments and read by onConfigure, setSpecificContent and the helper checks;
     * reading it before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var message: Message
    /**
     * Index into the current tabSet, which matches the pager position because pages are added in
     * tab order.
     */
    private val currentTab: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * -1 means no tab has been highlighted yet, which the observer in onConfigure treats as a
     * forced first highlight.
     */
    private val oldTab: MutableLiveData<Int> = MutableLiveData(-1)
    /**
     * Starts in the order action, photo, video, gps; removeTab shrinks it, so every index after a
     * removed tab moves down by one.
     */
    private val tabSet: MutableList<TabItem> = mutableListOf()
    private lateinit var onPageChangeCallback: ViewPager2.OnPageChangeCallback

    /**
     * Clearing first keeps a second call from duplicating entries.
     */
    private fun configureTabs() {
        tabSet.clear()
        tabSet.add(TabItem(binding.ivTabAction, MessageUtils.iconAction))
        tabSet.add(TabItem(binding.ivTabPhoto, MessageUtils.iconPhoto))
        tabSet.add(TabItem(binding.ivTabVideo, MessageUtils.iconVideo))
        tabSet.add(TabItem(binding.ivTabGps, MessageUtils.iconGps))
        ViewCompat.setTooltipText(binding.ivTabAction, resources.getString(R.string.ph_message_detail_tab_action))
        ViewCompat.setTooltipText(binding.ivTabPhoto, resources.getString(R.string.ph_message_detail_tab_photos))
        ViewCompat.setTooltipText(binding.ivTabVideo, resources.getString(R.string.ph_message_detail_tab_videos))
        ViewCompat.setTooltipText(binding.ivTabGps, resources.getString(R.string.ph_message_detail_tab_gps))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared-element entry animates as a container transform drawn over the nav host view,
        // with the duration taken from an integer resource in milliseconds and white container
        // colours.
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            drawingViewId = R.id.nav_host_fragment
            duration =
                resources.getInteger(R.integer.screen_transition_duration).toLong()
            scrimColor = Color.TRANSPARENT
            setAllContainerColors(Color.WHITE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uimessage_base, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Created before the base class's onViewCreated runs, so the adapter already exists
        // whenever that code reaches this fragment's overrides.
        adapter = CreatorPageAdapter(this)
        super.onViewCreated(view, savedInstanceState)
        val transitionName = getString(R.string.ph_message_detail_transition_name)
        // The name comes from a string resource, so the shared-element transition can match this
        // layout with a view that carries the same name.
        ViewCompat.setTransitionName(binding.mlMessageBase, transitionName)
    }

    override fun onReceiveArguments(bundle: Bundle) {
        super.onReceiveArguments(bundle)
        // The view model is loaded right after the message arrives, so viewModel.type is available
        // when onConfigure branches on it.
        message = UIMessageBaseArgs.fromBundle(bundle).message
        viewModel.load(message)
    }

    override fun onConfigure() {
        super.onConfigure()
        configureTabs()
        binding.lifecycleOwner = this
        binding.viewmodel = this.viewModel
        binding.btBack.setOnClickListener {
            onBackButton()
        }
        binding.mlMessageBase.addTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // At progress 0 the header is collapsed again, so the text goes back to a single
                // ellipsized end; the expand path clears the ellipsis before the animation so the
                // full text shows while it opens.
                if ((motionLayout?.progress ?: 0f) == 0f) {
                    binding.tvText.ellipsize = TextUtils.TruncateAt.END
                }
            }

            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int
            ) {
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }

        })

        binding.ivExpandHeader.setOnClickListener {
            // Progress 0 means collapsed, so the click expands both the page and the header
            // layouts together; any other progress collapses them.
            if (binding.mlMessageBase.progress == 0f) {
                binding.tvText.ellipsize = null
                binding.mlMessageBase.transitionToEnd()
                binding.mlHeader.transitionToEnd()
            } else {
                binding.mlMessageBase.transitionToStart()
                binding.mlHeader.transitionToStart()
            }
        }

        onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // LiveData notifies on every assignment, even of an equal value, so the check
                // prevents a second observer run when onClickTab has already set the same
                // position.
                if (currentTab.value == null || position != currentTab.value) {
                    currentTab.value = position
                }
            }
        }

        binding.vpBody.registerOnPageChangeCallback(onPageChangeCallback)
        setSpecificContent()

        binding.ivMessageIcon.setImageResource(MessageUtils.getMessageIconType(viewModel.type))
        // A null remoteId is treated as a sent message (up arrow), and any remote id as received
        // (down arrow); the content description carries the same meaning for accessibility.
        val iconDirectionReference = if (message.remoteId == null) {
            binding.ivDirectionIcon.contentDescription =
                getString(R.string.wd_message_sended)
            R.drawable.ic_arrow_upward_white
        } else {
            binding.ivDirectionIcon.contentDescription =
                getString(R.string.wd_message_received)
            R.drawable.ic_arrow_downward_white
        }
        binding.ivDirectionIcon.setImageResource(iconDirectionReference)

        // Runs after setSpecificContent, so each listener captures the tab's index among the
        // remaining tabs, which is also its pager position.
        tabSet.forEachIndexed { index, tabItem ->
            tabItem.imageView.setOnClickListener {
                onClickTab(index)
            }
        }

        // LiveData delivers the current value once the view lifecycle is active. Example: oldTab
        // -1, currentTab 0 highlights tab 0 and sets oldTab to 0; a click on tab 2 then disables
        // tab 0's icon, enables tab 2's icon and stores 2.
        currentTab.observe(this.viewLifecycleOwner, Observer { currentTab ->
            // Skip when the tab didn't change, unless no tab has been highlighted yet
            if (tabSet.isNotEmpty() && (oldTab.value != this.currentTab.value || oldTab.value == -1)) {
                // Skips the disable step on the first highlight, when oldTab is still -1.
                if (oldTab.value!! > -1) {
                    tabSet[oldTab.value!!].imageView.setImageResource(tabSet[oldTab.value!!].icons.iconDisabled)
                }
                oldTab.value = currentTab
                tabSet[this.currentTab.value!!].imageView.setImageResource(tabSet[this.currentTab.value!!].icons.iconEnabled)
            }
        })
    }

    protected override fun getVMClass(): Class<VMMessagesViewer> {
        return VMMessagesViewer::class.java
    }

    protected override fun hideTopBar(): Boolean {
        return true
    }

    protected override fun isVMShared(): Boolean = true

    private fun onClickTab(tabValue: Int) {
        // Updates the LiveData before moving the pager, so the later onPageSelected finds the same
        // value and does not set it again.
        currentTab.value = tabValue
        binding.vpBody.currentItem = currentTab.value!!
    }

    /**
     * Resets the icons so tab 0 is enabled and the rest are disabled, then lets checkPhoto drop
     * the photo tab. The type branch then removes the other tabs that do not apply and queues the
     * matching pages.
     */
    private fun setSpecificContent() {
        tabSet.forEachIndexed { index, tabItem ->
            if (index == 0) {
                tabItem.imageView.setImageResource(tabItem.icons.iconEnabled)
            } else {
                tabItem.imageView.setImageResource(tabItem.icons.iconDisabled)
            }
        }
        checkPhoto()
        try {
            when (viewModel.type) {
                // Arm/disarm messages get a single page and no tabs.
                102, 101 -> {
                    removeTab(tabSet.map { it.imageView })
                    adapter.addCreator {
                        MessageUtils.setMessage(UIMessageArmDisarm(), message)
                    }
                }
                // Event types. The action page is added only when the message allows interaction,
                // otherwise its tab is removed; the photos page is added only when checkPhoto kept
                // the photo tab.
                103, 108, 109 -> {
                    // An event that carries its place keeps the location tab, its map after the text
                    val hasLocation = message.params?.has("latitude") == true
                    if (!hasLocation) removeTab(listOf(binding.ivTabGps))
                    if (message.canInteract == true) {
                        adapter.addCreator {
                            MessageUtils.setMessage(UIMessageEvent(), message)
                        }
                    } else {
                        removeTab(listOf(binding.ivTabAction))
                    }
                    if (tabSet.firstOrNull { it.imageView == binding.ivTabPhoto } != null) {
                        adapter.addCreator {
                            MessageUtils.setMessage(UIMessagePhotos(), message)
                        }
                    }
                    adapter.addCreator {
                        UIMessageText().apply {
                            MessageUtils.setMessage(this, message)
                        }
                    }
                    if (hasLocation) adapter.addCreator {
                        MessageUtils.setMessage(UIMessageMap(), message)
                    }
                }
                // A plain message with no parent gets a text page. A reply gets no page, and
                // performClick runs the header click listener, which expands the header because
                // its progress is still 0.
                100 -> {
                    removeTab(tabSet.map {
                        it.imageView
                    })
                    if (message.parentMessageId == null) {
                        adapter.addCreator {
                            MessageUtils.setMessage(UIMessageText(), message)
                        }
                    } else {
                        binding.ivExpandHeader.performClick()
                    }
                }
                104 -> {
                    // Mapping the photo tab to a new ImageView that matches no tab removes every
                    // tab except photo; whether photo remains depends on checkPhoto.
                    removeTab(tabSet.map {
                        if (it.imageView != binding.ivTabPhoto) {
                            it.imageView
                        } else {
                            ImageView(requireContext())
                        }
                    })
                    if (tabSet.firstOrNull { it.imageView == binding.ivTabPhoto } != null) {
                        adapter.addCreator {
                            MessageUtils.setMessage(UIMessagePhotos(), message)
                        }
                    } else {
                        binding.ivExpandHeader.performClick()
                    }
                }
                107 -> {
                    // The authorization page appears only when canShowServiceOrderAuthorization
                    // passes; otherwise the header is simply expanded.
                    removeTab(tabSet.map { it.imageView })
                    if (canShowServiceOrderAuthorization()) {
                        adapter.addCreator {
                            MessageUtils.setMessage(UIMessageServiceOrderAuthorization(), message)
                        }
                    } else {
                        binding.ivExpandHeader.performClick()
                    }
                }
                105 -> {
                    // A survey flagged as canceled shows only the expanded header. Otherwise the
                    // action and gps tabs stay, paired with a survey page and a map page.
                    if (message.params?.has("canceled") == true && message.params?.getBoolean("canceled") == true) {
                        removeTab(tabSet.map {
                            it.imageView
                        })
                        binding.ivExpandHeader.performClick()
                    } else {
                        removeTab(listOf(binding.ivTabPhoto, binding.ivTabVideo))
                        adapter.addCreator {
                            MessageUtils.setMessage(UIMessageSurvey(), message)
                        }
                        adapter.addCreator {
                            MessageUtils.setMessage(UIMessageMap(), message)
                        }
                    }
                }
                // Messages without specific content: only the header is shown
                106, 199 -> {
                    // Types with no body content: every tab is removed and the header is expanded.
                    removeTab(tabSet.map { it.imageView })
                    binding.ivExpandHeader.performClick()
                }
                else -> throw Exception("Message type undefined ${viewModel.type}")
            }
        } catch (e: Exception) {
            // Any exception in the type branch, including an unknown type, is sent to Crashlytics
            // along with the message params and the login state instead of crashing. Tabs and
            // pages stay as they were at the point of failure.
            val logged =
                if (CurrentSession.instance.authenticated.value == true || CurrentSession.instance.sessionNull.value == false) "Yes" else "No"
            Firebase.crashlytics.log("${this::class.simpleName}: JSON: ${message.params}")
            Firebase.crashlytics.log("${this::class.simpleName}: User Logged: $logged")
            Firebase.crashlytics.recordException(e)
        }

        // With one tab or none there is nothing to switch between. The body is pinned near the top
        // in the start constraint set with the small margin, and a lone remaining tab is hidden
        // too.
        if (tabSet.size <= 1) {
            (binding.mlMessageBase.getConstraintSet(R.id.start)).let {
                it.connect(
                    binding.vpBody.id,
                    ConstraintSet.TOP,
                    binding.mlMessageBase.id,
                    ConstraintSet.TOP,
                    resources.getDimension(R.dimen.message_detail_body_margin_small).roundToInt()
                )
                it.applyTo(binding.mlMessageBase)
            }

            if (tabSet.isNotEmpty()) {
                removeTab(listOf(tabSet[0].imageView))
            }
        }

        // Swiping is disabled, so pages change only when a tab is clicked.
        binding.vpBody.adapter = adapter
        binding.vpBody.isUserInputEnabled = false
    }

    /**
     * Hides each listed tab and re-anchors the tab that follows it. Example: in [action, photo,
     * video, gps], removing photo at index 1 connects video's start to action's end with the tab
     * spacing. Removing index 0 connects the next tab to the parent's start with the first-tab
     * spacing, and the last tab needs no re-anchoring. Indices refer to tabSet as it was before
     * this call.
     */
    private fun removeTab(tabs: List<ImageView>) {
        val listToRemove = mutableListOf<TabItem>()
        tabSet.forEachIndexed { index, tabItem ->
            if (tabs.contains(tabItem.imageView)) {
                tabItem.imageView.visibility = View.GONE
                if (index < tabSet.lastIndex) {
                    // Re-anchor the following tab to the previous one (or the parent for the first tab)
                    val set = ConstraintSet()
                    val refId = tabSet[index + 1].imageView.id
                    val anchorId = if (index == 0) {
                        binding.mlMessageBase.id
                    } else {
                        tabSet[index - 1].imageView.id
                    }
                    val margin = if (index == 0) {
                        resources.getDimension(R.dimen.message_detail_first_tab_spacing).roundToInt()
                    } else {
                        resources.getDimension(R.dimen.message_detail_tab_spacing).roundToInt()
                    }
                    val anchorSide = if (index == 0) {
                        ConstraintSet.START
                    } else {
                        ConstraintSet.END
                    }
                    set.clone(binding.mlMessageBase)
                    set.connect(
                        refId,
                        ConstraintSet.START,
                        anchorId,
                        anchorSide,
                        margin
                    )
                    set.applyTo(binding.mlMessageBase)
                }
                listToRemove.add(tabItem)
            }
        }
        // Entries are removed after the loop so the list is not changed while it is being
        // iterated.
        tabSet.removeAll(listToRemove)
    }

    private fun checkPhoto(): Boolean {
        // Only types 104, 103, 108 and 109 can carry a photo; the photo param must be present and
        // MessageUtils.getParam must return true for it.
        val hasPhoto = if (listOf(104, 103, 108, 109).contains(viewModel.type)) {
            message.params?.has("photo") == true && MessageUtils.getParam(message, "photo")
        } else {
            false
        }
        if (!hasPhoto) {
            removeTab(listOf(binding.ivTabPhoto))
        }
        return hasPhoto
    }

    private fun canShowServiceOrderAuthorization(): Boolean {
        // Returns true only when msgType is 1 and osId is present; for example msgType 2 with an
        // osId gives false.
        return if (message.params?.has("msgType") == true) {
            if (message.params?.getInt("msgType") == 1 && message.params?.has("osId") == true) {
                true
            } else {
                false
            }
        } else {
            false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep views that have been destroyed.
        _binding = null
    }

    override fun isRestricted(): Boolean {
        return false
    }

    /**
     * Pairs a tab's ImageView with its enabled and disabled icon resources.
     */
    inner class TabItem(var imageView: ImageView, var icons: MessageUtils.IconResources)
}
