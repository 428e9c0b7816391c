/*
 * Stores one backend host and port as a Room table row, with the result of its last check, when it
 * last connected and how it was set up. It is also Parcelable: writeToParcel writes the fields in
 * a fixed order, with a 0/1 flag ahead of the nullable id and status, and createFromParcel reads
 * them back in that same order.
 */
package com.dorreto.monimobile.model.backendaddress

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorreto.monimobile.model.base.Model
import java.util.Date

// Address of the backend
@Entity(tableName = BackendAddress.TABLE_NAME)
data class BackendAddress(@PrimaryKey(autoGenerate = true) var id: Int? = null,
                          var address : String = "",
                          var port: Int = 0,
                          var status: Status? = null,
                          var lastConnection: Date? = null,
                          var configuredBy: ConfiguredBy = ConfiguredBy.User) : Model(), Parcelable
{
    enum class ConfiguredBy
    {
        User,
        QrCode,
        Xml
    }

    enum class Status
    {
        NotChecked,
        Success,
        Fail
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // id
        if (id == null) {
            // 0 marks a null id and 1 is followed by the value, so the reader checks the flag
            // before reading any int for the id.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!.toInt())
        }

        // address
        parcel.writeString(address)

        // port
        parcel.writeInt(port)

        // status
        if(status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The status travels by its constant name and is rebuilt with Status.valueOf, which
            // throws if the name matches no constant.
            parcel.writeString(status!!.name)
        }

        // last connection
        parcel.writeSerializable(lastConnection)

        // configured by
        parcel.writeString(configuredBy.name)
    }

    companion object CREATOR : Parcelable.Creator<BackendAddress> {
        const val TABLE_NAME = "BACKEND_ADDRESS"

        override fun createFromParcel(parcel: Parcel): BackendAddress {
            // The arguments are read in the order writeToParcel wrote them, and swapping any two
            // reads would shift every later field.
            return BackendAddress(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else Status.valueOf(parcel.readString()),
                parcel.readSerializable() as Date?,
                ConfiguredBy.valueOf(parcel.readString()))
        }

        override fun newArray(size: Int): Array<BackendAddress?> {
            return arrayOfNulls(size)
        }
    }
}
