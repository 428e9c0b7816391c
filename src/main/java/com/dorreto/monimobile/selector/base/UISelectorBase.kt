/*
 * Base dialog for selectors that inflates a shared layout and fills its title, adapter and layout
 * manager from subclass hooks. It shows or hides the error text, image, retry button, progress bar
 * and list according to a list of ItemError values kept in a fragment-scoped VMSelectorControl.
 * Swipe-to-refresh goes through a drag-down controller bound to isRefreshingList and
 * updateSwipeRefreshListener. The binding exists only from onCreateView to onDestroyView, so the
 * error setters and currentAdapter work only in that span.
 */
package com.dorreto.monimobile.selector.base

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dorreto.monimobile.R
import com.dorreto.monimobile.databinding.FragmentDialogSelectorBinding
import com.dorreto.monimobile.ui.touch.GestureDragDownController
import com.dorreto.monimobile.view.dialog.base.UICustomDialogBase

abstract class UISelectorBase<ADP : RecyclerView.Adapter<*>> : UICustomDialogBase() {

    enum class ItemError {
        Image, Text, Retry, ProgressBar, List
    }

    private var _binding: FragmentDialogSelectorBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentDialogSelectorBinding get() = _binding!!

    /**
     * Scoped to this fragment, so each selector has its own error list.
     */
    private val viewModel: VMSelectorControl by lazy {
        ViewModelProvider(this)[VMSelectorControl::class.java]
    }

    open val isEnabledLiveDataSwipe: LiveData<Boolean>? = null
    /**
     * Stays false unless a subclass overrides it, as UISelectorWithCustomer does.
     */
    open val isRefreshingList: LiveData<Boolean> = MutableLiveData(false)

    fun setErrorImage(image: Drawable, text: String = "") {
        binding.ivErrorDialog.setImageDrawable(image)
        binding.ivErrorDialog.contentDescription = text
    }

    fun setErrorImage(image: Int, text: String = "") {
        // If the resource gives no drawable, the current image is left unchanged.
        ResourcesCompat.getDrawable(resources, image, null)?.let { drawable ->
            setErrorImage(drawable, text)
        }
    }

    fun setErrorText(text: String) {
        binding.tvErrorDialog.text = text
    }

    fun clearErrorList() {
        viewModel.clearErrorList()
    }

    fun addErrorItemToShow(itemError: ItemError) {
        viewModel.addErrorItemToShow(itemError)
    }

    fun removeErrorItemToShow(itemError: ItemError) {
        viewModel.removeErrorItemToShow(itemError)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_dialog_selector, container, false
        )
        return binding.root
    }

    protected abstract fun fillAdapter(): ADP
    protected abstract fun fillLayoutManager(): RecyclerView.LayoutManager

    open fun onRetryButtonClick() {}

    open fun onClose(): Boolean = true

    open fun updateSwipeRefreshListener() {}

    /**
     * Its getters read binding and the subclass hooks only when called, so it can be built before
     * any view exists; it is started in onConfigureAttributes.
     */
    private val _gestureDragDown: GestureDragDownController =
        object : GestureDragDownController() {
            override val refreshing: LiveData<Boolean>
                get() = isRefreshingList

            override val swipeRefreshLayout: SwipeRefreshLayout
                get() = binding.swRefresh

            // This is a virtual call, so a subclass override of updateSwipeRefreshListener runs on
            // each swipe.
            override val onSwipeRefreshListener: () -> Unit
                get() = { updateSwipeRefreshListener() }

            override fun isEnabledLiveDataSwipe(): LiveData<Boolean>? {
                return this@UISelectorBase.isEnabledLiveDataSwipe
            }
        }

    override fun onConfigureAttributes() {
        super.onConfigureAttributes()
        _gestureDragDown.initialize(viewLifecycleOwner)
    }

    override fun onConfigureViewModels() {
        super.onConfigureViewModels()
        // The default image and text are set on each view creation, and subclasses that call the
        // error setters after this super call replace them.
        binding.ivErrorDialog.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources, R.drawable.ic_account_empty_list, null
            )
        )
        binding.tvErrorDialog.text = getString(R.string.ph_message_error_load_selector)
        // An onClose override that returns false keeps the dialog open.
        binding.ibClose.setOnClickListener { if (onClose()) dismiss() }
        binding.tvSelectorTitle.text = fillTitle()
        binding.rvCustomList.adapter = fillAdapter()
        binding.rvCustomList.layoutManager = fillLayoutManager()
        binding.ibErrorDialog.setOnClickListener { onRetryButtonClick() }
        // Hide everything, then show only the views whose items are in the list
        viewModel.errorList.observe(viewLifecycleOwner) { list ->
            binding.tvErrorDialog.visibility = View.INVISIBLE
            binding.ivErrorDialog.visibility = View.INVISIBLE
            binding.ibErrorDialog.visibility = View.GONE
            binding.pbDefault.visibility = View.INVISIBLE
            binding.rvCustomList.visibility = View.GONE
            // Example: the default [List] shows only the recycler, and [List, Text] also shows the
            // message. Duplicates just set the same view visible twice. Text, image and progress
            // bar keep their space when hidden, while the retry button and list collapse.
            list.map {
                when (it) {
                    ItemError.Text -> binding.tvErrorDialog.visibility = View.VISIBLE
                    ItemError.Image -> binding.ivErrorDialog.visibility = View.VISIBLE
                    ItemError.Retry -> binding.ibErrorDialog.visibility = View.VISIBLE
                    ItemError.ProgressBar -> binding.pbDefault.visibility = View.VISIBLE
                    ItemError.List -> binding.rvCustomList.visibility = View.VISIBLE
                    else -> {}
                }
            }
        }
    }

    open fun fillTitle(): String {
        return getString(R.string.ph_selector_title)
    }

    /**
     * Returns the adapter that fillAdapter installed, cast without a check.
     */
    @Suppress("UNCHECKED_CAST")
    val currentAdapter: ADP get() = binding.rvCustomList.adapter as ADP

    override fun onDestroyView() {
        // Resetting to [List] means the next view starts with only the list visible. The adapter
        // is detached so the RecyclerView drops its reference before the binding is released.
        clearErrorList()
        binding.rvCustomList.adapter = null
        _binding = null
        super.onDestroyView()
    }
}
