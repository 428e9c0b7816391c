/*
 * Declares the backend operations the app calls. Every one but domain returns a kotlinx Deferred,
 * which the caller awaits to get a BackendCommand.Result and read it itself. Most operations take
 * the login id as their first argument; the realty operations add a realtyCode and pass records as
 * JSON text. BackendApi implements each one by building a single command and calling executeAsync
 * on it.
 */
package com.dorreto.monimobile.api

import com.dorreto.monimobile.command.BCSendCoordinates
import com.dorreto.monimobile.command.base.BackendCommand
import java.util.Date
import kotlinx.coroutines.Deferred
import org.json.JSONObject

/**
 * The backend's operations as the view models, tasks and location listeners call them; each runs
 * one command and gives its result.
 */
interface Api {
    /** The host of the selected backend address. */
    fun domain(): String

    /**
     * This takes no idLogin, unlike the three account calls below. codeAppCustom is a Short, so a
     * caller holding an Int must fit it into -32768..32767.
     */
    fun loginAsync(login: String, password: String, deviceSerial: String, deviceDescription: String, codeAppCustom: Short, isCustom: Boolean): Deferred<BackendCommand.Result>
    fun logoffAsync(idLogin: Long): Deferred<BackendCommand.Result>
    fun changePasswordAsync(idLogin: Long, currentPassword: String, newPassword: String): Deferred<BackendCommand.Result>
    fun getCompanyDataAsync(idLogin: Long): Deferred<BackendCommand.Result>

    /**
     * One customer's events are keyed by customerCode; the all-clients call needs only the login.
     */
    fun getCustomerEventsAsync(idLogin: Long, customerCode: Int): Deferred<BackendCommand.Result>
    fun getEventsAllClientsAsync(idLogin: Long): Deferred<BackendCommand.Result>
    /**
     * The three panic calls share one parameter list. In BackendApi they build the same command
     * class and differ only in the BackendCommand event constant.
     */
    fun sendEventPanicAsync(idLogin: Long, customerCode: Int, latitude: Double, longitude: Double): Deferred<BackendCommand.Result>
    fun sendEventTimedPanicAsync(idLogin: Long, customerCode: Int, latitude: Double, longitude: Double): Deferred<BackendCommand.Result>
    fun sendEventTimedPanicCancelAsync(idLogin: Long, customerCode: Int, latitude: Double, longitude: Double): Deferred<BackendCommand.Result>
    /**
     * In BackendApi this and disableTestModeAsync both go through BCSendEvent with a fixed
     * constant.
     */
    fun sendEventAssistedEntryAsync(idLogin: Long, customerCode: Int): Deferred<BackendCommand.Result>
    /**
     * Here the caller chooses eventCode, unlike the calls above, whose events are fixed by
     * BackendApi.
     */
    fun sendEventCustomAsync(idLogin: Long, customerCode: Int, eventCode: Int): Deferred<BackendCommand.Result>
    /**
     * This call and answerEventAsync address one event by seven values: the customer's second
     * code, company and partition, the date and time, the set of event code, the event code and
     * eventIdentOcor. BackendApi passes them through unchanged, and eventDateTime may be null.
     */
    fun eventPicturesAsync(idLogin: Long, customerSecondCode: String, customerCompany: Short, customerPartition: String, eventDateTime: Date?, setOfEventCode: Short, eventCode: Short, eventIdentOcor: String): Deferred<BackendCommand.Result>
    /**
     * command comes first and is passed straight into the command object, so the caller picks
     * which answer command runs. Every other operation has its command fixed in BackendApi.
     */
    fun answerEventAsync(command: Int, idLogin: Long, customerSecondCode: String, customerCompany: Short, customerPartition: String, eventDateTime: Date?, setOfEventCode: Short, eventCode: Short, eventIdentOcor: String, text: String): Deferred<BackendCommand.Result>

    fun sendUserMessageAsync(idLogin: Long, customerCode: Int, text: String): Deferred<BackendCommand.Result>
    /**
     * hours is a Short, so the largest duration a caller can pass is 32767. disableTestModeAsync
     * takes no duration at all.
     */
    fun enableTestModeAsync(idLogin: Long, customerCode: Int, hours: Short): Deferred<BackendCommand.Result>
    fun disableTestModeAsync(idLogin: Long, customerCode: Int): Deferred<BackendCommand.Result>
    /**
     * lastMessageId is an Int passed through unchanged.
     */
    fun getPendingMessagesAsync(idLogin: Long, lastMessageId: Int): Deferred<BackendCommand.Result>
    /** batteryCharge and token are the customer and received message codes of a Customer message. */
    fun sendCoordinatesAsync(loginId: Long, messageType: BCSendCoordinates.CoordinateMessageType, batteryCharge: Int, token: Int, latitude: Double, longitude: Double): Deferred<BackendCommand.Result>

    /**
     * This needs only the login; the four survey calls after it also name the survey.
     */
    fun getPendingSurveysAsync(idLogin: Long): Deferred<BackendCommand.Result>
    /**
     * These four calls name a survey by the same three parameters in the same order: customerCode,
     * eventType and eventComplement.
     */
    fun getAllSurveyEventAsync(idLogin: Long, customerCode: Int, eventType: Short, eventComplement: Long): Deferred<BackendCommand.Result>
    fun getSurveyInfoAsync(idLogin: Long, customerCode: Int, eventType: Short, eventComplement: Long): Deferred<BackendCommand.Result>
    fun setCurrentSurveyAsync(idLogin: Long, customerCode: Int, eventType: Short, eventComplement: Long): Deferred<BackendCommand.Result>
    /**
     * photosCount, a Short, is sent with the conclusion text, the conclude flag and the position.
     * Photos themselves go one per call through saveSurveyPhotoAsync, keyed by photoId.
     */
    fun completeSurveyAsync(idLogin: Long, customerCode: Int, eventType: Short, eventComplement: Long, conclusionResult: String, photosCount: Short, conclude: Boolean, latitude: Double, longitude: Double): Deferred<BackendCommand.Result>
    /**
     * photoBase64 is sent as the text given; BackendApi does no encoding.
     */
    fun saveSurveyPhotoAsync(idLogin: Long, photoId: Long, photoBase64: String): Deferred<BackendCommand.Result>

    /**
     * Both list calls are keyed only by the login.
     */
    fun getAllServiceOrdersAsync(idLogin: Long): Deferred<BackendCommand.Result>
    fun getAllServiceOrdersFromUserAsync(idLogin: Long): Deferred<BackendCommand.Result>
    /**
     * The per-order reads take a serviceOrderCode; getAllReasonPendingExecutionAsync below does
     * not.
     */
    fun getServiceOrderCustomerAsync(idLogin: Long, serviceOrderCode: Int): Deferred<BackendCommand.Result>
    fun getServiceOrderProblemsAsync(idLogin: Long, serviceOrderCode: Int): Deferred<BackendCommand.Result>
    fun getServiceOrderNoteAsync(idLogin: Long, serviceOrderCode: Int): Deferred<BackendCommand.Result>
    fun getServiceOrderAuthorizeInfoAsync(idLogin: Long, serviceOrderCode: Int): Deferred<BackendCommand.Result>
    fun getAllReasonPendingExecutionAsync(idLogin: Long): Deferred<BackendCommand.Result>
    /**
     * The two service order updates take an org.json JSONObject, while the realty inserts and
     * updates take JSON as a String.
     */
    fun updateServiceOrderAsync(idLogin: Long, serviceOrderCode: Int, json: JSONObject): Deferred<BackendCommand.Result>
    fun updateServiceOrderAuthorizeAsync(idLogin: Long, serviceOrderCode: Int, json: JSONObject): Deferred<BackendCommand.Result>
    fun getAllServiceOrderPhotosAsync(idLogin: Long, serviceOrderCode: Int): Deferred<BackendCommand.Result>
    /**
     * The second argument here is one photo's id as a Long, not an order code;
     * getAllServiceOrderPhotosAsync lists photos by order code.
     */
    fun getServiceOrderPhotosAsync(idLogin: Long, photo: Long): Deferred<BackendCommand.Result>
    /**
     * date is non-null here, unlike eventDateTime in the event calls.
     */
    fun insertServiceOrderPhotosAsync(idLogin: Long, serviceOrderCode: Int, description: String, date: Date, photoBase64: String): Deferred<BackendCommand.Result>

    fun getAlarmsAllClientsAsync(idLogin: Long): Deferred<BackendCommand.Result>
    fun getAlarmCentralAsync(idLogin: Long, customerCode: Int, centralCode: Int): Deferred<BackendCommand.Result>
    /**
     * Arm and disarm take the same parameters, including the password and internalArm. BackendApi
     * sends both through one command class, told apart by SEND_ARM or SEND_DISARM.
     */
    fun sendArmAsync(idLogin: Long, customerCode: Int, centralCode: Int, partition: Int, password: String, internalArm: Boolean): Deferred<BackendCommand.Result>
    fun sendDisarmAsync(idLogin: Long, customerCode: Int, centralCode: Int, partition: Int, password: String, internalArm: Boolean): Deferred<BackendCommand.Result>
    /**
     * All chosen sectors travel in one String, and the isolate Boolean is sent with them in a
     * single command.
     */
    fun zoneIsolationAsync(idLogin: Long, customerCode: Int, centralCode: Int, password: String, isolate: Boolean, sectors: String): Deferred<BackendCommand.Result>
    fun getActivationStatusAsync(idLogin: Long, customerCode: Int): Deferred<BackendCommand.Result>
    /**
     * activationCode is an Int here but a Short in executeDigitalKeyActivationAsync.
     */
    fun executeActivationAsync(idLogin: Long, customerCode: Int, activationCode: Int): Deferred<BackendCommand.Result>
    fun getCameraAsync(idLogin: Long, customerCode: Int): Deferred<BackendCommand.Result>

    fun getBankSlipClientsAsync(idLogin: Long): Deferred<BackendCommand.Result>

    /**
     * The realty calls below take realtyCode right after idLogin. In BackendApi each one builds
     * BCRealtyCadastre with its own BackendCommand constant.
     */
    fun getRealtiesAllCustomersAsync(idLogin: Long): Deferred<BackendCommand.Result>
    fun getAllVehiclesAsync(idLogin: Long, realtyCode: Int): Deferred<BackendCommand.Result>
    fun getVehicleInfoAsync(idLogin: Long, realtyCode: Int, vehicleCode: Int): Deferred<BackendCommand.Result>
    /**
     * Inserts and updates carry the record as JSON text, while info, delete and photo calls carry
     * the record's code.
     */
    fun insertVehicleAsync(idLogin: Long, realtyCode: Int, json: String): Deferred<BackendCommand.Result>
    fun updateVehicleInfoAsync(idLogin: Long, realtyCode: Int, json: String): Deferred<BackendCommand.Result>
    fun deleteVehicleAsync(idLogin: Long, realtyCode: Int, vehicleCode: Int): Deferred<BackendCommand.Result>
    fun getAllVisitorsAsync(idLogin: Long, realtyCode: Int): Deferred<BackendCommand.Result>
    fun getVisitorInfoAsync(idLogin: Long, realtyCode: Int, visitorCode: Int): Deferred<BackendCommand.Result>
    fun insertVisitorAsync(idLogin: Long, realtyCode: Int, json: String): Deferred<BackendCommand.Result>
    fun updateVisitorInfoAsync(idLogin: Long, realtyCode: Int, json: String): Deferred<BackendCommand.Result>
    fun deleteVisitorAsync(idLogin: Long, realtyCode: Int, visitorCode: Int): Deferred<BackendCommand.Result>
    fun getVisitorPhotoAsync(idLogin: Long, realtyCode: Int, visitorCode: Int): Deferred<BackendCommand.Result>
    fun getAllDwellersAsync(idLogin: Long, realtyCode: Int): Deferred<BackendCommand.Result>
    fun getDwellerInfoAsync(idLogin: Long, realtyCode: Int, dwellerCode: Int): Deferred<BackendCommand.Result>
    fun insertDwellerAsync(idLogin: Long, realtyCode: Int, json: String): Deferred<BackendCommand.Result>
    fun updateDwellerInfoAsync(idLogin: Long, realtyCode: Int, json: String): Deferred<BackendCommand.Result>
    fun deleteDwellerAsync(idLogin: Long, realtyCode: Int, dwellerCode: Int): Deferred<BackendCommand.Result>
    fun getDwellerPhotoAsync(idLogin: Long, realtyCode: Int, dwellerCode: Int): Deferred<BackendCommand.Result>
    fun getAllServiceProvidersAsync(idLogin: Long, realtyCode: Int): Deferred<BackendCommand.Result>
    fun getServiceProviderInfoAsync(idLogin: Long, realtyCode: Int, serviceProviderCode: Int): Deferred<BackendCommand.Result>
    fun insertServiceProviderAsync(idLogin: Long, realtyCode: Int, json: String): Deferred<BackendCommand.Result>
    fun updateServiceProviderInfoAsync(idLogin: Long, realtyCode: Int, json: String): Deferred<BackendCommand.Result>
    fun deleteServiceProviderAsync(idLogin: Long, realtyCode: Int, serviceProviderCode: Int): Deferred<BackendCommand.Result>
    fun getServiceProviderPhotoAsync(idLogin: Long, realtyCode: Int, serviceProviderCode: Int): Deferred<BackendCommand.Result>
    /**
     * document, a String, takes the place that other realty calls give to a record code.
     */
    fun getAllPeopleAsync(idLogin: Long, realtyCode: Int, document: String): Deferred<BackendCommand.Result>
    fun getPeoplePhotoAsync(idLogin: Long, realtyCode: Int, peopleCode: Int): Deferred<BackendCommand.Result>
    fun getAllPartiesAsync(idLogin: Long, realtyCode: Int): Deferred<BackendCommand.Result>
    fun getPartyInfoAsync(idLogin: Long, realtyCode: Int, partyCode: Int): Deferred<BackendCommand.Result>
    fun insertPartyAsync(idLogin: Long, realtyCode: Int, json: String): Deferred<BackendCommand.Result>
    fun updatePartyInfoAsync(idLogin: Long, realtyCode: Int, json: String): Deferred<BackendCommand.Result>
    fun deletePartyAsync(idLogin: Long, realtyCode: Int, partyCode: Int): Deferred<BackendCommand.Result>
    fun getCommonAreasAsync(idLogin: Long, realtyCode: Int): Deferred<BackendCommand.Result>
    /**
     * The QR code calls take an equipmentCode, except cancelQrCodeAsync, which takes the qrCode
     * itself.
     */
    fun getValidQrCodeAsync(idLogin: Long, realtyCode: Int, equipmentCode: Int): Deferred<BackendCommand.Result>
    fun getAllQrCodesAsync(idLogin: Long, realtyCode: Int, equipmentCode: Int): Deferred<BackendCommand.Result>
    fun createQrCodeAsync(idLogin: Long, realtyCode: Int, equipmentCode: Int): Deferred<BackendCommand.Result>
    fun cancelQrCodeAsync(idLogin: Long, realtyCode: Int, qrCode: Int): Deferred<BackendCommand.Result>
    fun getAllTicketsAsync(idLogin: Long, realtyCode: Int): Deferred<BackendCommand.Result>
    fun getTicketInfoAsync(idLogin: Long, realtyCode: Int, ticketCode: Int): Deferred<BackendCommand.Result>
    fun insertTicketAsync(idLogin: Long, realtyCode: Int, json: String): Deferred<BackendCommand.Result>
    fun updateTicketInfoAsync(idLogin: Long, realtyCode: Int, json: String): Deferred<BackendCommand.Result>
    fun deleteTicketAsync(idLogin: Long, realtyCode: Int, ticketCode: Int): Deferred<BackendCommand.Result>

    /**
     * Digital key calls are keyed by digitalKeyCode rather than by a customer or realty code.
     */
    fun getDigitalKeyAllCustomersAsync(idLogin: Long): Deferred<BackendCommand.Result>
    fun getDigitalKeyActivationsAsync(idLogin: Long, digitalKeyCode: Int): Deferred<BackendCommand.Result>
    fun executeDigitalKeyActivationAsync(idLogin: Long, digitalKeyCode: Int, activationCode: Short): Deferred<BackendCommand.Result>
}
