/*
 * Holds a person's four name parts as a mutable value that compares and hashes by all four fields
 * and can be passed through Android Parcels. writeToParcel and the Parcel constructor must stay in
 * step: three strings, a presence byte, then the previous surname only when present. The companion
 * creator sends unparceling to that constructor.
 */
package ru.gardetra.sbis.profiles.generated

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Person name
 */
@Keep
class PersonName(
    /**
     * Last name (family name)
     */
    var last: String,

    /**
     * First name (given name)
     */
    var first: String,

    /**
     * Patronymic (middle name)
     */
    var patronymic: String,

    /**
     * Previous surname (maiden name)
     */
    var previousSurname: String?
) : Parcelable {

    /**
     * Fields are var, so changing one after the object is put in a hash set or map key breaks
     * lookup.
     */
    override fun equals(other: Any?) : Boolean {
        return other is PersonName &&
                (last == other.last) &&
                (first == other.first) &&
                (patronymic == other.patronymic) &&
                (previousSurname == other.previousSurname)
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + (last.hashCode())
        result = 31 * result + (first.hashCode())
        result = 31 * result + (patronymic.hashCode())
        // A null previous surname adds 0 to the hash.
        result = 31 * result + (previousSurname?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PersonName{" +
            "last=" + last +
            ",first=" + first +
            ",patronymic=" + patronymic +
            ",previousSurname=" + previousSurname +
        "}"
    }

    constructor() : this("", "", "", null)

    /**
     * Reads in write order; the !! calls throw if a string slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readByte() == 0.toByte()) null else parcel.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.last)
        dest.writeString(this.first)
        dest.writeString(this.patronymic)
        dest.writeByte(if (this.previousSurname == null) 0.toByte() else 1.toByte())
        this.previousSurname?.let { dest.writeString(it) }
    }

    companion object Parceler : Parcelable.Creator<PersonName> {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonName> = this

        override fun createFromParcel(parcel: Parcel): PersonName {
            return PersonName(parcel)
        }

        override fun newArray(size: Int): Array<PersonName?> {
            return arrayOfNulls(size)
        }
    }
}
