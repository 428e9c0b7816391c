/*
 * Shows one camera alone in a dialog. The index given to newInstance picks a player from the
 * activity's VMCameras live players, and that player is attached to the dialog's camera view when
 * the view is made. It is detached again before the view goes, and the window is widened once the
 * dialog starts.
 */
package com.dorreto.monimobile.view.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.databinding.FragmentDialogCameraHighlightBinding
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase
import com.dorreto.monimobile.viewmodel.camera.VMCameras

/**
 * A camera of the selected DVR alone, its stream as large as the window's width allows.
 */
class UICameraHighlight : UICustomDialogBase() {

    /**
     * Kept by the activity, so the list read here is the same one the pages index when a camera is
     * tapped.
     */
    private val viewModel: VMCameras by lazy { ViewModelProvider(requireActivity())[VMCameras::class.java] }
    private lateinit var binding: FragmentDialogCameraHighlightBinding
    private var player: VMCameras.Player? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDialogCameraHighlightBinding.inflate(inflater, container, false)
        // getOrNull turns an index the list no longer holds into no player rather than an
        // exception; -1, or 5 in a list of 4, leaves the dialog without a stream.
        player = viewModel.livePlayers.value?.getOrNull(requireArguments().getInt(CAMERA))
        binding.player = player
        player?.attach(binding.cvCameraHighlight.tvCamera)
        return binding.root
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        // Detached before the base tears the view down, while binding still reaches the camera
        // view the player was attached to.
        player?.detach(binding.cvCameraHighlight.tvCamera)
        super.onDestroyView()
    }

    companion object {
        private const val CAMERA = "camera"

        fun newInstance(camera: Int) = UICameraHighlight().apply { arguments = Bundle().apply { putInt(CAMERA, camera) } }
    }
}
