/*
 * Publishes a label that either starts SSO with the only provider or opens the provider-choice
 * panel.
 */
package ru.gardetra.sbis.login.screens.mainscreen.store

/**
 * Запускает Sso вход через единственного провайдера либо показывает панель выбора.
 */
internal class LaunchSsoAction(
    private val executor: EntryStoreFactory.ExecutorImpl,
    private val stateProvider: () -> EntryStore.State
    ) {

    suspend operator fun invoke() {
        val provider = executor.ssoRepository.getSingleProvider()

        if (provider != null) {
            executor.delegate.publish(EntryStore.Label.LaunchSsoFor(provider))
        } else {
            // State is read only here, so the panel case reflects the state at the moment no
            // single provider is found.
            executor.delegate.publish(EntryStore.Label.ShowSsoPanel(stateProvider().defineSsoCase()))
        }
    }
}
