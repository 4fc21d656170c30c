package ru.gardetra.sbis.lock_screen_private.generated

import androidx.annotation.Keep

/**
 * Набор данных пользователя.
 *  @property isLocked Заблокирован ли аккаунт
 */
@Keep
class UserDataExport(
    /**
     * Идентификатор пользователя
     */
    var userId: Long = 0L,
    /**
     * ID клиента, к которому относится пользователь
     */
    var clientId: Long = 0L,
    /**
     * Уникальный идентификатор пользователя
     */
    var userUuid: java.util.UUID? = null,
    /**
     * Название организации клиента
     */
    var companyName: String? = null,
    /**
     * Тип учетной записи клиента
     */
    var clientType: String = "",
    /**
     * Токен авторизации пользователя
     */
    var authToken: String? = null,
    /**
     * Заблокирован
     */
    var isLocked: Boolean = false,
    /**
     * Тип разблокировки
     */
    var unlockType: ru.gardetra.sbis.lock_screen.generated.UnlockType? = null,
    /**
     * Имя текущего стенда
     */
    var stand: String = "",
    /**
     * Идентификатор профиля пользователя
     */
    var personId: java.util.UUID? = null,
    /**
     * ФИО пользователя
     */
    var fio: ru.gardetra.sbis.lock_screen.generated.PersonName = ru.gardetra.sbis.lock_screen.generated.PersonName(),
    /**
     * Ссылка на фото для отображения в карточке пользователя
     */
    var photoUrl: String? = null
) {
    /**
     * Lists every field in declaration order, authToken included. Null values print as "null" and
     * empty strings print as nothing. With all defaults the output begins
     * "UserDataExport{userId=0,clientId=0,userUuid=null,companyName=null,clientType=,authToken=null,isLocked=false,unlockType=null,stand=,personId=null".
     */
    override fun toString(): String {
        var this_ = "UserDataExport{userId=$userId"
        this_ = "${this_},clientId=$clientId"
        this_ = "${this_},userUuid=$userUuid"
        this_ = "${this_},companyName=$companyName"
        this_ = "${this_},clientType=$clientType"
        this_ = "${this_},authToken=$authToken"
        this_ = "${this_},isLocked=$isLocked"
        this_ = "${this_},unlockType=$unlockType"
        this_ = "${this_},stand=$stand"
        this_ = "${this_},personId=$personId"
        this_ = "${this_},fio=$fio"
        this_ = "${this_},photoUrl=$photoUrl"
        this_ += "}"
        return this_
    }

}
