/*
 * Passes GET_SERVICE_ORDER_PROBLEMS, idLogin and a service order's code to BCServiceOrder.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand

class BCGetServiceOrderProblems(idLogin : Long, serviceOrderCode : Int) : BCServiceOrder(BackendCommand.GET_SERVICE_ORDER_PROBLEMS, idLogin, serviceOrderCode)
