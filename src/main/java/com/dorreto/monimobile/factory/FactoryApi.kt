package com.dorreto.monimobile.factory

import com.dorreto.monimobile.api.Api
import com.dorreto.monimobile.api.BackendApi

/**
 * Hands out the program's Api; callers read it as getApi() or as api.
 */
object FactoryApi {
    @JvmField
    val api: Api = BackendApi()

    fun getApi(): Api = api
}
