// Stand-in for the native core's Controller: keeps the database restorer the app hands in.
package ru.gardetra.sbis.db_deployment.generated

import androidx.annotation.Keep
import kotlin.jvm.JvmStatic

@Keep
class Controller internal constructor() {
    /** Восстановитель базы, которым ядро чинит повреждённую базу. */
    var dbRestorer: DbRestorer? = null
        private set

    fun setDbRestorer(restorer: DbRestorer) {
        dbRestorer = restorer
    }

    companion object {
        private val service by lazy { Controller() }

        @JvmStatic
        fun instance(): Controller = service
    }
}
