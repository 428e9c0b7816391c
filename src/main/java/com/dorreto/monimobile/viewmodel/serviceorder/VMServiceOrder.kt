package com.dorreto.monimobile.viewmodel.serviceorder

import com.dorreto.monimobile.viewmodel.base.VMBackendOperation

/**
 * What the service-order view models share: the status of their last command, the operations
 * they hand the screens and the execution situation of an order (sent by its ordinal).
 */
class VMServiceOrder {
    enum class Status { Done, FailCommand, FailCommunication, FailApp, FailConnect }

    /** The execution situations of an order, in the order of the numbers the server keeps. */
    enum class Situation { NotStarted, InExecution, Pending, Executed }

    sealed class Operations : VMBackendOperation.BackendCommandOperation() {
        class Idle : Operations()
        sealed class ServiceOrder : Operations() {
            class Done : ServiceOrder()
            sealed class Error : ServiceOrder() {
                class Command(val message: String) : Error()
                class Connection : Error()
            }
        }
    }
}
