/*
 * Shows a dialog that explains why location permission is needed, with Allow and Deny buttons.
 * Both view models are scoped to the activity, and their permission LiveData flags decide which
 * permissions are asked for. Deny first marks the permissions as known through PermissionUtils,
 * then shows a separate alert and closes. Allow requests fine location, plus background location
 * where it applies, writes each outcome back to the flags, passes the combined result map to
 * permissionResultCallback and closes. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package com.dorreto.monimobile.view.events.bluetoohDevices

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
import com.dorreto.monimobile.viewmodel.events.bluetoothDevices.VMBluetoothDevicesEditor
import kotlinx.coroutines.launch

class UIBluetoothDevicesPermissionExplanationDialog : UICustomDialogBase( style = R.style.AppTheme)
{
    private var _binding: FragmentDialogEventPermissionExplanationBinding? = null  // Obligatorio

    /**
     * Throws if it is read after onDestroyView has cleared _binding, so it must not be used from
     * callbacks that run after the view is gone.
     */
    private val binding get() = _binding!!                                          // Obligatorio

    /**
     * Scoped to the activity, so this is the same instance the calling screen uses, and flag
     * updates made here reach it. It is created lazily on first use, which needs the fragment to
     * be attached.
     */
    internal val vmBluetoothDevicesEditor: VMBluetoothDevicesEditor by lazy {
        ViewModelProvider(requireActivity())[VMBluetoothDevicesEditor::class.java]
    }

    internal val vmEvents: VMEvents by lazy {
        ViewModelProvider(requireActivity())[VMEvents::class.java]
    }

    ///////////////////////////////////////////////////////////////////////////
    // Callbacks
    ///////////////////////////////////////////////////////////////////////////

    var permissionResultCallback: (( permissions: Map<String, PermissionUtils.Result>)->Unit)? = null

    ///////////////////////////////////////////////////////////////////////////
    // Estados del dialog
    ///////////////////////////////////////////////////////////////////////////

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle? ): View
    {
        // attachToRoot is false because the dialog framework adds the returned view itself.
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_dialog_event_permission_explanation, container, false )

        val view = binding.root

        return view
    }

    override fun onDestroyView()
    {
        // Clears the binding before super so the destroyed view hierarchy is not kept in memory.
        _binding = null
        super.onDestroyView()
    }

    override fun onConfigureAttributes()
    {
        super.onConfigureAttributes()
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = this

        // Indicamos si se trata del popup de eventos con localización del usuario
        binding.background = ( vmEvents.requestUserLocation > 0)
    }

    override fun onConfigure()
    {
        super.onConfigure()

        // Principal =========================================

        binding.ibClose.setOnClickListener {

            this.dismiss()
        }

        // Botones ===========================================

        binding.btExplanationLocalizationDeny.setOnClickListener {

            // Disabling the button stops repeated taps from launching the coroutine and the alert
            // more than once.
            binding.btExplanationLocalizationDeny.isEnabled = false

            // Ya sabemos lo que opina el usuario
            lifecycleScope.launch {

                // setPermissionsIsKnown suspends, so it runs in the fragment's lifecycleScope
                // rather than inside the click handler.
                setPermissionsIsKnown()
            }

            // Informamos al usuario que debe conceder el permiso

            val dialog =
                AlertDialog.Builder( requireActivity())

            dialog.setMessage(
                HtmlCompat.fromHtml(
                    getString( R.string.ph_events_permission_explanation_deny, getString( R.string.app_name)),
                    HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM or
                    HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST or
                    HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH or
                    HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING or
                    HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_DIV or
                    HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE or
                    HtmlCompat.FROM_HTML_MODE_LEGACY  ))

            // The neutral button only closes the alert. Nothing is requested from it.
            dialog.setNeutralButton(R.string.ok) { d, i ->

                d.dismiss()
            }
            dialog.show()

            // The alert was built on the activity, so it stays on screen after this dialog closes.
            this.dismiss()
        }

        binding.btExplanationLocalizationAllow.setOnClickListener {

            binding.btExplanationLocalizationAllow.isEnabled = false

            // Only a flag that is explicitly false adds fine location. A null flag adds nothing,
            // unlike the checks in the coroutine below, which use != true.
            val permissions = java.util.ArrayList<String>()

            if( vmBluetoothDevicesEditor.hasLocationPermission.value == false)
            {
                permissions.add( Manifest.permission.ACCESS_FINE_LOCATION)
            }

            // Sólo en Android 10 se pide el permiso de localización en 2º plano junto al de localización,
            // en eventos con localización del usuario

            if( vmBluetoothDevicesEditor.hasBackgroundLocationPermissions.value == false &&
                vmEvents.requestUserLocation > 0)
            {
                // This range holds only API 29. On API 30 and later, background location is left
                // out here and requested later on its own.
                if( Build.VERSION.SDK_INT in Build.VERSION_CODES.Q .. Build.VERSION_CODES.Q)
                {
                    permissions.add( Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                }
            }

            lifecycleScope.launch {

                setPermissionsIsKnown()

                val result = PermissionUtils.requestPermissions( permissions)

                // A mutable copy is made so the separate background result can be added before the
                // map goes to the callback.
                val result1 = result.toMutableMap()

                // A permission that was not requested has no key in the result and leaves the flag
                // false. For example, if the flag was null, fine location was not in the list, so
                // the flag becomes false here.
                if( vmBluetoothDevicesEditor.hasLocationPermission.value != true)
                {
                    vmBluetoothDevicesEditor.hasLocationPermission.value =
                        result.containsKey( Manifest.permission.ACCESS_FINE_LOCATION) &&
                        result[Manifest.permission.ACCESS_FINE_LOCATION] == PermissionUtils.Result.Granted
                }

                if( vmBluetoothDevicesEditor.hasBackgroundLocationPermissions.value != true && vmEvents.requestUserLocation > 0)
                {
                    // On API 30 and later the first request never holds the background permission,
                    // so this sets the flag to false. The separate request below updates it with
                    // its own outcome.
                    if( Build.VERSION.SDK_INT in Build.VERSION_CODES.Q .. Int.MAX_VALUE)
                    {
                        vmBluetoothDevicesEditor.hasBackgroundLocationPermissions.value =
                            result.containsKey( Manifest.permission.ACCESS_BACKGROUND_LOCATION) &&
                            result[Manifest.permission.ACCESS_BACKGROUND_LOCATION] == PermissionUtils.Result.Granted
                    }
                }

                // A partir de API 30 hay que pedir los permisos de 2º plano de forma separada
                if( Build.VERSION.SDK_INT in Build.VERSION_CODES.R .. Int.MAX_VALUE)
                {
                    // Background location is requested only once fine location is granted, whether
                    // earlier or in the first request.
                    if( vmBluetoothDevicesEditor.hasLocationPermission.value == true)
                    {
                        // The separate background request is made only when background is not yet
                        // granted and the event asks for the user's location. This matches the
                        // conditions under which it would have joined the first request on API 29.
                        if( vmBluetoothDevicesEditor.hasBackgroundLocationPermissions.value != true)
                        {
                            if( vmEvents.requestUserLocation > 0)
                            {
                                if( Build.VERSION.SDK_INT in Build.VERSION_CODES.Q .. Int.MAX_VALUE)
                                {
                                    // Solicitamos el permiso de localización en segundo plano

                                    val backgroundLocationResult = PermissionUtils.requestPermission( Manifest.permission.ACCESS_BACKGROUND_LOCATION)

                                    // Adds the second request's outcome, or replaces an existing
                                    // entry, so the callback sees every outcome in one map.
                                    result1.put( Manifest.permission.ACCESS_BACKGROUND_LOCATION, backgroundLocationResult)

                                    vmBluetoothDevicesEditor.hasBackgroundLocationPermissions.value =
                                        backgroundLocationResult == PermissionUtils.Result.Granted
                                }
                            }
                        }
                    }
                }

                // Called before dismiss, while the dialog is still attached. If no callback is
                // set, the results go only to the view model flags.
                this@UIBluetoothDevicesPermissionExplanationDialog.permissionResultCallback?.invoke( result1)

                this@UIBluetoothDevicesPermissionExplanationDialog.dismiss()
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Métodos internos
    ///////////////////////////////////////////////////////////////////////////

    internal suspend fun setPermissionsIsKnown()
    {
        // Collects every permission whose flag is not true, so null counts as not granted.
        // Background location is added on API 29 and later whether or not the event asks for the
        // user's location. Both buttons call this before anything else happens.
        val permissions = java.util.ArrayList<String>()

        if( vmBluetoothDevicesEditor.hasLocationPermission.value != true)
        {
            permissions.add( Manifest.permission.ACCESS_FINE_LOCATION)
        }

        if( vmBluetoothDevicesEditor.hasBackgroundLocationPermissions.value != true)
        {
            if( Build.VERSION.SDK_INT in Build.VERSION_CODES.Q .. Int.MAX_VALUE)
            {
                permissions.add( Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
        }

        PermissionUtils.setPermissionsIsKnown( permissions)
    }
}
