/*
 * Binds the about screen to its view model and reloads company data. A load starts once the screen
 * is configured and again from the update button, and the logo is read from its file whenever
 * loading ends. The fail value drives the banner: it is shown with a message on failure and hidden
 * when the value is null.
 */
package com.dorreto.monimobile.view.about

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorreto.monimobile.R
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.databinding.FragmentUiaboutBinding
import com.dorreto.monimobile.model.company.CompanyData
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.about.VMAbout
import java.io.File

/**
 * The app's version and the monitoring company's name and logo, which the update button asks the server for again.
 */
class UIAbout : UIBase<VMAbout>() {

    /**
     * Nullable so it can be dropped in onDestroyView. Every use goes through ?. so a callback that
     * arrives late does nothing.
     */
    private var binding: FragmentUiaboutBinding? = null

    override fun getVMClass() = VMAbout::class.java

    override fun isVMShared() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentUiaboutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // The view model is taken off the binding before the binding is dropped.
        binding?.viewModel = null
        binding = null
        super.onDestroyView()
    }

    override fun onConfigure() {
        super.onConfigure()
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
        // The same file object is passed to each load and checked after the load ends.
        val logo = File(CompanyData.getLogoPath(requireContext()))
        binding?.btUpdateData?.setOnClickListener { viewModel.load(logo) }
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            if (!loading && logo.exists()) binding?.ivLogo?.setImageBitmap(BitmapFactory.decodeFile(logo.path))
        }
        viewModel.fail.observe(viewLifecycleOwner) { fail ->
            binding?.bannerAbout?.apply {
                if (fail == null) root.transitionToStart()
                else {
                    // Only a failure that carries a message shows its own text. Any other failure
                    // shows the generic connection error.
                    tvMessage.text = if (fail is BackendCommand.Result.Completed.Fail.FailWithMessage) fail.message else getString(R.string.ph_error_connect_body)
                    btFirst.text = getString(R.string.gotit)
                    btFirst.setOnClickListener { root.transitionToStart() }
                    // INVISIBLE keeps the room of the second button in the banner.
                    btSecond.visibility = View.INVISIBLE
                    root.transitionToEnd()
                }
            }
        }
        // Loads only after the observers are set, so the first result is seen.
        viewModel.load(logo)
    }
}
