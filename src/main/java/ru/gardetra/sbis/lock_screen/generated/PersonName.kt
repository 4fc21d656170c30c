/*
 * Holds a person's last, first and patronymic names as a parcelable value compared field by field.
 * equals and hashCode use the same three fields, so equal names always hash alike. The Parcel
 * constructor, reached through Parceler, rebuilds an instance from a parcel.
 */
package ru.gardetra.sbis.lock_screen.generated

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
class PersonName(
    /**
     * Фамилия
     */
    var last: String,

    /**
     * Имя
     */
    var first: String,

    /**
     * Отчество
     */
    var patronymic: String
) : Parcelable {

    /**
     * The no-argument form fills all three fields with empty strings.
     */
    constructor() : this("", "", "")

    override fun equals(other: Any?): Boolean {
        if (other is PersonName) {
            return this.last == other.last &&
                    this.first == other.first &&
                    this.patronymic == other.patronymic
        }
        return false
    }

    override fun hashCode(): Int {
        var result = 17
        // With all three fields empty the result is 17*31*31*31 = 506447, since an empty string
        // hashes to 0.
        result = 31 * result + last.hashCode()
        result = 31 * result + first.hashCode()
        result = 31 * result + patronymic.hashCode()
        return result
    }

    override fun toString(): String {
        val data: MutableList<String> = ArrayList()
        data.add("last=")
        data.add(last.toString())
        data.add(",first=")
        data.add(first.toString())
        data.add(",patronymic=")
        data.add(patronymic.toString())
        // Produces text such as PersonName{last=A,first=B,patronymic=C}.
        return "PersonName{" + data.joinToString("") + "}"
    }

    /**
     * Reads last, first and patronymic in that order, which must match the order they were
     * written; !! throws NullPointerException if a read yields null.
     */
    constructor(parcel: Parcel) : this(
        last = parcel.readString()!!,
        first = parcel.readString()!!,
        patronymic = parcel.readString()!!
    ) {
    }

    companion object Parceler : Parcelable.Creator<PersonName> {
        override fun createFromParcel(parcel: Parcel): PersonName {
            return PersonName(parcel)
        }

        /**
         * The array starts with every slot null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<PersonName?> {
            return arrayOfNulls(size)
        }
    }
}
