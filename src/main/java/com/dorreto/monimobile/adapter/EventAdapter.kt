/*
 * Shows event cards in a RecyclerView. Tapping a card checks location permissions, then sends the
 * event through the VMEvents view model and reveals the row's feedback area. submitList replaces
 * the backing list, and onBindViewHolder hands each EventHolder to ViewHolder.bind, which sets up
 * the data binding and the click listener. defineViewModel must be called before any row is bound
 * or tapped, because every use of viewModel dereferences it with !!. The permission flow reads and
 * writes several observable values on the view model and uses requestingPermissions to keep
 * requests from overlapping.
 */
package com.dorreto.monimobile.adapter

import android.Manifest
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.EventItemBinding
import com.dorreto.monimobile.holder.EventHolder
import com.dorreto.monimobile.utils.EventTypeUtils
import com.dorreto.monimobile.utils.LocationUtils
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.view.events.UIEventPermissionExplanationDialog
import com.dorreto.monimobile.viewmodel.events.VMEvents
import kotlinx.coroutines.launch

/**
 * The activity is fetched through getterActivity each time it is needed rather than held in a
 * field.
 */
class EventAdapter(val getterActivity: () -> FragmentActivity, val lifecycleOwner: LifecycleOwner) : RecyclerView.Adapter<EventAdapter.ViewHolder>() {

    private var _onClickEventPanicTime: ((EventHolder) -> Unit)? = null
    private var _list = mutableListOf<EventHolder>()
    private var _viewModel: VMEvents? = null
    /**
     * Throws NullPointerException if defineViewModel has not been called yet.
     */
    internal val viewModel get() = _viewModel!!

    inner class ViewHolder(val binding: EventItemBinding, private val _onClickEventPanicTime: ((EventHolder) -> Unit)? = null) : RecyclerView.ViewHolder(binding.root) {

        private fun executeAction(eventHolder: EventHolder) {

            // A tap does nothing while no customer is selected.
            if (viewModel.selectedCustomer.value != null) {

                fun callbackPermissionLocation() {

                    // The location is read when the permission check calls back, so the event
                    // carries whatever value the view model holds at that moment.
                    eventHolder.model?.metadata?.location = viewModel.location.value
                    viewModel.sendEvent(eventHolder) { sent ->
                        eventHolder.status.value = if (sent) EventHolder.HolderStatus.DONE else EventHolder.HolderStatus.ERROR
                        // The holder may have been rebound to another event before the send
                        // finishes; the identity check keeps feedback from appearing on the wrong
                        // row.
                        if (binding.event == eventHolder) binding.clFeedback.isInvisible = false
                    }
                }

                // The send happens only if checkLocationPermissions invokes its callback. When the
                // education dialog is shown, the send waits for the dialog's result callback
                // instead.
                checkLocationPermissions {
                    callbackPermissionLocation()
                }
            }
        }

        fun bind(event: EventHolder) {

            binding.viewModel = viewModel
            binding.event = event
            binding.lifecycleOwner = lifecycleOwner
            // Forces the binding expressions to run now, so the row reflects the new event before
            // the direct view updates below.
            binding.executePendingBindings()

            if (event.model != null) {

                binding.cvMain.isInvisible = false
                // Feedback stays hidden for an event with no status yet and shows for DONE or
                // ERROR.
                binding.clFeedback.isInvisible = event.status.value == null
                // Resets the feedback progress so a recycled row does not keep the previous
                // event's progress.
                binding.mlFeedback.progress = 0F

                binding.cvMain.setOnClickListener {

                    executeAction(event)
                }

                binding.tvDescription.text = event.model?.description
                event.model?.type?.let { it ->
                    val iconResource = EventTypeUtils.getMap(it).iconResource
                    binding.ivIcon.setImageDrawable(ResourcesCompat.getDrawable(itemView.context.resources, iconResource, null))
                }
            } else {

                // INVISIBLE keeps the card's layout space, so rows without a model still take up
                // room.
                binding.cvMain.isInvisible = true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding: EventItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.event_item, parent, false)

        return ViewHolder(binding, _onClickEventPanicTime)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Positions outside the list are left unbound; with 3 items, only positions 0 to 2 are
        // bound.
        if (_list.isNotEmpty() && position <= _list.size - 1) {

            holder.bind(_list[position])
        }
    }

    override fun getItemCount(): Int {

        return _list.size
    }

    fun submitList(list: List<EventHolder>) {

        _list.clear()
        _list.addAll(list)
        // Rebinds every row; there is no diffing.
        notifyDataSetChanged()
    }

    fun defineViewModel(viewModel: VMEvents) {

        _viewModel = viewModel
    }

    /**
     * execution runs only from the dialog's result callback, never when the dialog is shown.
     */
    private fun showPermissionEducationDialog(execution: (() -> Unit)? = null) {
        val dialog = UIEventPermissionExplanationDialog()
        dialog.setPermissionResultCallback {
            execution?.invoke()
        }

        dialog.show(getterActivity().supportFragmentManager, "event_permissions_explanation")
    }

    fun checkLocationPermissions(execution: (() -> Unit)? = null) {
        // Without location hardware nothing is requested and execution is never invoked, so a tap
        // sends no event.
        if (viewModel.hasHardware.value == true) {
            val permissions: MutableList<String> = mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION)

            // Background location is requested only on API 29+ and only when requestUserLocation
            // is positive.
            if (viewModel.requestUserLocation > 0L && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }

            PermissionUtils.checkPermissions(getterActivity(), permissions) { permissionResults ->
                viewModel.permissionLocation.value = permissionResults[Manifest.permission.ACCESS_FINE_LOCATION] == PermissionUtils.Result.Granted

                val backgroundPermissionGranted = permissionResults[Manifest.permission.ACCESS_BACKGROUND_LOCATION] == PermissionUtils.Result.Granted
                // Below API 29 background access counts as granted. On API 29+ it counts as
                // granted when it is not needed (requestUserLocation of 0 or less) or when it was
                // granted; for example, requestUserLocation 0 on API 30 gives true.
                viewModel.backgroundLocation.value = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    viewModel.requestUserLocation <= 0L || backgroundPermissionGranted
                } else {
                    true
                }

                viewModel.locationEnabled.value = LocationUtils.getInstance().isLocationEnabled(getterActivity())
                // Keep only the permissions that were not granted
                val deniedPermissions = permissionResults.filter { it.value != PermissionUtils.Result.Granted }.keys.toList()

                // execution runs right away only when every permission is already granted; the
                // other paths prompt the user first.
                if (deniedPermissions.isNotEmpty()) {
                    // While a request is already in progress, this tap is dropped and execution
                    // does not run.
                    if (viewModel.requestingPermissions.value != true) {
                        viewModel.requestingPermissions.value = true

                        lifecycleOwner.lifecycleScope.launch {
                            try {
                                val backgroundLocationRequested =
                                    android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q &&
                                            deniedPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

                                // On API 30+, background location is left out while fine location
                                // is still denied. The background permission can then be requested
                                // on its own in the special-case branch below.
                                val permissions = deniedPermissions
                                    .filter {
                                        // In Android 11+, if FINE_LOCATION is denied, don't ask for background separately
                                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                                            !(it == Manifest.permission.ACCESS_BACKGROUND_LOCATION &&
                                                    deniedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
                                        } else {
                                            true
                                        }
                                    }

                                // Check if we need to show education
                                if (permissions.isNotEmpty() &&
                                    !PermissionUtils.checkPermissionsIsKnown(permissions)) {
                                    showPermissionEducationDialog(execution)
                                    // Ends the coroutine early; the finally block still clears
                                    // requestingPermissions.
                                    return@launch
                                }

                                // Request the remaining permissions
                                val result = PermissionUtils.requestPermissions(permissions)
                                // Keeps only the results that are not Granted; an empty map means
                                // everything requested was granted.
                                val deniedResults = result.filter { it.value != PermissionUtils.Result.Granted }

                                // Handle special case for Android 11+ background location
                                val isSpecialCase = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R &&
                                        backgroundLocationRequested

                                // Handle the "single background permission" special case for Android 10
                                val isSingleBackgroundCase = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q &&
                                        deniedResults.size == 1 &&
                                        deniedResults.containsKey(Manifest.permission.ACCESS_BACKGROUND_LOCATION) &&
                                        deniedResults[Manifest.permission.ACCESS_BACKGROUND_LOCATION] != PermissionUtils.Result.Granted

                                // When background location is the only permission still denied,
                                // this branch is skipped so the background request below can run.
                                if (deniedResults.isNotEmpty() && !isSingleBackgroundCase) {
                                    // Update UI based on permission results
                                    viewModel.permissionLocation.value = !deniedResults.containsKey(Manifest.permission.ACCESS_FINE_LOCATION)
                                    // Background access counts as granted when it was not denied,
                                    // is not needed, or the API level is below 29.
                                    viewModel.backgroundLocation.value = !deniedResults.containsKey(Manifest.permission.ACCESS_BACKGROUND_LOCATION) ||
                                            viewModel.requestUserLocation <= 0L ||
                                            android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q

                                    // Check if any permissions need education
                                    val educationResults = deniedResults.filter { it.value == PermissionUtils.Result.ShowEducation }

                                    // The education dialog appears only for ShowEducation results
                                    // whose permissions checkPermissionsIsKnown does not report as
                                    // known; in every other case execution runs directly.
                                    if (educationResults.isNotEmpty()) {
                                        val permissionsToShowEducation = educationResults.keys.toList()

                                        if (!PermissionUtils.checkPermissionsIsKnown(permissionsToShowEducation)) {
                                            showPermissionEducationDialog(execution)
                                        } else {
                                            execution?.invoke()
                                        }
                                    } else {
                                        execution?.invoke()
                                    }
                                } else if (isSpecialCase && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                                    // Request background location on its own
                                    val backgroundPermission = PermissionUtils.requestPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                                    // Fine location is judged from the earlier batch request, not
                                    // from this single background request.
                                    viewModel.permissionLocation.value = !deniedResults.containsKey(Manifest.permission.ACCESS_FINE_LOCATION)
                                    viewModel.backgroundLocation.value = backgroundPermission == PermissionUtils.Result.Granted

                                    // Education applies only when the background request returns
                                    // ShowEducation and that permission is not yet known.
                                    if (backgroundPermission == PermissionUtils.Result.ShowEducation) {
                                        if (!PermissionUtils.checkPermissionsIsKnown(listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION))) {
                                            showPermissionEducationDialog(execution)
                                        } else {
                                            execution?.invoke()
                                        }
                                    } else {
                                        execution?.invoke()
                                    }
                                } else {
                                    // Nothing else to request
                                    viewModel.permissionLocation.value = !deniedResults.containsKey(Manifest.permission.ACCESS_FINE_LOCATION)
                                    viewModel.backgroundLocation.value = !deniedResults.containsKey(Manifest.permission.ACCESS_BACKGROUND_LOCATION) ||
                                            viewModel.requestUserLocation <= 0L ||
                                            android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q
                                    execution?.invoke()
                                }
                            } finally {
                                // Cleared on every exit path, including the early return and
                                // exceptions, so later taps can start a new request.
                                viewModel.requestingPermissions.value = false
                            }
                        }
                    }
                } else {
                    execution?.invoke()
                }
            }
        }
    }
}
