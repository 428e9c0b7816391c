package com.dorreto.monimobile.viewmodel.realty

/**
 * The realties of the selected customer, as the realty screens show them.
 */
class VMRealtyViewer : VMRealty()
