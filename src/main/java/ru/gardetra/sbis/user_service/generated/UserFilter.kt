package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Фильтр в списке персон.
 */
@Keep
class UserFilter
{
    /**Идентификатор пользователя */
    var userId: Int?

    /**Массив Идентификаторов пользователей */
    var userIds: ArrayList<Int>

    /**Идентификатор пользователя в системе */
    var id: UUID?

    /**Массив идентификаторов пользователей в системе */
    var ids: ArrayList<UUID>

    /**Логин пользователя */
    var login: String?

    /**Массив логинов пользователей */
    var logins: ArrayList<String>

    /**Часть ФИО */
    var name: String?

    /**Идентификатор клиента */
    var clientId: Int?

    /**E-mail пользователя */
    var email: String?

    /**Идентификатор физлица */
    var personId: String?

    /**Массив идентификаторов физического лица */
    var personIds: ArrayList<String>

    /**Строка для поиска */
    var searchFilter: String?

    /**Признак: учетная запись сервисная */
    var isService: Boolean?

    /**Признак: учетная запись заблокирована */
    var isBlocked: Boolean?

    /**Уровень доступа */
    var access: Short?

    /**Признак: учетная запись черновик */
    var isDraft: Boolean?

    /**
     * Фильтр в списке персон.
     * @param userId Идентификатор пользователя
     * @param userIds Массив Идентификаторов пользователей
     * @param id Идентификатор пользователя в системе
     * @param ids Массив идентификаторов пользователей в системе
     * @param login Логин пользователя
     * @param logins Массив логинов пользователей
     * @param name Часть ФИО
     * @param clientId Идентификатор клиента
     * @param email E-mail пользователя
     * @param personId Идентификатор физлица
     * @param personIds Массив идентификаторов физического лица
     * @param searchFilter Строка для поиска
     * @param isService Признак: учетная запись сервисная
     * @param isBlocked Признак: учетная запись заблокирована
     * @param access Уровень доступа
     * @param isDraft Признак: учетная запись черновик
     */
    constructor(userId: Int?,
                userIds: ArrayList<Int>,
                id: UUID?,
                ids: ArrayList<UUID>,
                login: String?,
                logins: ArrayList<String>,
                name: String?,
                clientId: Int?,
                email: String?,
                personId: String?,
                personIds: ArrayList<String>,
                searchFilter: String?,
                isService: Boolean?,
                isBlocked: Boolean?,
                access: Short?,
                isDraft: Boolean?)
    {
        // Lists are stored as the same references the caller passed, not copied, so later changes
        // by the caller show up in this filter.
        this.userId = userId
        this.userIds = userIds
        this.id = id
        this.ids = ids
        this.login = login
        this.logins = logins
        this.name = name
        // The single-value fields (userId, id, login, personId) are nullable, while their list
        // counterparts are never null. The no-argument constructor gives empty lists instead.
        this.clientId = clientId
        this.email = email
        this.personId = personId
        this.personIds = personIds
        this.searchFilter = searchFilter
        this.isService = isService
        this.isBlocked = isBlocked
        this.access = access
        this.isDraft = isDraft
    }

    /**
     * Фильтр в списке персон.
     */
    constructor() : this(null, ArrayList<Int>(), null, ArrayList<UUID>(), null, ArrayList<String>(), null, null, null, null, ArrayList<String>(), null, null, null, null, null) {}

    // Null fields print as "null" and empty lists as "[]", via ArrayList.toString. Email, login
    // and name appear in full.
    override fun toString(): String
    {
        val sb = StringBuilder()
        sb.append("UserFilter{")
        sb.append("userId=").append(userId)
        sb.append(",userIds=").append(userIds)
        sb.append(",id=").append(id)
        sb.append(",ids=").append(ids)
        sb.append(",login=").append(login)
        sb.append(",logins=").append(logins)
        sb.append(",name=").append(name)
        sb.append(",clientId=").append(clientId)
        sb.append(",email=").append(email)
        sb.append(",personId=").append(personId)
        sb.append(",personIds=").append(personIds)
        sb.append(",searchFilter=").append(searchFilter)
        sb.append(",isService=").append(isService)
        sb.append(",isBlocked=").append(isBlocked)
        sb.append(",access=").append(access)
        // isService, isBlocked and isDraft are tri-state: null prints differently from false, so
        // unset and false can be told apart in the output.
        sb.append(",isDraft=").append(isDraft)
        sb.append("}")
        return sb.toString()
    }
}
