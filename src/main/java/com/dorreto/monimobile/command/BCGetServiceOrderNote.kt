/*
 * Passes GET_SERVICE_ORDER_NOTE, idLogin and one service order's code to BCServiceOrder.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand

class BCGetServiceOrderNote(idLogin : Long, serviceOrderCode : Int) : BCServiceOrder(BackendCommand.GET_SERVICE_ORDER_NOTE, idLogin, serviceOrderCode)
