package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store

import kotlinx.coroutines.launch
import ru.gardetra.sbis.mobile.zenronia.generated.ClientWindowModel
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.isReconnectingSession
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.isThereAnySession
import ru.gardetra.sbis.zenronia.impl.projection.screencapture.isThereSessionInProgress
import ru.gardetra.sbis.zenronia.impl.utills.launchPeriodicAsync
import app.zenronia.majorfragment.refreshStoreOnMain
import app.zenronia.majorfragment.loadOperators

/** Класс, содержащий логику работы с состояниями сессий */
internal class SessionStateUpdater(
    private val executor: MajorFragmentExecutor,
    private val model: ClientWindowModel
) {
    /**
     * The three loads below are launched without being awaited, so the checks further down read
     * the model as it is now, not the results of those loads.
     */
    fun update() {
        // Получение текущих состояний.
        executor.executorScope.launch { SessionsStateUpdater(executor)() }

        // Загрузка статуса подключения.
        executor.loadStatusConnection()

        // Загрузка списка операторов
        executor.executorScope.launch { executor.loadOperators() }

        val currentModel = executor.zenroNiaService.clientWindowInterface.model
        // This reads the service's current model, not the model passed to the constructor.
        // ShowWelriTecIntent repeats this check and keeps its own flag, so calling update
        // repeatedly shows the list at most once until the list empties.
        if (currentModel.acceptorConnectionInfoList.isNotEmpty() && !currentModel.isThereSessionInProgress()) {
            // Отобразим список недавних операторов
            executor.executeIntent(MajorFragmentStore.Intent.ShowWelriTecIntent)
        }

        if (model.isReconnectingSession) {
            // Only one periodic refresh runs at a time. Leaving the reconnecting state cancels the
            // job and clears the reference, so the next reconnect starts a new one.
            if (executor.reconnectJob == null) {
                // Периодическое обновление во время переподключения.
                executor.reconnectJob = executor.executorScope.launchPeriodicAsync {
                    executor.refreshStoreOnMain()
                }
            }
        } else {
            executor.reconnectJob?.cancel()
            executor.reconnectJob = null
        }

        // Состояние кнопки для неавторизованного пользователя
        executor.executeIntent(
            MajorFragmentStore.Intent.UnauthorizedUserButtonStateIntent(
                isVisible = !model.isThereAnySession()
            )
        )
    }
}
