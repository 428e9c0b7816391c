/*
 * Passes the service order code, a description, date and Base64 photo, after idLogin, to
 * BCServiceOrder, in this order.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import java.util.Date

class BCInsertServiceOrderPhoto(idLogin : Long, serviceOrderCode : Int, description : String, date : Date, photoBase64 : String) : BCServiceOrder(BackendCommand.INSERT_SERVICE_ORDER_PHOTO, idLogin, serviceOrderCode, description, date, photoBase64)
