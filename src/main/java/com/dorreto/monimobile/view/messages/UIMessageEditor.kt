/*
 * A message editor screen that runs on the cadastre editor base and shares its view model with
 * other screens. After the layout is inflated, onConfigure binds the view model and builds a
 * tabbed pager: the user message page is always added, and a test mode page is added only when the
 * current session grants ModifyTestMode. Closing the screen and pressing back both cancel through
 * the view model. Errors are also shown in an in-layout banner after a short delay. onDestroyView
 * detaches the pager and view model from the binding before dropping it.
 */
package com.dorreto.monimobile.view.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.dorreto.monimobile.R
import com.dorreto.monimobile.adapter.CustomPagerAdapter
import com.dorreto.monimobile.databinding.FragmentUimessageEditorBinding
import com.dorreto.monimobile.model.message.Message
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.model.session.SessionAndPermissions
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.view.cadastre.UICadastreEditor
import com.dorreto.monimobile.viewmodel.messages.VMMessagesEditor
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UIMessageEditor : UICadastreEditor<Message, VMMessagesEditor>() {

    private var _binding: FragmentUimessageEditorBinding? = null
    private val binding get() = _binding!!
    private var adapter: CustomPagerAdapter? = null

    override fun getVMClass(): Class<VMMessagesEditor> = VMMessagesEditor::class.java

    override fun hideTopBar(): Boolean = true

    override fun isRestricted(): Boolean = false

    override fun isVMShared(): Boolean = true

    /**
     * The base class handles the message first. After 800 ms the banner is filled with the text
     * and a single "got it" button that collapses it, and is then expanded. It reads _binding?
     * rather than binding so that a view destroyed during the delay skips the banner instead of
     * throwing.
     */
    override fun showErrorMessage(message: String) {
        super.showErrorMessage(message)
        lifecycleScope.launch {
            delay(800)
            _binding?.banner?.apply {
                tvMessage.text = message
                btFirst.text = resources.getString(R.string.gotit)
                btFirst.setOnClickListener {
                    root.transitionToStart()
                }
                btSecond.visibility = View.INVISIBLE
                root.transitionToEnd()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_uimessage_editor, container, false)
        return binding.root
    }

    /**
     * The adapter and view model are unbound before _binding is nulled, because binding throws
     * once it is null.
     */
    override fun onDestroyView() {
        binding.vpBody.adapter = null
        binding.viewmodel = null
        adapter = null
        _binding = null
        super.onDestroyView()
    }

    /**
     * This uses binding, so it must run after onCreateView has inflated the layout.
     */
    override fun onConfigure() {
        super.onConfigure()
        binding.apply {
            lifecycleOwner = this@UIMessageEditor
            viewmodel = viewModel
            ibClose.setOnClickListener { onBackButton() }
        }
        adapter = CustomPagerAdapter(this, false)
        adapter?.addFragment(UIMessageUserMessage())
        if(hasTestModePermission)
            adapter?.addFragment(UIMessageTestMode())
        binding.vpBody.adapter = adapter
        TabLayoutMediator(binding.tlPages, binding.vpBody) { tab, pos ->
            if(pos == 0)
                tab.text = resources.getString(R.string.wd_message_event_message)
            else
                tab.text = resources.getString(R.string.ph_message_editor_test_mode)
            binding.vpBody.setCurrentItem(tab.position, true)
        }.attach()
        binding.vpBody.setCurrentItem(0, false)
    }

    override fun onBackButton() {
        viewModel.cancel()
    }

    /**
     * This is read from the session singleton each time it is accessed. A null session gives
     * false, which leaves out the test mode page.
     */
    private val hasTestModePermission: Boolean
        get() {
            val sessionAndPermissions: SessionAndPermissions? =
                CurrentSession.getInstance().sessionAndPermissions.value
            return sessionAndPermissions?.hasPermission(Permission.Type.ModifyTestMode) ?: false
        }

}
