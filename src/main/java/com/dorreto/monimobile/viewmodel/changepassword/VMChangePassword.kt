package com.dorreto.monimobile.viewmodel.changepassword

import com.dorreto.monimobile.viewmodel.base.VMBase

/**
 * The steps of changing the user's password.
 */
class VMChangePassword : VMBase()
