/*
 * Emits cached login settings into an observeSettingUpdates stream whenever the current user's
 * person profile is refreshed.
 */
package ru.gardetra.sbis.auth_settings.loginsettings.feature.data

import io.reactivex.ObservableEmitter
import java.util.UUID
import ru.gardetra.sbis.auth_settings.loginsettings.feature.domain.datastructures.LoginSettingsInfo
import ru.gardetra.sbis.profiles.generated.DataRefreshedPersonDetailedControllerCallback

internal class SettingUpdatesSubscription(
    private val repository: LoginSettingsRepository,
    private val emitter: ObservableEmitter<LoginSettingsInfo>
) : DataRefreshedPersonDetailedControllerCallback() {

    override fun onEvent(personUuid: UUID) {
        try {
            // The current person is looked up on every event, so events for other persons are
            // ignored. Any failure ends the stream through onError.
            if (personUuid == repository.getCurrentPersonUuid()) {
                emitter.onNext(repository.getSettingsFromCache())
            }
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }
}
