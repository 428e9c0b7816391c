/*
 * Passes GET_ALL_SERVICE_ORDERS and only the login's id to BCServiceOrder.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand

class BCGetAllServiceOrders(idLogin : Long) : BCServiceOrder(BackendCommand.GET_ALL_SERVICE_ORDERS, idLogin)
