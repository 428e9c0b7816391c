package com.dorreto.monimobile.viewmodel.shortcut

import com.dorreto.monimobile.viewmodel.base.VMBase

/**
 * The shortcuts of the main screen's bottom bar.
 */
class VMShortcut : VMBase()
