/*
 * Keeps the QR codes of the current equipment of a realty. load takes the equipment list from the
 * realty and picks the current one. Each change of equipment clears the code and history and
 * reloads them. Every command goes through execute, which needs a login, a realty and a current
 * equipment, counts the commands in flight for the busy flag and hands the success JSON to a
 * callback. Create and cancel both reload afterwards.
 */
package com.dorreto.monimobile.viewmodel.realty.qrcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.base.AnswerEntity
import com.dorreto.monimobile.model.virtualconcierge.Realty
import com.dorreto.monimobile.model.virtualconcierge.realty.Equipment
import com.dorreto.monimobile.model.virtualconcierge.realty.QrCode
import com.dorreto.monimobile.serialization.base.EntityMarshaller
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

/**
 * The resident's QR code for an equipment of the realty: the valid one (GET_RESIDENT_VALID_QRCODE)
 * and those made before (GET_RESIDENT_ALL_QRCODES); a new one is created (CREATE_RESIDENT_QRCODE)
 * and the valid one cancelled (CANCEL_RESIDENT_QRCODE).
 */
class VMQrCode : VMBackendOperation() {

    /**
     * Carries the backend's refusal, or an empty message when a failed command had none.
     */
    sealed class QrCodeOperation : BackendCommandOperation() {
        class Fail(val message: String) : QrCodeOperation()
    }

    private val api = FactoryApi.getApi()
    private var realty: Realty? = null

    private val _equipments = MutableLiveData<List<Equipment>?>(null)
    val equipments: LiveData<List<Equipment>?> = _equipments

    private val _withoutEquipments = MutableLiveData(false)
    val withoutEquipments: LiveData<Boolean> = _withoutEquipments

    private val _currentEquipment = MutableLiveData<Equipment?>(null)
    val currentEquipment: LiveData<Equipment?> = _currentEquipment

    /** The valid QR code of the current equipment, null when it has none. */
    private val _qrCode = MutableLiveData<QrCode?>(null)
    val qrCode: LiveData<QrCode?> = _qrCode

    private val _history = MutableLiveData<List<QrCode>>(emptyList())
    val history: LiveData<List<QrCode>> = _history

    private val _executing = MutableLiveData(false)
    val executing: LiveData<Boolean> = _executing
    /**
     * Number of commands in flight; executing stays true until it falls back to 0.
     */
    private var running = 0

    /** The realty's equipments; the first is the current one unless the current is still among them. */
    fun load(realty: Realty?) {
        this.realty = realty
        val list = realty?.equipments.orEmpty()
        _equipments.value = list
        _withoutEquipments.value = list.isEmpty()
        // Keeps the current equipment by code across loads. Example: with codes 3 and 5 and 5
        // current, 5 stays current. If 5 is gone, 3 becomes current. An empty list makes it null.
        changeCurrentEquipment(list.firstOrNull { it.code == _currentEquipment.value?.code } ?: list.firstOrNull())
    }

    fun changeCurrentEquipment(equipment: Equipment?) {
        _currentEquipment.value = equipment
        _qrCode.value = null
        _history.value = emptyList()
        reload()
    }

    /** The valid QR code and the history of the current equipment. */
    fun reload() = execute({ idLogin, realty, equipment -> api.getValidQrCodeAsync(idLogin, realty, equipment) }) { data ->
        _qrCode.value = EntityMarshaller(QrCode.serializer(), true).marshal(data, 0).takeIf { it.code != 0 }
        // A decoded code of 0 counts as no valid QR code. The history is only asked for after the
        // valid code arrives without refusal for the same equipment.
        execute({ idLogin, realty, equipment -> api.getAllQrCodesAsync(idLogin, realty, equipment) }) {
            _history.value = EntityMarshaller(QrCode.serializer(), true).marshalList(it, 0)
        }
    }

    fun create() = execute({ idLogin, realty, equipment -> api.createQrCodeAsync(idLogin, realty, equipment) }) { reload() }

    fun cancel() {
        val qrCode = _qrCode.value ?: return
        // Keyed by the valid QR code's code rather than the equipment's.
        execute({ idLogin, realty, _ -> api.cancelQrCodeAsync(idLogin, realty, qrCode.code) }) { reload() }
    }

    /** Sends a command on the current equipment; its JSON goes to [onSuccess], a refusal to the operation. */
    private fun execute(command: (Long, Int, Int) -> Deferred<BackendCommand.Result>, onSuccess: (String) -> Unit) {
        val idLogin = CurrentSession.instance.idLogin() ?: return
        val realty = realty ?: return
        val equipment = _currentEquipment.value ?: return
        running++
        _executing.value = true
        viewModelScope.launch {
            try {
                handleResultAsync(command(idLogin, realty.code, equipment.code).await()) { result ->
                    val data = (result as? BackendCommand.Result.Completed.Success)?.let { MemoryStream(it.bytes).readSizedString(it.lengthDataSize) }
                    // A failed command refuses with its message, or an empty one. A success whose
                    // data is a JSON object refuses with the AnswerEntity's message if that is not
                    // empty. Any other data, such as a list, is no refusal.
                    val refusal = if (data == null) (result as? BackendCommand.Result.Completed.Fail.FailWithMessage)?.message ?: ""
                        else if (data.startsWith("{")) EntityMarshaller(AnswerEntity.serializer(), true).marshal(data, 0).message.ifEmpty { null }
                        else null
                    // Success data for an equipment that is no longer current is dropped;
                    // changeCurrentEquipment has already started a reload for the new one.
                    if (refusal != null) setOperation(QrCodeOperation.Fail(refusal))
                    else if (data != null && equipment == _currentEquipment.value) onSuccess(data)
                }
            } finally {
                // Decrements in finally so that failures and cancellations also release the busy
                // flag.
                _executing.value = --running > 0
            }
        }
    }
}
