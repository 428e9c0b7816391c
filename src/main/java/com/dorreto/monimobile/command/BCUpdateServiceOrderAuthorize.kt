/*
 * Sends idLogin, the service order's code and the JSON object as text, under command
 * UPDATE_SERVICE_ORDER_AUTHORIZE instead of UPDATE_SERVICE_ORDER.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import org.json.JSONObject

class BCUpdateServiceOrderAuthorize(idLogin : Long, serviceOrderCode : Int, json : JSONObject) : BCServiceOrder(BackendCommand.UPDATE_SERVICE_ORDER_AUTHORIZE, idLogin, serviceOrderCode, json.toString())
