/*
 * Passes GET_ALL_SERVICE_ORDER_PHOTOS, idLogin and one service order's code to BCServiceOrder.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand

class BCGetAllServiceOrderPhotos(idLogin : Long, serviceOrderCode : Int) : BCServiceOrder(BackendCommand.GET_ALL_SERVICE_ORDER_PHOTOS, idLogin, serviceOrderCode)
