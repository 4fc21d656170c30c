package ru.gardetra.sbis.login.screens.mainscreen.store

/**
 * Проверяет включение и наличие данных для Sso авторизации.
 */
internal class CheckBigSsoButton(private val executor: EntryStoreFactory.ExecutorImpl) {

    suspend operator fun invoke() {
        // Наличие провайдеров запрашивается всегда, независимо от конфигурации
        val needToShow =
            (executor.dependency.socialFeature == null
                    && executor.dependency.msalFeature != null) and
                    executor.ssoRepository.hasAnyProvider()
        // True only with no social feature, an msal feature present and at least one provider.
        executor.delegate.dispatch(EntryStoreFactory.Msg.BigSsoButtonChecked(needToShow))
    }
}
