package com.dorreto.monimobile.serialization

import com.dorreto.monimobile.model.camera.Camera
import com.dorreto.monimobile.model.camera.Dvr
import org.json.JSONArray
import org.json.JSONObject

/**
 * A customer's DVRs as GET_CAMERA lists them in JSON: primaryKey, description and cameras each,
 * a camera with its primaryKey, description and url.
 */
class DvrMarshaller : Marshaller.MarshalList<Dvr, String> {
    override fun marshalList(data: String, version: Int): List<Dvr> = objects(JSONArray(data)).map { json ->
        Dvr(objects(json.optJSONArray("cameras") ?: JSONArray()).map { camera ->
            Camera(camera.optString("url")).apply {
                primaryKey = camera.getInt("primaryKey")
                description = camera.optString("description")
            }
        }).apply {
            primaryKey = json.getInt("primaryKey")
            description = json.optString("description")
        }
    }

    private fun objects(array: JSONArray): List<JSONObject> = (0 until array.length()).map { array.getJSONObject(it) }
}
