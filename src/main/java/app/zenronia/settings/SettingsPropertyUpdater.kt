/*
 * Sets one chosen property of the admin service's settings model to a fixed value, then assigns
 * the model back to the service.
 */
package app.zenronia.settings

import kotlin.reflect.KMutableProperty1
import ru.gardetra.sbis.mobile.zenronia.generated.SettingsModel
import ru.gardetra.sbis.zenronia.impl.settings.ZenroNiaSettingsInteractorImpl

internal class SettingsPropertyUpdater<V>(
    private val impl: ZenroNiaSettingsInteractorImpl,
    private val value: V,
    private val property: KMutableProperty1<SettingsModel, V>
) {

    suspend operator fun invoke() {
        val service = impl.adminService
        val settings = service.settings
        property.set(settings, value)
        // Assigning the changed model back makes the service's settings setter receive it.
        service.settings = settings
    }
}
