package com.dorreto.monimobile.view.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorreto.monimobile.databinding.FragmentUihomeBinding
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.view.base.UIBase
import com.dorreto.monimobile.viewmodel.about.VMAbout

/**
 * The home screen, the first one after the login. It stores the app's version in the settings.
 */
class UIHome : UIBase<VMAbout>() {

    internal val vmAbout get() = viewModel

    override fun getVMClass() = VMAbout::class.java

    override fun isVMShared() = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentUihomeBinding.inflate(inflater, container, false).root

    override fun onConfigure() {
        super.onConfigure()
        Settings.edit(VersionSettingsAction(this))
    }
}
