/*
 * Model carrying an integer primary key, zero until something sets it.
 */
package com.dorreto.monimobile.model.base

open class ModelPrimaryKey : Model() {
    var primaryKey: Int = 0
}
