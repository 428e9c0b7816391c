package com.dorreto.monimobile.model.virtualconcierge.realty

/**
 * A visitor of a realty, as the visitors list shows it.
 */
class Visitor
