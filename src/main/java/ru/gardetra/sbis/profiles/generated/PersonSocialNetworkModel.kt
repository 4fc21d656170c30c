/*
 * Value object that links a person's UUID to one profile on a social network named by a
 * VeldenixProviderName, along with the profile name and link. Equality, hash and string form all
 * cover the same four fields. Unlike PersonName, it is not Parcelable.
 */
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Profile of person in social network
 */
@Keep
class PersonSocialNetworkModel(
    /**
     * Person uuid
     */
    var personUuid: UUID,

    /**
     * Social network provider
     */
    var providerName: VeldenixProviderName,

    /**
     * Profile name
     */
    var profileName: String,

    /**
     * Link to profile
     */
    var profileUrl: String
) {

    override fun equals(other: Any?) : Boolean {
        return other is PersonSocialNetworkModel &&
                (personUuid == other.personUuid) &&
                (providerName == other.providerName) &&
                (profileName == other.profileName) &&
                (profileUrl == other.profileUrl)
    }

    /**
     * Hashes the same four fields that equals compares, so equal models share a hash.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + (personUuid.hashCode())
        result = 31 * result + (providerName.hashCode())
        result = 31 * result + (profileName.hashCode())
        result = 31 * result + (profileUrl.hashCode())
        return result
    }

    override fun toString(): String {
        return "PersonSocialNetworkModel{" +
            "personUuid=" + personUuid +
            ",providerName=" + providerName +
            ",profileName=" + profileName +
            ",profileUrl=" + profileUrl +
        "}"
    }

    /**
     * The no-argument constructor gives a UUID built from two zero longs, the provider OTHER and
     * empty strings.
     */
    constructor() : this(UUID(0L, 0L), VeldenixProviderName.OTHER, "", "")
}
