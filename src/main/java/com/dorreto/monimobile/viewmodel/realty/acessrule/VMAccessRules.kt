package com.dorreto.monimobile.viewmodel.realty.acessrule

import com.dorreto.monimobile.viewmodel.base.VMBase

/**
 * The access rules of a realty.
 */
class VMAccessRules : VMBase()
