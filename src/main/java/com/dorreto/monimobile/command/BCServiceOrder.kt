package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.MoniMobileConnection
import java.util.Date
import org.json.JSONObject

/**
 * A service-order command (and an activation or digital-key one): idLogin, then the fields the
 * subclass hands on. Replies carry a 4-byte length before their text (JSON, or a Base64 photo).
 */
open class BCServiceOrder : BackendCommand
{
    private val fields : Array<Any>

    constructor(commandCode : Int, idLogin : Long, vararg fields : Any) : super()
    {
        code = commandCode
        timeout = 60000
        this.idLogin = idLogin
        this.fields = arrayOf(*fields)
        lengthDataSize = 4
    }

    override fun prepare(connection: MoniMobileConnection): Int = writeData(arrayOf(idLogin, *fields), connection)
}

class BCGetAllServiceOrders(idLogin : Long) : BCServiceOrder(BackendCommand.GET_ALL_SERVICE_ORDERS, idLogin)

class BCGetAllServiceOrdersFromUser(idLogin : Long) : BCServiceOrder(BackendCommand.GET_ALL_SERVICE_ORDERS_FROM_USER, idLogin)

class BCGetServiceOrderCustomer(idLogin : Long, serviceOrderCode : Int) : BCServiceOrder(BackendCommand.GET_SERVICE_ORDER_CUSTOMER, idLogin, serviceOrderCode)

class BCGetServiceOrderProblems(idLogin : Long, serviceOrderCode : Int) : BCServiceOrder(BackendCommand.GET_SERVICE_ORDER_PROBLEMS, idLogin, serviceOrderCode)

class BCUpdateServiceOrder(idLogin : Long, serviceOrderCode : Int, json : JSONObject) : BCServiceOrder(BackendCommand.UPDATE_SERVICE_ORDER, idLogin, serviceOrderCode, json.toString())

class BCGetAllServiceOrderPhotos(idLogin : Long, serviceOrderCode : Int) : BCServiceOrder(BackendCommand.GET_ALL_SERVICE_ORDER_PHOTOS, idLogin, serviceOrderCode)

class BCInsertServiceOrderPhoto(idLogin : Long, serviceOrderCode : Int, description : String, date : Date, photoBase64 : String) : BCServiceOrder(BackendCommand.INSERT_SERVICE_ORDER_PHOTO, idLogin, serviceOrderCode, description, date, photoBase64)

class BCGetServiceOrderPhotos(idLogin : Long, photo : Long) : BCServiceOrder(BackendCommand.GET_SERVICE_ORDER_PHOTOS, idLogin, photo)

class BCUpdateServiceOrderAuthorize(idLogin : Long, serviceOrderCode : Int, json : JSONObject) : BCServiceOrder(BackendCommand.UPDATE_SERVICE_ORDER_AUTHORIZE, idLogin, serviceOrderCode, json.toString())

class BCGetServiceOrderAuthorizeInfo(idLogin : Long, serviceOrderCode : Int) : BCServiceOrder(BackendCommand.GET_SERVICE_ORDER_AUTHORIZE_INFO, idLogin, serviceOrderCode)

class BCGetAllReasonPendingExecution(idLogin : Long) : BCServiceOrder(BackendCommand.GET_ALL_REASON_PENDING_EXECUTION, idLogin)

class BCGetServiceOrderNote(idLogin : Long, serviceOrderCode : Int) : BCServiceOrder(BackendCommand.GET_SERVICE_ORDER_NOTE, idLogin, serviceOrderCode)
