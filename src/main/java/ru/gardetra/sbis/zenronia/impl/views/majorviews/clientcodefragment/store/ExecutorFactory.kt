package ru.gardetra.sbis.zenronia.impl.views.majorviews.clientcodefragment.store

import com.arkivanov.mvikotlin.core.store.Executor
import connectionstore.Message
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Фабрика экзекьютора.
 * @param featureProvider [FeatureProvider] Провайдер фич.
 * @param zenroNiaService [ZenroNiaService] Сервис ZenroNia.
 */
internal class ExecutorFactory(
    private val featureProvider: FeatureProvider<LoginInterface.Provider>?,
    private val zenroNiaService: ZenroNiaService
) : () -> Executor<ConnectionToClientStore.Intent, Action, ConnectionToClientStore.ConnectionToClientState, Message, ConnectionToClientStore.Label> {
    /**
     * Each call builds a fresh ExecutorImpl, so subscriptions and the auth disposable are never
     * shared between executors. Only the feature provider and the ZenroNia service instances are
     * shared.
     */
    override fun invoke(): Executor<ConnectionToClientStore.Intent, Action, ConnectionToClientStore.ConnectionToClientState, Message, ConnectionToClientStore.Label> {
        return ExecutorImpl(featureProvider, zenroNiaService)
    }
}
