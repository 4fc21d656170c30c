/*
 * Holds a person's basic identity data: names, a photo reference, gender and four boolean flags,
 * plus uuid and a nullable localFace value. As in the sibling models, a no-argument constructor
 * allows setting properties after creation. equals, hashCode and toString each read all twelve
 * properties, so a new property must be added to all three.
 */
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
class PersonModel(
    var uuid: UUID,
    var localFace: Long?,
    var name: String,
    var surname: String,
    var previousSurname: String?,
    var patronymic: String?,
    var photoUri: String?,
    var gender: Gender,
    var hasAccess: Boolean,
    var isPhysic: Boolean,
    var isRobot: Boolean,
    var isEmployee: Boolean
) {
    /**
     * name and surname are non-nullable, so the defaults give them empty strings rather than null.
     * gender defaults to Gender.UNKNOWN.
     */
    constructor() : this(
        UUID(0, 0),
        null,
        "",
        "",
        null,
        null,
        null,
        Gender.UNKNOWN,
        false,
        false,
        false,
        false
    )

    /**
     * Compares the non-nullable name and surname and the nullable fields alike with ==, so a field
     * that is null on both sides matches.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is PersonModel) return false
        return uuid == other.uuid &&
                localFace == other.localFace &&
                name == other.name &&
                surname == other.surname &&
                previousSurname == other.previousSurname &&
                patronymic == other.patronymic &&
                photoUri == other.photoUri &&
                gender == other.gender &&
                hasAccess == other.hasAccess &&
                isPhysic == other.isPhysic &&
                isRobot == other.isRobot &&
                isEmployee == other.isEmployee
    }

    override fun hashCode(): Int {
        var hash = 17
        hash = hash * 31 + uuid.hashCode()
        hash = hash * 31 + localFace.hashCode()
        hash = hash * 31 + name.hashCode()
        hash = hash * 31 + surname.hashCode()
        hash = hash * 31 + previousSurname.hashCode()
        hash = hash * 31 + patronymic.hashCode()
        hash = hash * 31 + photoUri.hashCode()
        hash = hash * 31 + gender.hashCode()
        hash = hash * 31 + hasAccess.hashCode()
        hash = hash * 31 + isPhysic.hashCode()
        hash = hash * 31 + isRobot.hashCode()
        hash = hash * 31 + isEmployee.hashCode()
        return hash
    }

    /**
     * Interpolates each property directly, so nulls print as the word null and strings appear
     * without quotes.
     */
    override fun toString(): String {
        return "PersonModel{uuid=$uuid" +
                ",localFace=$localFace" +
                ",name=$name" +
                ",surname=$surname" +
                ",previousSurname=$previousSurname" +
                ",patronymic=$patronymic" +
                ",photoUri=$photoUri" +
                ",gender=$gender" +
                ",hasAccess=$hasAccess" +
                ",isPhysic=$isPhysic" +
                ",isRobot=$isRobot" +
                ",isEmployee=$isEmployee" +
                "}"
    }
}
