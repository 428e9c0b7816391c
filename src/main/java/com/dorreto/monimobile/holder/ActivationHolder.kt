package com.dorreto.monimobile.holder

/**
 * An activation as a card of the home activations widget shows it.
 */
class ActivationHolder
