/*
 * An exception that carries only a message and adds no fields of its own.
 */
package com.dorreto.monimobile.utils

class EmptyStringException(message: String) : Exception(message)
