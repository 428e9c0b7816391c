/*
 * Fragment that shows a horizontal strip of relevant events, driven by mainEvents with left and
 * right chevrons, and a grid of custom events. The layout is inflated in onCreateView. The two
 * adapters are built in onConfigureAttributes, attached to their lists in onConfigure, and fed by
 * the observers set up in onConfigureViewModels, so onConfigure relies on onConfigureAttributes
 * having run first. checkLocationEnabled writes the permission, background-access and GPS-enabled
 * state into the shared VMEvents, whose values drive the location cards. The customer selected in
 * VMCustomer is passed on to VMEvents, which triggers the first load of events.
 */
package com.dorreto.monimobile.view.events

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.EventAdapter
import com.dorreto.monimobile.databinding.FragmentUieventsBinding
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.ui.touch.GestureDragDownController
import com.dorreto.monimobile.utils.LocationUtils
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.utils.isInnerScroll
import com.dorreto.monimobile.view.base.UIBackendCommand
import com.dorreto.monimobile.view.util.GridAutoFitLayoutManager
import com.dorreto.monimobile.viewmodel.customer.VMCustomer
import com.dorreto.monimobile.viewmodel.events.VMEventOrganization
import com.dorreto.monimobile.viewmodel.events.VMEvents

/**
 * Fragment for representing events.
 */
class UIEvents : UIBackendCommand<VMEvents>() {

	/**
	 * Tags under which the countdown and organization dialogs are shown on the activity's fragment
	 * manager.
	 */
	companion object {
		const val TAG_EVENT_COUNTDOWN = "eventCountdown"
		const val TAG_EVENT_ORGANIZATION = "eventOrganization"
	}

	/**
	 * Customer ViewModel, has the basic customer's information.
	 */
	private val _vmCustomer by lazy { ViewModelProvider(requireActivity()).get(VMCustomer::class.java) }

	/**
	 * Event organization ViewModel, notifies when the organization was saved.
	 */
	private val vmEventOrganization by lazy { ViewModelProvider(requireActivity()).get(VMEventOrganization::class.java) }

	/**
	 * Holds a value only between onCreateView and onDestroyView; outside that window the binding
	 * getter throws a NullPointerException.
	 */
	private var _binding: FragmentUieventsBinding? = null
	private val binding get() = _binding!!

	/**
	 * Grid adapter for customEvents; it is created in onConfigureAttributes and released in
	 * onDestroyView, like the relevant-events adapter below.
	 */
	private var _adapter: EventAdapter? = null
	private val adapter get() = _adapter!!

	private var _adapterRelevant: EventAdapter? = null
	private val adapterRelevant get() = _adapterRelevant!!

	/**
	 * Being lazy, this one instance outlives view recreation, which is why onDestroyView detaches
	 * it from the old RecyclerView: a LayoutManager still attached to one RecyclerView cannot be
	 * set on another.
	 */
	private val _layoutManager by lazy { LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) }

	/**
	 * The binding is still read here to detach the lists, so it must be nulled last, just before
	 * the base teardown.
	 */
	override fun onDestroyView() {
		binding.rvRelevantEvents.layoutManager = null
		binding.rvRelevantEvents.adapter = null
		binding.rvEvents.adapter = null
		_adapter = null
		_adapterRelevant = null
		_binding = null
		super.onDestroyView()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		_binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uievents, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Lets data-bound LiveData expressions in the layout update with this fragment's
		// lifecycle.
		_binding?.lifecycleOwner = this
		_binding?.viewModel = viewModel
		_binding?.vmCustomer = _vmCustomer
		checkLocationEnabled()
	}

	override fun onConfigureAttributes() {
		super.onConfigureAttributes()
		// Adapters get a lambda rather than the activity itself, so requireActivity is resolved
		// only when they call it.
		_gestureDragDownController.initialize(viewLifecycleOwner)
		_adapter = EventAdapter({ requireActivity() }, viewLifecycleOwner)
		adapter.defineViewModel(viewModel)
		_adapterRelevant = EventAdapter({ requireActivity() }, viewLifecycleOwner)
		adapterRelevant.defineViewModel(viewModel)
	}

	/**
	 * Example: with 5 main events, first fully visible 0 and last fully visible 2, the left arrow
	 * is hidden and the right is shown because 2 < 4. With no events, both arrows are hidden.
	 */
	private fun updateChevronsVisibility() {
		val events = viewModel.mainEvents.value
		if (!events.isNullOrEmpty())
		{
			binding.ivArrowLeft.visibility =
				if (_layoutManager.findFirstCompletelyVisibleItemPosition() == 0) View.INVISIBLE else View.VISIBLE
			val lastPosition = events.size - 1
			binding.ivArrowRight.visibility =
				if (_layoutManager.findLastCompletelyVisibleItemPosition() < lastPosition) View.VISIBLE else View.INVISIBLE
		}
		else
		{
			binding.ivArrowLeft.visibility = View.INVISIBLE
			binding.ivArrowRight.visibility = View.INVISIBLE
		}
	}

	override fun onConfigure() {
		super.onConfigure()
		_vmCustomer.load()
		binding.rvRelevantEvents.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)
				updateChevronsVisibility()
			}
		})

		binding.ivArrowLeft.setOnClickListener {
			// Scrolls one item back; the left arrow is hidden while item 0 is fully visible.
			binding.rvRelevantEvents.smoothScrollToPosition(_layoutManager.findFirstCompletelyVisibleItemPosition() - 1)
		}

		binding.ivArrowRight.setOnClickListener {
			binding.rvRelevantEvents.smoothScrollToPosition(_layoutManager.findLastCompletelyVisibleItemPosition() + 1)
		}

		binding.ibSettings.setOnClickListener {
			val modal = UIEventOrganization()
			modal.show(requireActivity().supportFragmentManager, TAG_EVENT_ORGANIZATION)
		}

		binding.ivWithoutAccount.setOnClickListener {
			_vmCustomer.requireToUser()
		}

		binding.tvWithoutAccount.setOnClickListener {
			_vmCustomer.requireToUser()
		}

		with(binding.rvEvents) {
			layoutManager = GridAutoFitLayoutManager(context, resources.getInteger(R.integer.event_collum_size))
			adapter = _adapter
			isInnerScroll()
		}

		with(binding.rvRelevantEvents) {
			layoutManager = _layoutManager
			adapter = _adapterRelevant
			isInnerScroll()
		}

		binding.cardGPSOffByPermission.setOnClickListener { adapter.checkLocationPermissions() }
		// Shows the settings prompt only when the stored locationEnabled is false; a null value
		// shows nothing.
		binding.cardGPSOffByDisabled.setOnClickListener { checkLocationEnabled() ; viewModel.locationEnabled.value?.let { if (!it) openConfiguration() }
		}
		binding.cardGPSOffByBackground.setOnClickListener { adapter.checkLocationPermissions()  }

		binding.btBluetoothDevices.setOnClickListener {
			findNavController().navigate(UIEventsDirections.actionUIEventsToUIBluetoothDevicesList())
		}
	}

	override fun onConfigureViewModels() {
		super.onConfigureViewModels()

		// Must be set before checkLocationEnabled below, which does nothing unless hasHardware is
		// true.
		viewModel.hasHardware.value = PermissionUtils.checkHardware(requireContext(), "android.hardware.location.gps")
		viewModel.loadBluetoothDevicesEnabledSettings()
		_vmCustomer.also {
			// Loading and refreshing share one observer, so each true emission from either adds
			// the events requirement.
			it.loading.observe(viewLifecycleOwner, _observerCustomerState)
			it.refreshing.observe(viewLifecycleOwner, _observerCustomerState)
		}

		if( viewModel.hasHardware.value == true ) {

			checkLocationEnabled()
		}
		// Reloads events each time the organization dialog reports a save.
		vmEventOrganization.saved.observe(viewLifecycleOwner) { if( it ) viewModel.load() }

		_vmCustomer.selected.observe(viewLifecycleOwner) {
			it?.let { viewModel.setCustomerSelected(it) }
		}
		viewModel.selectedCustomer.observe(viewLifecycleOwner) {
			// Loads only when a customer arrives while no events are held, so a later customer
			// change with events present does not reload here.
			if( it != null && (viewModel.events.value == null || viewModel.events.value?.isEmpty() == true ) )
				viewModel.load()
		}
		viewModel.customEvents.observe(viewLifecycleOwner) { events ->
			events?.let { adapter.submitList(it) }
		}
		viewModel.mainEvents.observe(viewLifecycleOwner) {
			it?.let {
				adapterRelevant.submitList(it)
				updateChevronsVisibility()
			}
		}
		viewModel.operation.observe(viewLifecycleOwner) {
			// Operations other than the listed errors yield an empty message, which
			// showErrorMessage treats as a request to hide the banner.
			val message = when (it) {
				is VMEvents.Operations.Event.Error.FailApp -> it.message
				is VMEvents.Operations.Event.Error.FailCommand -> getString(R.string.ph_error_internal_body)
				is VMEvents.Operations.Event.Error.FailConnect -> getString(R.string.ph_error_connect_title)
				is VMEvents.Operations.Event.Error.FailCommunication -> getString(R.string.ph_error_connect_body)
				else -> ""
			}
			showErrorMessage(message)
		}
		viewModel.countDownTimedPanic.observe(viewLifecycleOwner) {
			// Only a positive countdown opens the dialog; null or zero leaves it closed.
			if (it != null && it > 0) {
				UIEventCountdownDialog().also { dialog ->
					dialog.show(requireActivity().supportFragmentManager, TAG_EVENT_COUNTDOWN)
				}
			}
		}
		viewModel.notifyAboutNotSendingCoordinates.observe(viewLifecycleOwner) {
			if (it) {
				Toast.makeText(requireContext(), R.string.ph_events_not_sending_coodinates, Toast.LENGTH_LONG).show()
				// Reports back to the view model once the toast has been shown.
				viewModel.notifiedAboutNotSendingCoordinates()
			}
		}
		// The background location card is only shown when everything else is available but background access is missing
		viewModel.backgroundLocation.observe(viewLifecycleOwner) {
			// Example: with hardware, permission and GPS all true, requestUserLocation 1 and
			// backgroundLocation false, the card is visible. Those other values are read only when
			// backgroundLocation emits, so a change in them alone does not update the card.
			binding.cardGPSOffByBackground.visibility =
				if (it || viewModel.hasHardware.value == false || viewModel.permissionLocation.value == false || viewModel.locationEnabled.value == false || viewModel.requestUserLocation <= 0) View.GONE else View.VISIBLE
		}
	}

	/**
	 * Asks the user to open the system location configuration Activity.
	 */
	private fun openConfiguration() {
		AlertDialog.Builder(requireContext())
			.setTitle(R.string.ph_digital_keys_configuration)
			.setMessage(R.string.ph_events_need_activate_location)
			.setPositiveButton(R.string.wd_yes) { _, _ ->
				startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
			}
			.setNegativeButton(R.string.cancel) { _, _ -> }
			.show()
	}

	// used as Customer refreshing or loading observers
	private val _observerCustomerState = Observer<Boolean> {
		// A false emission is ignored; only the start of a load or refresh registers Events.
		if (it) {
			_vmCustomer.addRequire(Customer.Type.Events)
		}
	}

	override fun showErrorMessage(message: String) {
		// A non-blank message slides the banner in with a single OK button that clears the error;
		// a blank one slides it out.
		if (message.isNotBlank()){
			binding.banner.run {
				tvMessage.text= message
				btFirst.text = resources.getString(R.string.ok)
				btFirst.setOnClickListener { viewModel.clearError() }
				btSecond.visibility = View.INVISIBLE
				root.transitionToEnd()
			}
		}else{
			binding.banner.root.transitionToStart()
		}
	}

	override fun getVMClass(): Class<VMEvents> {
		return VMEvents::class.java
	}

	/**
	 * Marks VMEvents as shared, the same flag other screens can check.
	 */
	override fun isVMShared() = true

	override fun onResume() {
		super.onResume()
		// Rechecks on every resume, so changes made in system settings or permission screens are
		// picked up when the user returns.
		checkLocationEnabled()
	}

	/**
	 * Reloads the VMEvents data
	 */
	fun reload() {
		viewModel.refresh()
	}

	private fun checkLocationEnabled() {
		if (viewModel.hasHardware.value == true) {
			// Fine location is always requested. Background location is added only on Android 10
			// (Q) and later, where that permission exists, and only when requestUserLocation is
			// positive.
			val permissions = mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION)
			if (viewModel.requestUserLocation > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

			PermissionUtils.checkPermissions(requireActivity(), permissions) { results ->
				viewModel.permissionLocation.value = results[Manifest.permission.ACCESS_FINE_LOCATION] == PermissionUtils.Result.Granted
				// Below Q, background access counts as granted; from Q on, it also requires
				// requestUserLocation > 0 and a granted result.
				viewModel.backgroundLocation.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) (viewModel.requestUserLocation > 0 && results[Manifest.permission.ACCESS_BACKGROUND_LOCATION] == PermissionUtils.Result.Granted) else true
				viewModel.locationEnabled.value = LocationUtils.getInstance().isLocationEnabled(requireContext())
			}
		}
	}

	/**
	 * The getters read the binding and view models on each access, so this controller works only
	 * while the view exists; it is initialized in onConfigureAttributes, and swipe-to-refresh is
	 * enabled according to hasSelected.
	 */
	private val _gestureDragDownController =object : GestureDragDownController(){

		override val swipeRefreshLayout: SwipeRefreshLayout
			get() = binding.swRefresh
		override val onSwipeRefreshListener: () -> Unit
			get() = { viewModel.refresh() }
		override val refreshing: LiveData<Boolean>
			get() = viewModel.refreshing
		override fun isEnabledLiveDataSwipe(): LiveData<Boolean> =
			_vmCustomer.hasSelected
	}

}
