package com.dorreto.monimobile.model.virtualconcierge.realty

/**
 * A person of a realty (a visitor, a dweller, a service provider): a name, a document and a photo
 * as Base64 JPEG.
 */
interface PeopleEntity {
    var name: String
    var document: String
    var photo: String?
}
