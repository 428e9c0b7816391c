/*
 * Updates service order serviceOrderCode with UPDATE_SERVICE_ORDER, sending idLogin, the code,
 * then the JSON object as text.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand
import org.json.JSONObject

class BCUpdateServiceOrder(idLogin : Long, serviceOrderCode : Int, json : JSONObject) : BCServiceOrder(BackendCommand.UPDATE_SERVICE_ORDER, idLogin, serviceOrderCode, json.toString())
