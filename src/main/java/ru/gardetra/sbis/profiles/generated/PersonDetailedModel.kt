/*
 * Holds a person's extended profile as a mutable object keyed by uuid, with nullable text and
 * timestamps, two visibility settings and several boolean flags. The no-argument constructor lets
 * a caller create an instance and then fill it through the var setters. equals, hashCode and
 * toString all read the same seventeen properties in declared order, so a new constructor property
 * must be added to all three to keep equality and hashing consistent.
 */
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
class PersonDetailedModel(
    var uuid: UUID,
    var timestamp: Long?,
    var birthday: Long?,
    var birthdayVisibility: VisibilityStatus,
    var isBirthdayFull: Boolean,
    var country: String?,
    var city: String?,
    var info: String?,
    var dominantColor: String?,
    var isDarkTheme: Boolean,
    var isSubscribed: Boolean,
    var isVideocallAllowed: Boolean,
    var videocallVisibility: VisibilityStatus,
    var fullDepartment: String?,
    var canEditPhoto: Boolean,
    var countryEmployee: String?,
    var cityEmployee: String?
) {
    /**
     * Fills every property with a fixed default: null for nullable fields, false for flags,
     * VisibilityStatus.NONE for both visibility settings, and a UUID built from two zero halves.
     */
    constructor() : this(
        UUID(0, 0),
        null,
        null,
        VisibilityStatus.NONE,
        false,
        null,
        null,
        null,
        null,
        false,
        false,
        false,
        VisibilityStatus.NONE,
        null,
        false,
        null,
        null
    )

    /**
     * Compares all seventeen properties with ==, which is null-safe, so a field that is null on
     * both sides counts as equal. Any argument that is not a PersonDetailedModel, including null,
     * returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is PersonDetailedModel) return false
        return uuid == other.uuid &&
                timestamp == other.timestamp &&
                birthday == other.birthday &&
                birthdayVisibility == other.birthdayVisibility &&
                isBirthdayFull == other.isBirthdayFull &&
                country == other.country &&
                city == other.city &&
                info == other.info &&
                dominantColor == other.dominantColor &&
                isDarkTheme == other.isDarkTheme &&
                isSubscribed == other.isSubscribed &&
                isVideocallAllowed == other.isVideocallAllowed &&
                videocallVisibility == other.videocallVisibility &&
                fullDepartment == other.fullDepartment &&
                canEditPhoto == other.canEditPhoto &&
                countryEmployee == other.countryEmployee &&
                cityEmployee == other.cityEmployee
    }

    /**
     * Folds each property into the accumulator as hash * 31 + h, starting from 17, and Int
     * overflow wraps. A null property contributes 0. For example, the first step gives 17 * 31 +
     * uuid.hashCode(), which is 527 + uuid.hashCode().
     */
    override fun hashCode(): Int {
        var hash = 17
        hash = hash * 31 + uuid.hashCode()
        hash = hash * 31 + timestamp.hashCode()
        hash = hash * 31 + birthday.hashCode()
        hash = hash * 31 + birthdayVisibility.hashCode()
        hash = hash * 31 + isBirthdayFull.hashCode()
        hash = hash * 31 + country.hashCode()
        hash = hash * 31 + city.hashCode()
        hash = hash * 31 + info.hashCode()
        hash = hash * 31 + dominantColor.hashCode()
        hash = hash * 31 + isDarkTheme.hashCode()
        hash = hash * 31 + isSubscribed.hashCode()
        hash = hash * 31 + isVideocallAllowed.hashCode()
        hash = hash * 31 + videocallVisibility.hashCode()
        hash = hash * 31 + fullDepartment.hashCode()
        hash = hash * 31 + canEditPhoto.hashCode()
        hash = hash * 31 + countryEmployee.hashCode()
        hash = hash * 31 + cityEmployee.hashCode()
        return hash
    }

    override fun toString(): String {
        return "PersonDetailedModel{uuid=$uuid" +
                ",timestamp=$timestamp" +
                ",birthday=$birthday" +
                ",birthdayVisibility=$birthdayVisibility" +
                ",isBirthdayFull=$isBirthdayFull" +
                ",country=$country" +
                ",city=$city" +
                ",info=$info" +
                ",dominantColor=$dominantColor" +
                ",isDarkTheme=$isDarkTheme" +
                ",isSubscribed=$isSubscribed" +
                ",isVideocallAllowed=$isVideocallAllowed" +
                ",videocallVisibility=$videocallVisibility" +
                ",fullDepartment=$fullDepartment" +
                ",canEditPhoto=$canEditPhoto" +
                ",countryEmployee=$countryEmployee" +
                ",cityEmployee=$cityEmployee" +
                "}"
    }
}
