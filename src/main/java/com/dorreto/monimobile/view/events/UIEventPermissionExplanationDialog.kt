/*
 * Shows a full-screen dialog that explains why the app needs location and then records or requests
 * those permissions. Permission state lives in the activity-scoped VMEvents, so other screens of
 * that activity read the same values. Deny marks the permissions as known through PermissionUtils
 * and shows an explanatory alert. Allow builds a request list and awaits the system results in a
 * coroutine, then writes them back to the view model. On Android 11 and above it then requests
 * background location on its own, passes the result map to the optional callback and dismisses.
 */
package com.dorreto.monimobile.view.events

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentDialogEventPermissionExplanationBinding
import com.dorreto.monimobile.utils.PermissionUtils
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.events.VMEvents
import kotlinx.coroutines.launch

class UIEventPermissionExplanationDialog : UICustomDialogBase(
    style = R.style.AppTheme
) {

    //region bindings
    private var _binding: FragmentDialogEventPermissionExplanationBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!
    //endregion

    //region shared view models
    internal val vmEvents by lazy { ViewModelProvider(requireActivity()).get(VMEvents::class.java) }
    //endregion

    //region callbacks
    private var permissionResultCallback: ((Map<String, PermissionUtils.Result>) -> Unit)? = null
    //endregion

    //region getters and setters

    fun getPermissionResultCallback(): ((Map<String, PermissionUtils.Result>) -> Unit)? {
        return permissionResultCallback
    }

    /**
     * Only the allow path invokes this, after the view model has been updated and before
     * dismissal; the deny and close paths never call it.
     */
    fun setPermissionResultCallback(permissionResultCallback: ((Map<String, PermissionUtils.Result>) -> Unit)?) {
        this.permissionResultCallback = permissionResultCallback
    }

    //endregion

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_event_permission_explanation, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before the superclass call so the fragment does not keep the inflated views
        // after they are destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()

        binding.lifecycleOwner = this

        // True only for a positive requestUserLocation, e.g. 0 gives false; the same test gates
        // every background-location request below.
        binding.background = vmEvents.requestUserLocation.toLong() > 0
    }

    override fun onConfigure() {
        super.onConfigure()

        binding.ibClose.setOnClickListener {
            dismiss()
        }

        binding.btExplanationLocalizationDeny.setOnClickListener {
            // Disabling the button stops repeated taps from launching several marking coroutines
            // and stacking alerts.
            binding.btExplanationLocalizationDeny.isEnabled = false

            // The marking is launched without being awaited, so the alert and dismiss below run
            // straight away.
            lifecycleScope.launch {
                // Mark the permission as known
                setPermissionsIsKnown()
            }


            // Show the deny explanation message
            val builder = AlertDialog.Builder(requireActivity())
            // The alert is built on the activity, so it stays shown after this dialog is
            // dismissed; the app name fills the string's placeholder and the text is rendered as
            // compact HTML.
            builder.setMessage(
                HtmlCompat.fromHtml(
                    getString(
                        R.string.ph_events_permission_explanation_deny,
                        getString(R.string.app_name)
                    ), HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            )
            builder.setNeutralButton(
                R.string.ok,
                { dialog, which ->
                    dialog.dismiss()
                })
            builder.show()

            dismiss()
        }

        binding.btExplanationLocalizationAllow.setOnClickListener {
            binding.btExplanationLocalizationAllow.isEnabled = false

            val permissions = ArrayList<String>()

            // Only an explicit false queues fine location; a null value leaves it out of the
            // batch.
            if (vmEvents.permissionLocation.value == false) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
            }

            if (vmEvents.backgroundLocation.value == false) {
                // Background location joins the batch only on Android 10 (Q up to but not
                // including R); e.g. on SDK 29 with requestUserLocation 1 and both values false,
                // the list holds fine and background location.
                if (vmEvents.requestUserLocation.toLong() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    }
                }
            }

            lifecycleScope.launch {

                // Mark the permissions as known
                setPermissionsIsKnown()

                // Request the unknown (or unsuccessful) permissions
                val permissionsGranted = PermissionUtils.requestPermissions(permissions).toMutableMap()

                // Check the permission results
                if (vmEvents.permissionLocation.value != true) {
                    // A missing key counts as denied, so a permission that was never requested
                    // here ends up false.
                    vmEvents.permissionLocation.value = permissionsGranted.containsKey(Manifest.permission.ACCESS_FINE_LOCATION) &&
                            (permissionsGranted[Manifest.permission.ACCESS_FINE_LOCATION] == PermissionUtils.Result.Granted)
                }

                if (vmEvents.backgroundLocation.value != true) {
                    if (vmEvents.requestUserLocation.toLong() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // On Android 11 and above the batch never holds background location, so
                        // this sets false. The later request updates it with its own outcome.
                        vmEvents.backgroundLocation.value = permissionsGranted.containsKey(Manifest.permission.ACCESS_BACKGROUND_LOCATION) &&
                                (permissionsGranted[Manifest.permission.ACCESS_BACKGROUND_LOCATION] == PermissionUtils.Result.Granted)
                    }
                }


                // Note:  for Android 11 and above, use a separate request for background location permission
                //        This must be done after the regular location permission has been approved.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // Runs only when fine location is granted, whether in this batch or earlier.
                    if (vmEvents.permissionLocation.value == true) {

                        // This must be done after the regular location permission has been approved.
                        if (vmEvents.backgroundLocation.value != true) {
                            if (vmEvents.requestUserLocation.toLong() > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // The single request's result is merged into the map, so the
                                // callback sees both the batch and this later outcome.
                                val result = PermissionUtils.requestPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                                permissionsGranted[Manifest.permission.ACCESS_BACKGROUND_LOCATION] = result
                                vmEvents.backgroundLocation.value = result == PermissionUtils.Result.Granted
                            }
                        }
                    }
                }


                // Should we perform a callback?
                getPermissionResultCallback()?.invoke(permissionsGranted)

                // Unlike the deny path, dismissal waits until every request has finished.
                dismiss()
            }
        }
    }

    // Mark the location permissions as known.
    internal suspend fun setPermissionsIsKnown() {
        // Unlike the request path, this includes any value that is not true (null or false), and
        // it adds background location on Q and above whatever requestUserLocation is; e.g. on SDK
        // 30 with fine location true and background null, only background location is marked.
        val permissions = ArrayList<String>()

        if (vmEvents.permissionLocation.value != true) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        if (vmEvents.backgroundLocation.value != true) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
        }

        PermissionUtils.setPermissionsIsKnown(permissions)
    }
}
