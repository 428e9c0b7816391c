/*
 * Answer to sent coordinates; keepSendingCoordinates is true unless something sets it.
 */
package com.dorreto.monimobile.model.coordinates

import com.dorreto.monimobile.model.base.Model

class SendCoordinatesResponse : Model() {
    var keepSendingCoordinates = true
}
