/*
 * Edits a party. The base handles insert or update and the backend's answer. This class loads the
 * common areas the party may use and checks the fields in a fixed order. Choosing an area stores
 * only its description in the party, and validation requires a description, then a date, then an
 * area.
 */
package com.dorreto.monimobile.viewmodel.realty.party

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.model.virtualconcierge.realty.CommonArea
import com.dorreto.monimobile.model.virtualconcierge.realty.Party
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorBase
import kotlinx.coroutines.launch

/**
 * A party booked (INSERT_PARTY) or changed (UPDATE_PARTY_INFO) in one of the common areas of the
 * realty's customer (GET_CUSTOMER_COMMON_AREAS), on a date.
 */
class VMPartyEditor : VMEditorBase<Party>() {

    /**
     * Codes returned by validate in the order they are checked: the first blank field wins, and 0
     * means valid.
     */
    companion object {
        const val DESCRIPTION_REQUIRED = 1
        const val DATE_REQUIRED = 2
        const val COMMON_AREA_REQUIRED = 3
    }

    private val _commonAreas = MutableLiveData<List<CommonArea>?>(null)
    val commonAreas: LiveData<List<CommonArea>?> = _commonAreas

    /**
     * Starts true so nothing shows as missing before the areas are loaded.
     */
    private val _hasCommonArea = MutableLiveData(true)
    val hasCommonArea: LiveData<Boolean> = _hasCommonArea

    override val serializer = Party.serializer()

    override fun codeOf(model: Party) = model.code

    override fun newModel() = Party()

    override fun insertAsync(idLogin: Long, realtyCode: Int, json: String) = api.insertPartyAsync(idLogin, realtyCode, json)

    override fun updateAsync(idLogin: Long, realtyCode: Int, json: String) = api.updatePartyInfoAsync(idLogin, realtyCode, json)

    /** The common areas the party can be booked in. */
    fun loadCommonAreas() {
        val idLogin = CurrentSession.instance.idLogin() ?: return
        val realty = realty ?: return
        viewModelScope.launch {
            handleResultAsync(api.getCommonAreasAsync(idLogin, realty.code).await()) { result ->
                val list = (result as? BackendCommand.Result.Completed.Success)?.let {
                    EntityMarshaller(CommonArea.serializer(), true).marshalList(MemoryStream(it.bytes).readSizedString(it.lengthDataSize), it.versionRead)
                }.orEmpty()
                // A failed command yields an empty list, so hasCommonArea turns false on failure
                // as well as when the customer has no areas.
                _commonAreas.value = list
                _hasCommonArea.value = list.isNotEmpty()
            }
        }
    }

    fun selectCommonArea(commonArea: CommonArea) {
        // Reassigns the same object so that observers of model are notified; does nothing while no
        // party is loaded.
        model.value = model.value?.apply { this.commonArea = commonArea.description }
    }

    override fun validate(model: Party) = when {
        model.description.isBlank() -> DESCRIPTION_REQUIRED
        model.date.isBlank() -> DATE_REQUIRED
        model.commonArea.isBlank() -> COMMON_AREA_REQUIRED
        else -> 0
    }
}
