package com.dorreto.monimobile.viewholder.widget

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The activity's view model of type [VM], shared with the screens of the same activity.
 */
inline fun <reified VM : ViewModel> createViewModel(getterActivity: () -> FragmentActivity): VM =
    ViewModelProvider(getterActivity())[VM::class.java]
