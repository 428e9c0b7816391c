package com.dorreto.monimobile.model.customer

import com.dorreto.monimobile.model.base.ModelPrimaryKey

/**
 * A monitored customer; [Type] tells a person from a company.
 */
open class Customer : ModelPrimaryKey() {
    var code: String = ""
    var partition: String = ""
    var name: String = ""

    enum class Type { Person, Company }
}
