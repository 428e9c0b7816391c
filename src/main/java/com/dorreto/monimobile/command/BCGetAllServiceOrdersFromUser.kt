/*
 * Passes GET_ALL_SERVICE_ORDERS_FROM_USER and only idLogin to BCServiceOrder.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand

class BCGetAllServiceOrdersFromUser(idLogin : Long) : BCServiceOrder(BackendCommand.GET_ALL_SERVICE_ORDERS_FROM_USER, idLogin)
