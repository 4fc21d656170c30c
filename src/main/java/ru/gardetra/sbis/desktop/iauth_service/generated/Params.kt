/*
 * Parcelable pair of optional flags, withLogout and autoSwitch, where null means the flag was not
 * given; equality and hashing cover both flags, and the companion Parceler rebuilds instances from
 * a Parcel.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class Params
constructor(
        var withLogout: Boolean? = null,
        var autoSwitch: Boolean? = null
) : Parcelable {

    // Each nullable flag is stored as a presence byte followed by the value byte
    constructor(parcel: Parcel) : this(
            if (parcel.readByte() == 0.toByte()) null else parcel.readByte() != 0.toByte(),
            if (parcel.readByte() != 0.toByte()) parcel.readByte() != 0.toByte() else null
    )

    // Null matches only null here, so a flag left unset never equals one set to false.
    override fun equals(other: Any?): Boolean {
        if (other !is Params) return false
        return withLogout == other.withLogout && autoSwitch == other.autoSwitch
    }

    // Uses the same two fields as equals; with both flags null the result is 31*(31*17+0)+0 =
    // 16337.
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + (withLogout?.hashCode() ?: 0)
        result = 31 * result + (autoSwitch?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringBuilder()
                .append("Params{")
                .append("withLogout=").append(withLogout)
                .append(',')
                .append("autoSwitch=").append(autoSwitch)
                .append('}')
                .toString()
    }

    // Reads withLogout first, then autoSwitch, and reads a value byte only when the flag's
    // presence byte is non-zero.
    companion object Parceler : Parcelable.Creator<Params> {
        override fun createFromParcel(parcel: Parcel): Params {
            return Params(parcel)
        }

        /**
         * Array slots start as null, as Parcelable.Creator callers expect.
         */
        override fun newArray(size: Int): Array<Params?> {
            return arrayOfNulls(size)
        }
    }
}
