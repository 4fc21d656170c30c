package app.callables

import ru.gardetra.sbis.auth_settings.loginsettings.feature.data.LoginSettingsRepository

internal class LoginSettingsLambda(
    val repository: LoginSettingsRepository,
    val mode:Int // 0 returns the mapped settings, otherwise publishes the auth type
): () -> Any{
    /**
     * Any mode other than 0, including negative values, takes the publishing branch.
     */
    override fun invoke(): Any = when(mode){
        0->{
            // Both branches build the mapped settings the same way, from the notification settings
            // and the detailed profile.
            repository.settingsMapper.map(
                repository.getLoginNotificationSettings(),
                repository.getCurrentDetailedProfileModel()
            )
        }
        else->repository.let {
            // Only the mapped type's typeRes is pushed, and invoke then returns whatever onNext
            // returns, not the settings.
            it.currentAuthTypeSubject.onNext(
                it.settingsMapper.map(
                    it.getLoginNotificationSettings(),
                    it.getCurrentDetailedProfileModel()
                ).type.typeRes
            )
        }
    }

}
