/*
 * Selects messages whose customer second code and partition both equal this filter's values, and
 * tags the filter with the Customer source.
 */
package com.dorreto.monimobile.model.message.filter

import com.dorreto.monimobile.model.message.Message

data class CustomerMessageFilter(
    override val text: String,
    override var selected: Boolean = false,
    val customerSecondCode: String,
    val customerPartition: String,
) : MessageFilter(Source.Customer, text) {

    override fun matchWith(message: Message): Boolean =
        message.customerSecondCode == customerSecondCode
                && message.customerPartition == customerPartition
}
