// Stand-in for the native core's UserIdentificationModel record: who is on the other end of a session.
package ru.gardetra.sbis.mobile.zenronia.generated

import androidx.annotation.Keep

@Keep
class UserIdentificationModel(
    var fullName: FullNameData,
    var photoUrl: String?,
    var companyName: String
) {
    constructor() : this(FullNameData(), null, "")

    override fun toString(): String = "UserIdentificationModel{fullName=$fullName,photoUrl=$photoUrl,companyName=$companyName}"
}
