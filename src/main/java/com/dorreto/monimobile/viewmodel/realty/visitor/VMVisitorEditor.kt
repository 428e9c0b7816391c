/*
 * Plugs the visitor into the people-entity editor base: its serializer, its code, a blank model,
 * and the insert and update calls that send its JSON. One extra check requires a photo.
 */
package com.dorreto.monimobile.viewmodel.realty.visitor

import com.dorreto.monimobile.model.virtualconcierge.realty.Visitor
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorPeopleEntity

/**
 * A visitor inserted (INSERT_VISITOR) or updated (UPDATE_VISITOR_INFO); its photo is required.
 */
class VMVisitorEditor : VMEditorPeopleEntity<Visitor>() {

    companion object {
        /**
         * The value validateOthers returns when the photo is missing.
         */
        const val PHOTO_REQUIRED = 3
    }

    override val serializer = Visitor.serializer()

    /**
     * Set to PHOTO_REQUIRED itself, so 3 here.
     */
    override val firstCodeAfterPeople = PHOTO_REQUIRED

    override fun codeOf(model: Visitor) = model.code

    override fun newModel() = Visitor()

    override fun insertAsync(idLogin: Long, realtyCode: Int, json: String) = api.insertVisitorAsync(idLogin, realtyCode, json)

    override fun updateAsync(idLogin: Long, realtyCode: Int, json: String) = api.updateVisitorInfoAsync(idLogin, realtyCode, json)

    /**
     * A null photo and an empty one both give 3. Any non-empty value gives 0, and its content is
     * not checked.
     */
    override fun validateOthers(model: Visitor) = if (model.photo.isNullOrEmpty()) PHOTO_REQUIRED else 0
}
