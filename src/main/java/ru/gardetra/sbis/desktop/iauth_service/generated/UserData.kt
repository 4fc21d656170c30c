package ru.gardetra.sbis.desktop.iauth_service.generated

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep


@Keep
class UserData
/**
 * Конструктор кода
 */(
    /**
     * Идентификатор клиента
     */
    var clientId: Int?,
    /**
     * Идентификатор сотрудника
     */
    var userId: Int?) : Parcelable {

    /**
     * Конструктор по-умолчанию
    */
    @Keep
    constructor(): this(clientId = null, userId = null)

    /**
     * Десериализация объекта из [Parcel]
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readByte() == 0.toByte()) null else parcel.readInt(),
        if (parcel.readByte() != 0.toByte()) parcel.readInt() else null)

    /**
     * Сравнением объектов
     */
    override fun equals(other: Any?): Boolean {
        // Both ids take part, and null equals only null, so two default-built instances are equal.
        // This agrees with hashCode below.
        return other is UserData && clientId == other.clientId && userId == other.userId
    }

    /**
     * Получение хэша объекта
     */
    override fun hashCode(): Int {
        // Example: clientId=null, userId=5 gives 31*17+0=527, then 31*527+5=16342. A null id and
        // an id of 0 hash alike, but equals still tells them apart.
        var hash = 17
        hash = 31 * hash + if (clientId == null) 0 else clientId.hashCode()
        hash = 31 * hash + if (userId == null) 0 else userId.hashCode()
        return hash
    }

    /**
     * Возвращает строковое представление объекта
     */
    override fun toString(): String {
        var result = "UserData{"
        result += "clientId=" + clientId
        result += ",userId=" + userId
        result += "}"
        return result
    }

    /**
     * Описание содержимого
     */
    override fun describeContents(): Int {
        // 0 means the parcel holds no file descriptors.
        return 0
    }

    /**
     * Сериализация объекта
     */
    @SuppressLint("WriteParcelable")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each id is written as a presence marker and then, only when present, its value. The
        // order is clientId then userId, and the Parcel constructor reads in that same order.
        if (clientId == null){
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            clientId?.let { dest.writeInt(it) }
        }

        if (userId == null){
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            userId?.let { dest.writeInt(it) }
        }
    }

    /**
     * Реализация [Creator] для десериализации объекта из [Parcel]
     *
     * Для того, чтобы десериализация сработала, должно выполняться одно из условий:
     * <ul>
     *      <li>Должен быть класс, реализующий [Parcelable]</li>
     *      <li>Имплементация [Parcelable] должна быть помечена аннотацией [Parcelize]</li>
     * </ul>
     */
    companion object Parceler : Parcelable.Creator<UserData> {
        @JvmField
        val CREATOR: Parcelable.Creator<UserData> = this

        /**
         * Delegates to the Parcel constructor, so the read order must keep matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): UserData {
            return UserData(parcel)
        }

        /**
         * Every slot starts null, as Parcelable.Creator.newArray requires.
         */
        override fun newArray(size: Int): Array<UserData?> {
            return arrayOfNulls(size)
        }
    }
}
