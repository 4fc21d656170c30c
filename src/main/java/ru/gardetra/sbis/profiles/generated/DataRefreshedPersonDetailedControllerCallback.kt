/*
 * Base for callbacks that get a person's UUID on each event. Each callback carries a name, which
 * is empty when the no-argument constructor is used.
 */
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.SbisException

/**
 * Callback для DataRefreshedPersonDetailedController
 */
@Keep
@Suppress("unused")
abstract class DataRefreshedPersonDetailedControllerCallback {
    val name: String

    constructor() {
        this.name = ""
    }

    constructor(name: String) {
        this.name = name
    }

    fun name(): String {
        return name
    }

    @Throws(SbisException::class)
    abstract fun onEvent(personUuid: UUID)

}
