/*
 * Mutable holder that groups a person, their main position, detailed data, contacts and social
 * networks into one object. The no-argument constructor fills every field with a fresh default
 * model or an empty list, so no field starts null. The full constructor stores the given objects
 * and lists by reference without copying, so later changes to those lists show through here.
 * toString joins each field's own string form in declaration order.
 */
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep

/**
 * Дополнительные данные подробного профиля, объединенные в одну модель
 */
@Keep
internal class DetailedProfileCombinedModel {
    var person: PersonModel
    var mainPosition: PersonMainPositionModel
    var details: PersonDetailedModel
    var personContacts: ArrayList<PersonContactModel>
    var personSocialNetworks: ArrayList<PersonSocialNetworkModel>

    constructor() {
        this.person = PersonModel()
        this.mainPosition = PersonMainPositionModel()
        this.details = PersonDetailedModel()
        this.personContacts = ArrayList<PersonContactModel>()
        this.personSocialNetworks = ArrayList<PersonSocialNetworkModel>()
    }

    constructor(
        person: PersonModel,
        mainPosition: PersonMainPositionModel,
        details: PersonDetailedModel,
        personContacts: ArrayList<PersonContactModel>,
        personSocialNetworks: ArrayList<PersonSocialNetworkModel>
    ) {
        this.person = person
        this.mainPosition = mainPosition
        this.details = details
        this.personContacts = personContacts
        this.personSocialNetworks = personSocialNetworks
    }

    override fun toString(): String {
        var result = "DetailedProfileCombinedModel{"
        result += "person=" + person
        result += ",mainPosition=" + mainPosition
        result += ",details=" + details
        result += ",personContacts=" + personContacts
        result += ",personSocialNetworks=" + personSocialNetworks
        result += "}"
        return result
    }

}
