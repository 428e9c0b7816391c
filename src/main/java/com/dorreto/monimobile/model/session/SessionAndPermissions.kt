/*
 * Pairs one Session with the Permission rows whose sessionId equals the session's id, as Room
 * loads them through @Relation, and answers permission checks on that list. The secondary
 * constructor builds a Session with a null id and an empty permission list, so every check on such
 * an object returns false. isCommonUser holds when any of twelve listed types is present, the four
 * event types among them.
 */
package com.dorreto.monimobile.model.session

import androidx.room.Embedded
import androidx.room.Relation
import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.permission.Permission
import java.util.Date

/**
 * In the secondary constructor, mobileUserCode defaults to 0, whereas a Session built directly
 * defaults it to null.
 */
data class SessionAndPermissions(
    @Embedded val session: Session,
    @Relation(parentColumn = "id", entityColumn = "sessionId")
    val permissions: List<Permission>
) : Model() {

    // constructor:  Constructores secundarios
    constructor(
        idLogin: Long? = null,
        name: String = "",
        login: String = "",
        lastAccess: Date? = null,
        automaticLogin: Boolean = false,
        customerPrimaryKey: Int? = null,
        customerType: Int? = null,
        settings: String = "",
        identification: String = "",
        mobileUserCode: Int = 0,
    ) : this(
        Session(
            null,
            idLogin,
            name,
            login,
            lastAccess,
            automaticLogin,
            customerPrimaryKey,
            customerType,
            settings,
            identification,
            mobileUserCode
        ),
        mutableListOf()
    )

    /**
     * True when at least one permission has exactly the given type. An empty list gives false.
     */
    fun hasPermission(
        type: Permission.Type
    ) = permissions.firstOrNull {
        it.type == type
    } != null

    /**
     * Verifica si el usuario tiene permisos para crear eventos.
     */
    fun hasPermissionForEvent() = permissions.isNotEmpty() && permissions.firstOrNull {
        // Succeeds as soon as any permission matches one of the four event types. Other permission
        // types are ignored here.
        it.type in listOf(
            Permission.Type.EventSendPanic,
            Permission.Type.EventSendPanicTemp,
            Permission.Type.EventAssistedEntry,
            Permission.Type.EventCustom
        )
    } != null

    /**
     * Verificar si se está logueando el usuario común
     */
    fun isCommonUser() = arrayListOf(
        Permission.Type.ArmDisarmAlarm,
        Permission.Type.ExecuteActivations,
        Permission.Type.ViewCameras,
        Permission.Type.BankSlip,
        Permission.Type.GenerateQrCode,
        Permission.Type.RealtyAccess,
        Permission.Type.UseDigitalKeys,
        Permission.Type.ViewParties,
        // Eventos
        Permission.Type.EventSendPanic,
        Permission.Type.EventSendPanicTemp,
        Permission.Type.EventAssistedEntry,
        Permission.Type.EventCustom
    ).any { hasPermission(it) }
}
