/*
 * Shows the selected DVR's cameras as pages of a ViewPager2. Each page is a UICamerasLayout that
 * the adapter makes for its index, and all pages are made again when the live players or the
 * layout change. The page number lives in the view model's currentPage: swipes write it, and its
 * observer moves the pager, the seek bar and the page text, so all three follow one value. The
 * shared controller fills the DVR's text and status from the customer chosen in VMCustomer and the
 * DVR chosen in VMCameras.
 */
package com.dorreto.monimobile.view.camera

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CreatorPageAdapter
import com.dorreto.monimobile.databinding.FragmentUicamerasBinding
import com.dorreto.monimobile.model.selector.Customer
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.camera.VMCameras
import com.dorreto.monimobile.viewmodel.customer.VMCustomer

/**
 * The cameras of the selected DVR of the current customer, in pages of the chosen layout (1x1,
 * 2x2 or 3x3); a swipe changes the page, a camera tapped is shown alone. Without a customer, the
 * DVR's text opens the customer selector, else the DVR selector.
 */
class UICameras : UIBase<VMCameras>() {

    private lateinit var binding: FragmentUicamerasBinding
    private lateinit var pagerAdapter: CreatorPageAdapter

    private val vmCustomer: VMCustomer by lazy { ViewModelProvider(requireActivity())[VMCustomer::class.java] }

    /**
     * Its getters read binding, so the controller may only be used after onCreateView; with no
     * popup menu here, createPopupMenuItems adds nothing.
     */
    private val controller = object : CameraVisualController {
        override fun getViewModel() = this@UICameras.viewModel
        override fun getVmCustomer() = this@UICameras.vmCustomer
        override fun getActivity(): FragmentActivity? = this@UICameras.activity
        override fun getFragment(): Fragment = this@UICameras
        override fun getDvrTextView(): TextView = binding.tvDvr
        override fun getDvrDetailsTextView(): TextView = binding.tvDvrStatus
        override fun getDvrStatusButtonView(): ImageButton = binding.ibDvrStatus
        override fun getVpLayouts(): ViewPager2 = binding.vpLayouts
        override fun getCvLayout(): View = binding.cvLayout
        override fun getPopupMenu(): PopupMenu? = null
        override fun getProgress(): ProgressBar = binding.progress
    }

    override fun getVMClass() = VMCameras::class.java

    override fun isVMShared() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUicamerasBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        binding.lifecycleOwner = viewLifecycleOwner
        pagerAdapter = CreatorPageAdapter(this)
        binding.vpLayouts.adapter = pagerAdapter
        binding.vpLayouts.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // A swipe only records the page; moving the bar and the text is left to the
            // currentPage observer.
            override fun onPageSelected(position: Int) = viewModel.updateCurrentPage(position)
        })
        binding.sbPages.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only the user's drags move the pager, since showPage also sets the progress.
                if (fromUser) binding.vpLayouts.currentItem = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.tvDvr.setOnClickListener { controller.activateDvrSelector() }
        binding.ibChangeDvr.setOnClickListener { controller.activateDvrSelector() }
        binding.ibDvrStatus.setOnClickListener { controller.activateGeneralStatus() }
        binding.tvDvrStatus.setOnClickListener { controller.activateGeneralStatus() }
        binding.ibLayout11.setOnClickListener { viewModel.selectLayout(VMCameras.Layout.L1x1) }
        binding.ibLayout22.setOnClickListener { viewModel.selectLayout(VMCameras.Layout.L2x2) }
        binding.ibLayout33.setOnClickListener { viewModel.selectLayout(VMCameras.Layout.L3x3) }
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // The customers of the selector are the alarm customers
        vmCustomer.addRequire(Customer.Type.Alarms)
        vmCustomer.selected.observe(viewLifecycleOwner) {
            // The customer is matched among the view model's customers before its DVRs are loaded,
            // and the text is redone because its hint depends on whether any customer is chosen.
            controller.updateCustomer(it, viewModel.customers.value)
            controller.updateCameraLayout()
        }
        viewModel.selectedDvr.observe(viewLifecycleOwner) { controller.updateSelectedDvr(it) }
        viewModel.hasDvr.observe(viewLifecycleOwner) { controller.updateCameraLayout() }
        viewModel.livePlayers.observe(viewLifecycleOwner) {
            // No players, or none yet, hides the layout buttons and leaves the pager invisible but
            // still laid out.
            controller.updateLayoutController(it.isNullOrEmpty())
            createPages()
        }
        viewModel.layout.observe(viewLifecycleOwner) { layout ->
            binding.tvLayout.text = layout.text
            binding.ibLayout11.isSelected = layout == VMCameras.Layout.L1x1
            binding.ibLayout22.isSelected = layout == VMCameras.Layout.L2x2
            binding.ibLayout33.isSelected = layout == VMCameras.Layout.L3x3
            createPages()
        }
        viewModel.currentPage.observe(viewLifecycleOwner) { page ->
            if (binding.vpLayouts.currentItem != page) binding.vpLayouts.setCurrentItem(page, false)
            showPage()
        }
        viewModel.loading.observe(viewLifecycleOwner) { binding.progress.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel.error.observe(viewLifecycleOwner) { message -> message?.let { binding.tvDvrStatus.text = it } }
    }

    /**
     * A page for each group of cameras the layout shows at once, the current one shown.
     */
    private fun createPages() {
        // Every page is dropped and made again, one creator for each index from 0 to pages() - 1,
        // because the number of cameras on each page depends on both the players and the layout.
        pagerAdapter.clear()
        repeat(viewModel.pages()) { page -> pagerAdapter.addCreator { UICamerasLayout.newInstance(page) } }
        pagerAdapter.notifyDataSetChanged()
        // The pager goes back to the view model's page, or 0 if it has none, without animation.
        binding.vpLayouts.setCurrentItem(viewModel.currentPage.value ?: 0, false)
        showPage()
    }

    private fun showPage() {
        val pages = viewModel.pages()
        val page = viewModel.currentPage.value ?: 0
        // Pages are shown from 1: page 0 of 3 reads as page 1 of 3, and with no pages the text is
        // empty.
        binding.tvPages.text = if (pages > 0) getString(R.string.ph_camera_page, page + 1, pages) else ""
        // Max is the last page's index, kept at 0 when there are no pages; 3 pages give a range of
        // 0 to 2.
        binding.sbPages.max = maxOf(pages - 1, 0)
        binding.sbPages.progress = page
        // One page leaves nothing to seek, so the bar is hidden but keeps its room.
        binding.sbPages.visibility = if (pages > 1) View.VISIBLE else View.INVISIBLE
    }
}
