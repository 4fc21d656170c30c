package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import java.util.UUID

/**Кастомную информацию о пользователе системы. */
@Keep
class UserExt
{
    /**Идентификатор пользователя */
    var userId: Long

    /**Идентификатор пользователя в системе */
    var id: UUID

    /**UUID профиля пользователя */
    var profileUuid: UUID

    /**Код клиента */
    var clientId: Int

    /**Ссылка на фото пользователя */
    var photoUrl: String

    /**Семантическая информация об имени пользователя */
    var name: UserPersonName

    /**Признак: текущий ли пользователь */
    var isCurrent: Boolean

    /**Признак: является ли пользователь физическим лицом */
    var isPhysical: Boolean

    /**Наименование компании */
    var companyName: String

    /**Должность пользователя */
    var workPosition: String

    /**Наименование юрлица, в котором работает пользователь */
    var workingCompanyName: String

    /**
     * Кастомную информацию о пользователе системы.
     * @param userId Идентификатор пользователя
     * @param id Идентификатор пользователя в системе
     * @param profileUuid UUID профиля пользователя
     * @param clientId Код клиента
     * @param photoUrl Ссылка на фото пользователя
     * @param name Семантическая информация об имени пользователя
     * @param isCurrent Признак: текущий ли пользователь
     * @param isPhysical Признак: является ли пользователь физическим лицом
     * @param companyName Наименование компании
     * @param workPosition Должность пользователя
     * @param workingCompanyName Наименование юрлица, в котором работает пользователь
     */
    constructor(userId: Long,
                id: UUID,
                profileUuid: UUID,
                clientId: Int,
                photoUrl: String,
                name: UserPersonName,
                isCurrent: Boolean,
                isPhysical: Boolean,
                companyName: String,
                workPosition: String,
                workingCompanyName: String)
    {
        this.userId = userId
        this.id = id
        this.profileUuid = profileUuid
        this.clientId = clientId
        this.photoUrl = photoUrl
        this.name = name
        this.isCurrent = isCurrent
        this.isPhysical = isPhysical
        this.companyName = companyName
        this.workPosition = workPosition
        this.workingCompanyName = workingCompanyName
    }

    /**
     * Кастомную информацию о пользователе системы.
     */
    constructor() : this(0, UUID(0, 0), UUID(0, 0), 0, "", UserPersonName(), false, false, "", "", "") {}

    // Equality covers all eleven fields, not only userId, so two records for the same user differ
    // if any field differs, such as photoUrl or isCurrent. Keep this field list in step with
    // hashCode.
    override fun equals(other: Any?): Boolean
    {
        return this === other || (other is UserExt
                && userId == other.userId
                && id == other.id
                && profileUuid == other.profileUuid
                && clientId == other.clientId
                && photoUrl == other.photoUrl
                && name == other.name
                && isCurrent == other.isCurrent
                && isPhysical == other.isPhysical
                && companyName == other.companyName
                && workPosition == other.workPosition
                && workingCompanyName == other.workingCompanyName)
    }

    // Combines the same fields as equals so that equal objects get equal hashes. A field added to
    // equals must be added here too. Int overflow wraps silently, which is expected.
    override fun hashCode(): Int
    {
        var result = 17
        // Worked example: with userId = 5, result becomes 31 * 17 + 5 = 532, since Long.hashCode()
        // of a small non-negative value is the value itself.
        result = 31 * result + userId.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + profileUuid.hashCode()
        // clientId is already an Int, so it is added directly without hashCode().
        result = 31 * result + clientId
        result = 31 * result + photoUrl.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + isCurrent.hashCode()
        result = 31 * result + isPhysical.hashCode()
        result = 31 * result + companyName.hashCode()
        result = 31 * result + workPosition.hashCode()
        result = 31 * result + workingCompanyName.hashCode()
        return result
    }

    // Prints every field, including photoUrl, name and company data, so the output carries
    // personal details.
    override fun toString(): String
    {
        val sb = StringBuilder()
        sb.append("UserExt{")
        sb.append("userId=").append(userId)
        sb.append(",id=").append(id)
        sb.append(",profileUuid=").append(profileUuid)
        sb.append(",clientId=").append(clientId)
        sb.append(",photoUrl=").append(photoUrl)
        sb.append(",name=").append(name)
        sb.append(",isCurrent=").append(isCurrent)
        sb.append(",isPhysical=").append(isPhysical)
        sb.append(",companyName=").append(companyName)
        sb.append(",workPosition=").append(workPosition)
        sb.append(",workingCompanyName=").append(workingCompanyName)
        sb.append("}")
        return sb.toString()
    }
}
