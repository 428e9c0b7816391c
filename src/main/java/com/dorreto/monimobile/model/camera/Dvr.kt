package com.dorreto.monimobile.model.camera

import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription

/**
 * A DVR of a customer, with the cameras it records.
 */
class Dvr(val cameras: List<Camera> = emptyList()) : ModelPrimaryKeyDescription()

/**
 * A camera of a DVR; [url] is where its picture is fetched.
 */
class Camera(val url: String = "") : ModelPrimaryKeyDescription()
