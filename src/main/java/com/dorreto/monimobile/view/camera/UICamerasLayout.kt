/*
 * One page of cameras. The binding is chosen by the view model's layout, or 2x2 when it has none,
 * and it gives the list of cells. The view model hands over this page's players, one for each
 * cell. In show, players are attached to their cells; they play on resume and stop on pause, and
 * they are detached when the view goes by calling show with an empty list.
 */
package com.dorreto.monimobile.view.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dorreto.monimobile.BR
import com.dorreto.monimobile.databinding.CameraBinding
import com.dorreto.monimobile.databinding.FragmentUicamerasLayout1x1Binding
import com.dorreto.monimobile.databinding.FragmentUicamerasLayout2x2Binding
import com.dorreto.monimobile.databinding.FragmentUicamerasLayout3x3Binding
import com.dorreto.monimobile.viewmodel.camera.VMCameras

/**
 * A page of the cameras screen: its cameras in the grid of the chosen layout, each playing while
 * the page is the one shown; a camera tapped is shown alone.
 */
open class UICamerasLayout : Fragment() {

    protected val viewModel: VMCameras by lazy { ViewModelProvider(requireActivity())[VMCameras::class.java] }
    protected lateinit var binding: ViewDataBinding
    /**
     * Paired by index with players: the player at i belongs to cells[i], so show expects no more
     * players than cells.
     */
    private var cells: List<CameraBinding> = emptyList()
    private var players: List<VMCameras.Player?> = emptyList()

    /** The page's number, from 0. */
    protected open fun page() = requireArguments().getInt(PAGE)

    /** The page's binding and its camera cells, in the layout chosen. */
    protected open fun inflateCells(inflater: LayoutInflater, container: ViewGroup?): Pair<ViewDataBinding, List<CameraBinding>> =
        when (viewModel.layout.value ?: VMCameras.Layout.L2x2) {
            VMCameras.Layout.L1x1 -> FragmentUicamerasLayout1x1Binding.inflate(inflater, container, false).let { it to listOf(it.cv1) }
            VMCameras.Layout.L2x2 -> FragmentUicamerasLayout2x2Binding.inflate(inflater, container, false).let { it to listOf(it.cv1, it.cv2, it.cv3, it.cv4) }
            VMCameras.Layout.L3x3 -> FragmentUicamerasLayout3x3Binding.inflate(inflater, container, false)
                .let { it to listOf(it.cv1, it.cv2, it.cv3, it.cv4, it.cv5, it.cv6, it.cv7, it.cv8, it.cv9) }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateCells(inflater, container).let { (binding, cells) ->
            this.binding = binding
            this.cells = cells
        }
        // Asks for as many players as the grid has cells.
        show(viewModel.playersOfPage(page(), cells.size))
        return binding.root
    }

    /**
     * Each cell shows its player; a cell without one stays empty.
     */
    protected fun show(players: List<VMCameras.Player?>) {
        // The previous players leave their cells first, so a player that moved, as in a rotation,
        // is not left attached to its old cell.
        this.players.forEachIndexed { index, player -> player?.detach(cells[index].tvCamera) }
        this.players = players
        players.forEachIndexed { index, player ->
            binding.setVariable(BR.player1 + index, player)
            cells[index].root.visibility = if (player == null) View.INVISIBLE else View.VISIBLE
            player?.attach(cells[index].tvCamera)
            cells[index].tvCamera.setOnClickListener {
                // The index is looked up in the full list when tapped, so the dialog gets the
                // camera's place among all players, not within this page; a player gone from the
                // list gives -1, which the dialog reads as no player.
                viewModel.livePlayers.value?.indexOf(player)?.let { UICameraHighlight.newInstance(it).show(parentFragmentManager, "camera") }
            }
        }
    }

    protected fun players() = players

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
    }

    override fun onResume() {
        super.onResume()
        players.forEach { it?.play() }
    }

    override fun onPause() {
        players.forEach { it?.stop() }
        super.onPause()
    }

    override fun onDestroyView() {
        // Show with an empty list only detaches the old players, leaving every cell free before
        // the view goes.
        show(emptyList())
        super.onDestroyView()
    }

    companion object {
        protected const val PAGE = "page"

        fun newInstance(page: Int) = UICamerasLayout().apply { arguments = Bundle().apply { putInt(PAGE, page) } }
    }
}
