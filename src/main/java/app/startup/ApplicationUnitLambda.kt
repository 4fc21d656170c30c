/*
 * Supplies a shared callback that takes a MultiProcessApplication and does nothing.
 */
package app.startup

import ru.gardetra.sbis.base_app_components.multiprocess.MultiProcessApplication

internal object ApplicationUnitLambda : (MultiProcessApplication) -> Unit {
    override fun invoke(application: MultiProcessApplication) {}
}
