/*
 * Carries the initials and background color string for a drawn avatar and travels inside Person
 * through Parcels. There is no equals override, so two decorations with identical text compare
 * unequal.
 */
package ru.gardetra.sbis.profiles.generated

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Класс представляет собой декорированную аватарку
 */
@Keep
@Parcelize
class PersonDecoration(

    // Текст инициалов
    var initials: String = "",

    // Шестнадцатеричное значение цвета фона в виде строки
    var backgroundColorHex: String = "")

    : Parcelable {

    /**
     * Reads initials, then color; the !! throws if either string comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun toString(): String {
        var result = "PersonDecoration"
        result += "{"
        result += "initials=" + initials
        result += ",backgroundColorHex=" + backgroundColorHex
        result += "}"
        return result
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray gives null slots.
     */
    companion object Parceler : Parcelable.Creator<PersonDecoration> {

        override fun createFromParcel(parcel: Parcel): PersonDecoration {
            return PersonDecoration(parcel)
        }

        override fun newArray(size: Int): Array<PersonDecoration?> {
            return arrayOfNulls(size)
        }
    }
}
