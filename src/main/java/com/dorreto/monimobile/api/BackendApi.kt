/*
 * Implements Api with no state of its own. Every operation builds a new command object from its
 * arguments, calls executeAsync and returns that Deferred at once. Several operations share one
 * command class and differ only by a BackendCommand constant: the three panic calls, arm and
 * disarm, assisted entry and disabling test mode, and every single-realty operation through
 * BCRealtyCadastre. domain reads the shared BackendCommunication.globalAddress at each call, so it
 * follows whatever address is selected there.
 */
package com.dorreto.monimobile.api

import com.dorreto.monimobile.command.*
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.communication.BackendCommunication
import java.util.Date
import org.json.JSONObject

/**
 * The program's Api: each method runs its command against the backend address list.
 */
class BackendApi : Api {
    /**
     * Returns empty text when no address is selected or the selected one has no address. The value
     * is read on every call and never cached.
     */
    override fun domain(): String = BackendCommunication.globalAddress.selectedAddress?.address ?: ""

    /**
     * This is the one command here built without a login id; its six arguments keep Api's order.
     */
    override fun loginAsync(login: String, password: String, deviceSerial: String, deviceDescription: String, codeAppCustom: Short, isCustom: Boolean) =
        BCLogin(login, password, deviceSerial, deviceDescription, codeAppCustom, isCustom).executeAsync()
    override fun logoffAsync(idLogin: Long) = BCLogoff(idLogin).executeAsync()
    override fun changePasswordAsync(idLogin: Long, currentPassword: String, newPassword: String) =
        BCChangePassword(idLogin, currentPassword, newPassword).executeAsync()
    override fun getCompanyDataAsync(idLogin: Long) = BCGetCompanyData(idLogin).executeAsync()

    /**
     * BCGetCustomerEvents, BCSendEventPanic, BCSendEvent and BCSendCoordinates are the only
     * classes here built with a leading null, and every call in this class passes null there.
     */
    override fun getCustomerEventsAsync(idLogin: Long, customerCode: Int) = BCGetCustomerEvents(null, idLogin, customerCode).executeAsync()
    override fun getEventsAllClientsAsync(idLogin: Long) = BCGetEventsAllClients(idLogin).executeAsync()
    /**
     * One command class serves three events: EVENT_PANIC here, and EVENT_TIMED_PANIC and
     * EVENT_TIMED_PANIC_CANCEL below. In each case the constant is placed after idLogin.
     */
    override fun sendEventPanicAsync(idLogin: Long, customerCode: Int, latitude: Double, longitude: Double) =
        BCSendEventPanic(null, idLogin, BackendCommand.EVENT_PANIC, customerCode, latitude, longitude).executeAsync()
    override fun sendEventTimedPanicAsync(idLogin: Long, customerCode: Int, latitude: Double, longitude: Double) =
        BCSendEventPanic(null, idLogin, BackendCommand.EVENT_TIMED_PANIC, customerCode, latitude, longitude).executeAsync()
    override fun sendEventTimedPanicCancelAsync(idLogin: Long, customerCode: Int, latitude: Double, longitude: Double) =
        BCSendEventPanic(null, idLogin, BackendCommand.EVENT_TIMED_PANIC_CANCEL, customerCode, latitude, longitude).executeAsync()
    /**
     * BCSendEvent takes its constant before idLogin, while BCSendEventPanic takes it after. A new
     * call must follow its own class's argument order.
     */
    override fun sendEventAssistedEntryAsync(idLogin: Long, customerCode: Int) =
        BCSendEvent(null, BackendCommand.EVENT_ASSISTED_ENTRY, idLogin, customerCode).executeAsync()
    /**
     * The event code comes from the caller, whereas the calls above fix theirs.
     */
    override fun sendEventCustomAsync(idLogin: Long, customerCode: Int, eventCode: Int) = BCSendEventCustom(idLogin, customerCode, eventCode).executeAsync()
    /**
     * All eight arguments pass through in Api's order, including a null eventDateTime.
     */
    override fun eventPicturesAsync(idLogin: Long, customerSecondCode: String, customerCompany: Short, customerPartition: String, eventDateTime: Date?, setOfEventCode: Short, eventCode: Short, eventIdentOcor: String) =
        BCGetEventPicture(idLogin, customerSecondCode, customerCompany, customerPartition, eventDateTime, setOfEventCode, eventCode, eventIdentOcor).executeAsync()
    /**
     * The caller's command code goes unchanged into BCAnswerEvent's first place, so one method
     * serves whichever answer command the caller names.
     */
    override fun answerEventAsync(command: Int, idLogin: Long, customerSecondCode: String, customerCompany: Short, customerPartition: String, eventDateTime: Date?, setOfEventCode: Short, eventCode: Short, eventIdentOcor: String, text: String) =
        BCAnswerEvent(command, idLogin, customerSecondCode, customerCompany, customerPartition, eventDateTime, setOfEventCode, eventCode, eventIdentOcor, text).executeAsync()

    override fun sendUserMessageAsync(idLogin: Long, customerCode: Int, text: String) = BCSendUserMessage(idLogin, customerCode, text).executeAsync()
    /**
     * Enabling has its own command class that carries the hours. Disabling, below, reuses
     * BCSendEvent with DISABLE_TEST_MODE and no duration.
     */
    override fun enableTestModeAsync(idLogin: Long, customerCode: Int, hours: Short) = BCEnableTestMode(idLogin, customerCode, hours).executeAsync()
    override fun disableTestModeAsync(idLogin: Long, customerCode: Int) =
        BCSendEvent(null, BackendCommand.DISABLE_TEST_MODE, idLogin, customerCode).executeAsync()
    override fun getPendingMessagesAsync(idLogin: Long, lastMessageId: Int) = BCGetPendingMessages(idLogin, lastMessageId).executeAsync()
    /**
     * messageType is BCSendCoordinates' own nested enum and is passed with batteryCharge and token
     * as given.
     */
    override fun sendCoordinatesAsync(loginId: Long, messageType: BCSendCoordinates.CoordinateMessageType, batteryCharge: Int, token: Int, latitude: Double, longitude: Double) =
        BCSendCoordinates(null, loginId, messageType, batteryCharge, token, latitude, longitude).executeAsync()

    /**
     * The four survey calls after this one pass customerCode, eventType and eventComplement to
     * their commands in that order.
     */
    override fun getPendingSurveysAsync(idLogin: Long) = BCGetPendingSurveys(idLogin).executeAsync()
    override fun getAllSurveyEventAsync(idLogin: Long, customerCode: Int, eventType: Short, eventComplement: Long) =
        BCGetAllSurveyEvent(idLogin, customerCode, eventType, eventComplement).executeAsync()
    override fun getSurveyInfoAsync(idLogin: Long, customerCode: Int, eventType: Short, eventComplement: Long) =
        BCGetSurveyInfo(idLogin, customerCode, eventType, eventComplement).executeAsync()
    override fun setCurrentSurveyAsync(idLogin: Long, customerCode: Int, eventType: Short, eventComplement: Long) =
        BCSetCurrentSurvey(idLogin, customerCode, eventType, eventComplement).executeAsync()
    override fun completeSurveyAsync(idLogin: Long, customerCode: Int, eventType: Short, eventComplement: Long, conclusionResult: String, photosCount: Short, conclude: Boolean, latitude: Double, longitude: Double) =
        BCCompleteSurvey(idLogin, customerCode, eventType, eventComplement, conclusionResult, photosCount, conclude, latitude, longitude).executeAsync()
    /**
     * photoBase64 is handed on unchanged, with no encoding or size check here.
     */
    override fun saveSurveyPhotoAsync(idLogin: Long, photoId: Long, photoBase64: String) = BCSaveSurveyPhoto(idLogin, photoId, photoBase64).executeAsync()

    /**
     * Each service order operation has its own command class, so none of them needs a constant.
     */
    override fun getAllServiceOrdersAsync(idLogin: Long) = BCGetAllServiceOrders(idLogin).executeAsync()
    override fun getAllServiceOrdersFromUserAsync(idLogin: Long) = BCGetAllServiceOrdersFromUser(idLogin).executeAsync()
    override fun getServiceOrderCustomerAsync(idLogin: Long, serviceOrderCode: Int) = BCGetServiceOrderCustomer(idLogin, serviceOrderCode).executeAsync()
    override fun getServiceOrderProblemsAsync(idLogin: Long, serviceOrderCode: Int) = BCGetServiceOrderProblems(idLogin, serviceOrderCode).executeAsync()
    override fun getServiceOrderNoteAsync(idLogin: Long, serviceOrderCode: Int) = BCGetServiceOrderNote(idLogin, serviceOrderCode).executeAsync()
    override fun getServiceOrderAuthorizeInfoAsync(idLogin: Long, serviceOrderCode: Int) = BCGetServiceOrderAuthorizeInfo(idLogin, serviceOrderCode).executeAsync()
    override fun getAllReasonPendingExecutionAsync(idLogin: Long) = BCGetAllReasonPendingExecution(idLogin).executeAsync()
    /**
     * The JSONObject is handed on as it is; the caller sets all its fields.
     */
    override fun updateServiceOrderAsync(idLogin: Long, serviceOrderCode: Int, json: JSONObject) = BCUpdateServiceOrder(idLogin, serviceOrderCode, json).executeAsync()
    override fun updateServiceOrderAuthorizeAsync(idLogin: Long, serviceOrderCode: Int, json: JSONObject) =
        BCUpdateServiceOrderAuthorize(idLogin, serviceOrderCode, json).executeAsync()
    override fun getAllServiceOrderPhotosAsync(idLogin: Long, serviceOrderCode: Int) = BCGetAllServiceOrderPhotos(idLogin, serviceOrderCode).executeAsync()
    /**
     * photo is a single photo's id as a Long, not a service order code.
     */
    override fun getServiceOrderPhotosAsync(idLogin: Long, photo: Long) = BCGetServiceOrderPhotos(idLogin, photo).executeAsync()
    override fun insertServiceOrderPhotosAsync(idLogin: Long, serviceOrderCode: Int, description: String, date: Date, photoBase64: String) =
        BCInsertServiceOrderPhoto(idLogin, serviceOrderCode, description, date, photoBase64).executeAsync()

    override fun getAlarmsAllClientsAsync(idLogin: Long) = BCGetAlarmsAllClients(idLogin).executeAsync()
    override fun getAlarmCentralAsync(idLogin: Long, customerCode: Int, centralCode: Int) = BCGetAlarmCentral(idLogin, customerCode, centralCode).executeAsync()
    /**
     * Arm and disarm share BCSendArmDisarm, told apart by SEND_ARM or SEND_DISARM in its first
     * place. password and internalArm pass through unchanged.
     */
    override fun sendArmAsync(idLogin: Long, customerCode: Int, centralCode: Int, partition: Int, password: String, internalArm: Boolean) =
        BCSendArmDisarm(BackendCommand.SEND_ARM, idLogin, customerCode, centralCode, partition, password, internalArm).executeAsync()
    override fun sendDisarmAsync(idLogin: Long, customerCode: Int, centralCode: Int, partition: Int, password: String, internalArm: Boolean) =
        BCSendArmDisarm(BackendCommand.SEND_DISARM, idLogin, customerCode, centralCode, partition, password, internalArm).executeAsync()
    /**
     * The sectors String and the isolate flag pass through, so one call covers every sector
     * listed.
     */
    override fun zoneIsolationAsync(idLogin: Long, customerCode: Int, centralCode: Int, password: String, isolate: Boolean, sectors: String) =
        BCZoneIsolation(idLogin, customerCode, centralCode, password, isolate, sectors).executeAsync()
    override fun getActivationStatusAsync(idLogin: Long, customerCode: Int) = BCActivationStatus(idLogin, customerCode).executeAsync()
    /**
     * activationCode stays an Int here, while the digital key activation below takes a Short.
     */
    override fun executeActivationAsync(idLogin: Long, customerCode: Int, activationCode: Int) =
        BCActivationExecution(idLogin, customerCode, activationCode).executeAsync()
    override fun getCameraAsync(idLogin: Long, customerCode: Int) = BCGetCamera(idLogin, customerCode).executeAsync()

    override fun getBankSlipClientsAsync(idLogin: Long) = BCGetBankSlipClients(idLogin).executeAsync()

    /**
     * Listing realties has its own class. Every call after it that targets a single realty goes
     * through BCRealtyCadastre.
     */
    override fun getRealtiesAllCustomersAsync(idLogin: Long) = BCGetRealtiesAllCustomers(idLogin).executeAsync()
    /**
     * BCRealtyCadastre is built from the constant, idLogin and realtyCode, plus an optional fourth
     * value. List calls pass nothing more; info, delete, photo and QR calls pass an Int code;
     * inserts and updates pass a JSON String.
     */
    override fun getAllVehiclesAsync(idLogin: Long, realtyCode: Int) = BCRealtyCadastre(BackendCommand.GET_ALL_VEHICLES, idLogin, realtyCode).executeAsync()
    override fun getVehicleInfoAsync(idLogin: Long, realtyCode: Int, vehicleCode: Int) =
        BCRealtyCadastre(BackendCommand.GET_VEHICLE_INFO, idLogin, realtyCode, vehicleCode).executeAsync()
    /**
     * The JSON text is passed as received, so the caller serializes the record.
     */
    override fun insertVehicleAsync(idLogin: Long, realtyCode: Int, json: String) = BCRealtyCadastre(BackendCommand.INSERT_VEHICLE, idLogin, realtyCode, json).executeAsync()
    override fun updateVehicleInfoAsync(idLogin: Long, realtyCode: Int, json: String) =
        BCRealtyCadastre(BackendCommand.UPDATE_VEHICLE_INFO, idLogin, realtyCode, json).executeAsync()
    override fun deleteVehicleAsync(idLogin: Long, realtyCode: Int, vehicleCode: Int) =
        BCRealtyCadastre(BackendCommand.DELETE_VEHICLE, idLogin, realtyCode, vehicleCode).executeAsync()
    override fun getAllVisitorsAsync(idLogin: Long, realtyCode: Int) = BCRealtyCadastre(BackendCommand.GET_ALL_VISITORS, idLogin, realtyCode).executeAsync()
    override fun getVisitorInfoAsync(idLogin: Long, realtyCode: Int, visitorCode: Int) =
        BCRealtyCadastre(BackendCommand.GET_VISITOR_INFO, idLogin, realtyCode, visitorCode).executeAsync()
    override fun insertVisitorAsync(idLogin: Long, realtyCode: Int, json: String) = BCRealtyCadastre(BackendCommand.INSERT_VISITOR, idLogin, realtyCode, json).executeAsync()
    override fun updateVisitorInfoAsync(idLogin: Long, realtyCode: Int, json: String) =
        BCRealtyCadastre(BackendCommand.UPDATE_VISITOR_INFO, idLogin, realtyCode, json).executeAsync()
    override fun deleteVisitorAsync(idLogin: Long, realtyCode: Int, visitorCode: Int) =
        BCRealtyCadastre(BackendCommand.DELETE_VISITOR, idLogin, realtyCode, visitorCode).executeAsync()
    override fun getVisitorPhotoAsync(idLogin: Long, realtyCode: Int, visitorCode: Int) =
        BCRealtyCadastre(BackendCommand.GET_VISITOR_PHOTO, idLogin, realtyCode, visitorCode).executeAsync()
    /**
     * Constant names do not always match the method names: dwellers use GET_ALL_DWELLER, parties
     * GET_ALL_REALTY_PARTY, tickets GET_ALL_TICKET and common areas GET_CUSTOMER_COMMON_AREAS.
     */
    override fun getAllDwellersAsync(idLogin: Long, realtyCode: Int) = BCRealtyCadastre(BackendCommand.GET_ALL_DWELLER, idLogin, realtyCode).executeAsync()
    override fun getDwellerInfoAsync(idLogin: Long, realtyCode: Int, dwellerCode: Int) =
        BCRealtyCadastre(BackendCommand.GET_DWELLER_INFO, idLogin, realtyCode, dwellerCode).executeAsync()
    override fun insertDwellerAsync(idLogin: Long, realtyCode: Int, json: String) =
        BCRealtyCadastre(BackendCommand.INSERT_DWELLER, idLogin, realtyCode, json).executeAsync()
    override fun updateDwellerInfoAsync(idLogin: Long, realtyCode: Int, json: String) =
        BCRealtyCadastre(BackendCommand.UPDATE_DWELLER_INFO, idLogin, realtyCode, json).executeAsync()
    override fun deleteDwellerAsync(idLogin: Long, realtyCode: Int, dwellerCode: Int) =
        BCRealtyCadastre(BackendCommand.DELETE_DWELLER, idLogin, realtyCode, dwellerCode).executeAsync()
    override fun getDwellerPhotoAsync(idLogin: Long, realtyCode: Int, dwellerCode: Int) =
        BCRealtyCadastre(BackendCommand.GET_DWELLER_PHOTO, idLogin, realtyCode, dwellerCode).executeAsync()
    override fun getAllServiceProvidersAsync(idLogin: Long, realtyCode: Int) = BCRealtyCadastre(BackendCommand.GET_ALL_SERVICE_PROVIDERS, idLogin, realtyCode).executeAsync()
    override fun getServiceProviderInfoAsync(idLogin: Long, realtyCode: Int, serviceProviderCode: Int) =
        BCRealtyCadastre(BackendCommand.GET_SERVICE_PROVIDER_INFO, idLogin, realtyCode, serviceProviderCode).executeAsync()
    override fun insertServiceProviderAsync(idLogin: Long, realtyCode: Int, json: String) =
        BCRealtyCadastre(BackendCommand.INSERT_SERVICE_PROVIDER, idLogin, realtyCode, json).executeAsync()
    override fun updateServiceProviderInfoAsync(idLogin: Long, realtyCode: Int, json: String) =
        BCRealtyCadastre(BackendCommand.UPDATE_SERVICE_PROVIDER_INFO, idLogin, realtyCode, json).executeAsync()
    override fun deleteServiceProviderAsync(idLogin: Long, realtyCode: Int, serviceProviderCode: Int) =
        BCRealtyCadastre(BackendCommand.DELETE_SERVICE_PROVIDER, idLogin, realtyCode, serviceProviderCode).executeAsync()
    override fun getServiceProviderPhotoAsync(idLogin: Long, realtyCode: Int, serviceProviderCode: Int) =
        BCRealtyCadastre(BackendCommand.GET_SERVICE_PROVIDER_PHOTO, idLogin, realtyCode, serviceProviderCode).executeAsync()
    /**
     * The document String goes in the fourth place, which other calls fill with a code or JSON.
     */
    override fun getAllPeopleAsync(idLogin: Long, realtyCode: Int, document: String) =
        BCRealtyCadastre(BackendCommand.GET_ALL_PEOPLE, idLogin, realtyCode, document).executeAsync()
    override fun getPeoplePhotoAsync(idLogin: Long, realtyCode: Int, peopleCode: Int) =
        BCRealtyCadastre(BackendCommand.GET_PEOPLE_PHOTO, idLogin, realtyCode, peopleCode).executeAsync()
    override fun getAllPartiesAsync(idLogin: Long, realtyCode: Int) = BCRealtyCadastre(BackendCommand.GET_ALL_REALTY_PARTY, idLogin, realtyCode).executeAsync()
    override fun getPartyInfoAsync(idLogin: Long, realtyCode: Int, partyCode: Int) =
        BCRealtyCadastre(BackendCommand.GET_PARTY_INFO, idLogin, realtyCode, partyCode).executeAsync()
    override fun insertPartyAsync(idLogin: Long, realtyCode: Int, json: String) = BCRealtyCadastre(BackendCommand.INSERT_PARTY, idLogin, realtyCode, json).executeAsync()
    override fun updatePartyInfoAsync(idLogin: Long, realtyCode: Int, json: String) =
        BCRealtyCadastre(BackendCommand.UPDATE_PARTY_INFO, idLogin, realtyCode, json).executeAsync()
    override fun deletePartyAsync(idLogin: Long, realtyCode: Int, partyCode: Int) =
        BCRealtyCadastre(BackendCommand.DELETE_PARTY, idLogin, realtyCode, partyCode).executeAsync()
    /**
     * Like the list calls, this takes only the realty.
     */
    override fun getCommonAreasAsync(idLogin: Long, realtyCode: Int) =
        BCRealtyCadastre(BackendCommand.GET_CUSTOMER_COMMON_AREAS, idLogin, realtyCode).executeAsync()
    /**
     * The valid, all and create QR calls pass equipmentCode in the fourth place.
     */
    override fun getValidQrCodeAsync(idLogin: Long, realtyCode: Int, equipmentCode: Int) =
        BCRealtyCadastre(BackendCommand.GET_RESIDENT_VALID_QRCODE, idLogin, realtyCode, equipmentCode).executeAsync()
    override fun getAllQrCodesAsync(idLogin: Long, realtyCode: Int, equipmentCode: Int) =
        BCRealtyCadastre(BackendCommand.GET_RESIDENT_ALL_QRCODES, idLogin, realtyCode, equipmentCode).executeAsync()
    override fun createQrCodeAsync(idLogin: Long, realtyCode: Int, equipmentCode: Int) =
        BCRealtyCadastre(BackendCommand.CREATE_RESIDENT_QRCODE, idLogin, realtyCode, equipmentCode).executeAsync()
    /**
     * Here the qrCode fills the fourth place that the three QR calls above give to equipmentCode.
     */
    override fun cancelQrCodeAsync(idLogin: Long, realtyCode: Int, qrCode: Int) =
        BCRealtyCadastre(BackendCommand.CANCEL_RESIDENT_QRCODE, idLogin, realtyCode, qrCode).executeAsync()
    override fun getAllTicketsAsync(idLogin: Long, realtyCode: Int) = BCRealtyCadastre(BackendCommand.GET_ALL_TICKET, idLogin, realtyCode).executeAsync()
    override fun getTicketInfoAsync(idLogin: Long, realtyCode: Int, ticketCode: Int) =
        BCRealtyCadastre(BackendCommand.GET_TICKET_INFO, idLogin, realtyCode, ticketCode).executeAsync()
    override fun insertTicketAsync(idLogin: Long, realtyCode: Int, json: String) = BCRealtyCadastre(BackendCommand.INSERT_TICKET, idLogin, realtyCode, json).executeAsync()
    override fun updateTicketInfoAsync(idLogin: Long, realtyCode: Int, json: String) =
        BCRealtyCadastre(BackendCommand.UPDATE_TICKET_INFO, idLogin, realtyCode, json).executeAsync()
    override fun deleteTicketAsync(idLogin: Long, realtyCode: Int, ticketCode: Int) =
        BCRealtyCadastre(BackendCommand.DELETE_TICKET, idLogin, realtyCode, ticketCode).executeAsync()

    /**
     * Digital key operations use three command classes of their own and no constant.
     */
    override fun getDigitalKeyAllCustomersAsync(idLogin: Long) = BCGetDigitalKeyAllCustomers(idLogin).executeAsync()
    override fun getDigitalKeyActivationsAsync(idLogin: Long, digitalKeyCode: Int) = BCGetDigitalKeyActivations(idLogin, digitalKeyCode).executeAsync()
    /**
     * activationCode keeps Api's Short type all the way to the command.
     */
    override fun executeDigitalKeyActivationAsync(idLogin: Long, digitalKeyCode: Int, activationCode: Short) =
        BCDigitalKeyActivationExecution(idLogin, digitalKeyCode, activationCode).executeAsync()
}
