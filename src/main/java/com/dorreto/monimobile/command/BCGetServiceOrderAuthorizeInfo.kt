/*
 * Passes GET_SERVICE_ORDER_AUTHORIZE_INFO, idLogin and a service order's code to BCServiceOrder.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand

class BCGetServiceOrderAuthorizeInfo(idLogin : Long, serviceOrderCode : Int) : BCServiceOrder(BackendCommand.GET_SERVICE_ORDER_AUTHORIZE_INFO, idLogin, serviceOrderCode)
