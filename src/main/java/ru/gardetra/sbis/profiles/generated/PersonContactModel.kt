/*
 * Plain mutable record of one contact entry belonging to a person. It is linked to its owner
 * through personUuid and carries visibility settings, a type, the contact text and status flags.
 * Unlike Person it is not Parcelable. equals, hashCode and toString each cover all eleven fields,
 * so two instances with equal values match in hash-based collections.
 */
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * The defaults are a zero UUID for both ids, NONE visibility, OTHER type and empty info, so an
 * instance can be built with no arguments and filled in later through the var properties.
 */
@Keep
class PersonContactModel(

    // Идентификатор контакта
    var uuid: UUID = UUID(0L, 0L),

    // Идентификатор владельца контакта
    var personUuid: UUID = UUID(0L, 0L),

    // Настройка видимости контакта
    var visibility: VisibilityStatus = VisibilityStatus.NONE,

    // Тип контакта
    var type: PersonContactType = PersonContactType.OTHER,

    // Данные контакта
    var info: String = "",

    // Признак того, что контакт подтверждён
    var verified: Boolean = false,

    // Признак того, что контакт можно редактировать
    var editable: Boolean = false,

    // Признак того, что контакт личный
    var personal: Boolean = false,

    // Признак того, что телефон доступен
    var telephonyActive: Boolean = false,

    // Список мессенджеров, к которым привязан контакт
    var bindedMessengers: String? = null,

    // Минимальная настройка видимости контакта
    var minVisibility: VisibilityStatus = VisibilityStatus.NONE)

{

    /**
     * A null bindedMessengers matches only another null; info is compared by content.
     */
    override fun equals(other: Any?): Boolean {
        return other is PersonContactModel
                && uuid == other.uuid
                && personUuid == other.personUuid
                && visibility == other.visibility
                && type == other.type
                && info == other.info
                && verified == other.verified
                && editable == other.editable
                && personal == other.personal
                && telephonyActive == other.telephonyActive
                && bindedMessengers == other.bindedMessengers
                && minVisibility == other.minVisibility
    }

    /**
     * Every var feeds the hash, so changing a field of an instance already stored in a HashSet, or
     * used as a HashMap key, makes later lookups miss it. Enum fields hash by identity, so their
     * values differ between processes.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + uuid.hashCode()
        result = 31 * result + personUuid.hashCode()
        result = 31 * result + visibility.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + info.hashCode()
        result = 31 * result + verified.hashCode()
        result = 31 * result + editable.hashCode()
        result = 31 * result + personal.hashCode()
        result = 31 * result + telephonyActive.hashCode()
        result = 31 * result + (bindedMessengers?.hashCode() ?: 0)
        result = 31 * result + minVisibility.hashCode()
        return result
    }

    /**
     * Nulls print as the word null, and info is printed as is.
     */
    override fun toString(): String {
        var result = "PersonContactModel"
        result += "{"
        result += "uuid=" + uuid
        result += ",personUuid=" + personUuid
        result += ",visibility=" + visibility
        result += ",type=" + type
        result += ",info=" + info
        result += ",verified=" + verified
        result += ",editable=" + editable
        result += ",personal=" + personal
        result += ",telephonyActive=" + telephonyActive
        result += ",bindedMessengers=" + bindedMessengers
        result += ",minVisibility=" + minVisibility
        result += "}"
        return result
    }
}
