/*
 * Mutable pair of a person and their main position. The empty constructor creates fresh default
 * models, and the other constructor keeps the given references. toString prints both fields in
 * order.
 */
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep

/**
 * Дополнительные данные сотрудника, объединенные в одну модель
 */
@Keep
internal class EmployeeProfileCombinedModel {
    var person: PersonModel
    var mainPosition: PersonMainPositionModel

    constructor() {
        this.person = PersonModel()
        this.mainPosition = PersonMainPositionModel()
    }

    constructor(person: PersonModel, mainPosition: PersonMainPositionModel) {
        this.person = person
        this.mainPosition = mainPosition
    }

    override fun toString(): String {
        var result = "EmployeeProfileCombinedModel{"
        result += "person=" + person
        result += ",mainPosition=" + mainPosition
        result += "}"
        return result
    }

}
