package com.dorreto.monimobile.model.base

open class Model
