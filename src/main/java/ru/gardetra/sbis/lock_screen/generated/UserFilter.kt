/*
 * Carries optional user filter criteria between Android components as a Parcelable. The Parcel
 * constructor reads the fields in declaration order. Each nullable field is decoded behind a
 * presence byte, with the UUID and date parsed from strings and the location taken from an enum
 * ordinal.
 */
package ru.gardetra.sbis.lock_screen.generated

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Date
import java.util.UUID

/**
 * Внутренняя модель-фильтр 
 *  @property userId Идентификатор пользователя
 *  @property clientId Идентификатор клиента
 *  @property minAuthDate Минимальная дата авторизации
 *  @property userLocation Местоположение пользователя
 *  @property personal Признак личного аккаунта
 *  @property hiddenUsers Признак скрытых пользователей
 */
@Keep
@Parcelize
class UserFilter(
    var userId: java.util.UUID?,
    var clientId: Long?,
    var minAuthDate: java.util.Date?,
    var userLocation: ru.gardetra.sbis.lock_screen.generated.UserLocation?,
    var personal: Boolean?,
    var hiddenUsers: Boolean
) : Parcelable {
    companion object Parceler : Parcelable.Creator<UserFilter> {
        override fun createFromParcel(parcel: Parcel) = UserFilter(parcel)
        override fun newArray(size: Int): Array<UserFilter?> = arrayOfNulls(size)

        /**
         * Numeric text is taken as epoch milliseconds, so "1000" gives one second after the epoch.
         * Any other text falls back to the legacy Date(String) parser.
         */
        private fun readDate(text: String?): Date = text?.toLongOrNull()?.let { Date(it) } ?: Date(text)
    }

    /**
     * Lists the fields in declaration order, so a null field prints as "null".
     */
    override fun toString(): String {
        var this_ = "UserFilter{userId=$userId"
        this_ = "${this_},clientId=$clientId"
        this_ = "${this_},minAuthDate=$minAuthDate"
        this_ = "${this_},userLocation=$userLocation"
        this_ = "${this_},personal=$personal"
        this_ = "${this_},hiddenUsers=$hiddenUsers"
        this_ += "}"
        return this_
    }

    /**
     * Leaves every criterion unset and hiddenUsers false.
     */
    constructor() : this(null, null, null, null, null, false)
    /**
     * A zero presence byte yields null and skips that field's value. When present, personal takes
     * two bytes, the presence byte and then the value.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readByte() == 0.toByte()) null else UUID.fromString(parcel.readString()),
        if (parcel.readByte() == 0.toByte()) null else parcel.readLong(),
        if (parcel.readByte() == 0.toByte()) null else readDate(parcel.readString()),
        if (parcel.readByte() == 0.toByte()) null else UserLocation.values()[parcel.readInt()],
        if (parcel.readByte() == 0.toByte()) null else parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

}
