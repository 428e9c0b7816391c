/*
 * Builds a BCServiceOrder request that carries only the login's id.
 */
package com.dorreto.monimobile.command

import com.dorreto.monimobile.command.base.BackendCommand

class BCGetAllReasonPendingExecution(idLogin : Long) : BCServiceOrder(BackendCommand.GET_ALL_REASON_PENDING_EXECUTION, idLogin)
