/*
 * Model with primary key plus a description, empty by default.
 */
package com.dorreto.monimobile.model.base

open class ModelPrimaryKeyDescription : ModelPrimaryKey() {
    var description: String = ""
}
