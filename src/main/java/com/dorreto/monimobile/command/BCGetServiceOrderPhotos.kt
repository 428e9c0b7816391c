/*
 * Passes a single photo's Long id, not a service order code, to BCServiceOrder.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand

class BCGetServiceOrderPhotos(idLogin : Long, photo : Long) : BCServiceOrder(BackendCommand.GET_SERVICE_ORDER_PHOTOS, idLogin, photo)
