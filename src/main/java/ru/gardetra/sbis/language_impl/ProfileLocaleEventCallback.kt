/*
 * Receives profile locale refresh events from the controller. When an event's "profile_uuid"
 * matches the watched profile, it pushes the provider's current locale into the flow built by
 * languageSubscription; events with null params are ignored.
 */
package ru.gardetra.sbis.language_impl

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.profiles.generated.DataRefreshedProfileLocaleControllerCallback

/**
 * Слушатель смены локали пользователя со стороны BL. Отправляет текущую локаль в [producerScope].
 */
class ProfileLocaleEventCallback(
    private val profileUuid: String,
    private val controller: ControllerLanguageServiceImpl,
    private val producerScope: ProducerScope<String>
) : DataRefreshedProfileLocaleControllerCallback() {

    override fun onEvent(params: HashMap<String, String>?) {
        params?.let {
            val uuid = it["profile_uuid"]
            if (uuid == profileUuid) {
                val locale = controller.languageProvider.currentLocale()
                // onEvent cannot suspend, so send runs in a coroutine on the service's main-thread
                // scope, while the locale itself is read earlier, at event time.
                controller.scope.launch {
                    producerScope.send(locale)
                }
            }
        }
    }

}
