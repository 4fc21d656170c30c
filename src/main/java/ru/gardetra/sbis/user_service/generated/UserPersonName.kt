/*
 * Holds the four parts of a person's name and passes them through an Android Parcel. writeToParcel
 * and the Parcel constructor must use the same order: last, first and patronymic, then a flag
 * byte, then previousSurname only when present. The companion object serves as CREATOR, and its
 * createFromParcel hands off to that constructor. equals, hashCode and toString all use the same
 * four fields.
 */
package ru.gardetra.sbis.user_service.generated

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**Семантическое представление имени пользователя. */
@Keep
class UserPersonName : Parcelable
{
    /**Фамилия */
    var last: String

    /**Имя */
    var first: String

    /**Отчество */
    var patronymic: String

    /**Фамилия до смены */
    var previousSurname: String?

    /**
     * Семантическое представление имени пользователя.
     * @param last Фамилия
     * @param first Имя
     * @param patronymic Отчество
     * @param previousSurname Фамилия до смены
     */
    constructor(last: String,
                first: String,
                patronymic: String,
                previousSurname: String?)
    {
        this.last = last
        this.first = first
        this.patronymic = patronymic
        this.previousSurname = previousSurname
    }

    /**
     * Семантическое представление имени пользователя.
     */
    constructor() : this("", "", "", null) {}

    /**
     * Чтение из [Parcel]: три строки, затем байт-признак наличия фамилии до смены.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readByte().toInt() == 0) null else parcel.readString()!!)

    override fun equals(other: Any?): Boolean
    {
        // Names are equal only when all four fields match; a null previousSurname matches only
        // another null.
        return this === other || (other is UserPersonName
                && last == other.last
                && first == other.first
                && patronymic == other.patronymic
                && previousSurname == other.previousSurname)
    }

    override fun hashCode(): Int
    {
        var result = 17
        result = 31 * result + last.hashCode()
        result = 31 * result + first.hashCode()
        result = 31 * result + patronymic.hashCode()
        // A null previousSurname adds 0 here, so hashing never needs a non-null value.
        result = 31 * result + (previousSurname?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String
    {
        val sb = StringBuilder()
        sb.append("UserPersonName{")
        sb.append("last=").append(last)
        sb.append(",first=").append(first)
        sb.append(",patronymic=").append(patronymic)
        sb.append(",previousSurname=").append(previousSurname)
        sb.append("}")
        return sb.toString()
    }

    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        dest.writeString(last)
        dest.writeString(first)
        dest.writeString(patronymic)
        // The flag is 1 when previousSurname is set and 0 when it is null. The reading constructor
        // checks it before reading a fourth string, so the two sides stay in step.
        dest.writeByte((if (previousSurname == null) 0 else 1).toByte())
        if (previousSurname != null) dest.writeString(previousSurname)
    }

    companion object Parceler : Parcelable.Creator<UserPersonName>
    {
        @JvmField
        val CREATOR: Parcelable.Creator<UserPersonName> = this

        override fun newArray(size: Int): Array<UserPersonName?>
        {
            // Returns an array of the requested size with every slot null, for the
            // Parcelable.Creator contract.
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): UserPersonName
        {
            return UserPersonName(parcel)
        }
    }
}
