// Stand-in for the native core's DbRestorer: the app implements it and hands it to the core.
package ru.gardetra.sbis.db_deployment.generated

import androidx.annotation.Keep

@Keep
interface DbRestorer {
    fun restore(dbPath: String): Boolean
}
