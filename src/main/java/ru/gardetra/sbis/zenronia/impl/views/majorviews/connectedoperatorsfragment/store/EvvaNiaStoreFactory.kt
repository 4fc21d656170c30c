package ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.essenty.statekeeper.consume
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import java.util.UUID
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import ru.gardetra.sbis.mobile.zenronia.generated.UserIdentificationModel
import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.model.ConnectedOperator
import ru.gardetra.sbis.zenronia.impl.views.majorviews.connectedoperatorsfragment.store.EvvaNiaStore.EvvaNiaState

/**
 * Фабрика для создания хранилища EvvaNiaStore.
 *
 * @property storeFactory фабрика хранилища, сконфигурированная для использования в приложении.
 */
internal class EvvaNiaStoreFactory(
    private val storeFactory: StoreFactory,
) {


    /**
     * Создает хранилище EvvaNiaStore.
     *
     * @param stateKeeper keeper для сохранения состояния.
     * @param zenroNiaService сервис от zenroNia.
     * @return созданное хранилище EvvaNiaStore.
     */
    fun create(
        stateKeeper: StateKeeper,
        zenroNiaService: ZenroNiaService,
    ): EvvaNiaStore {
        // Used only when the state keeper returns nothing under the key, as on first creation; the
        // list stays empty until the bootstrapper's load action fills it.
        val initialState = EvvaNiaState(listOperators = emptyList())
        // The bootstrapper runs its actions in the order given: the first load comes before the
        // subscriptions that trigger later reloads.
        return object : EvvaNiaStore,
            Store<EvvaNiaStore.Intent, EvvaNiaStore.EvvaNiaState, EvvaNiaStore.Label> by storeFactory.create(
                name = EvvaNiaStore::class.java.name,
                initialState = stateKeeper.consume(key = EvvaNiaState::class.toString())
                    ?: initialState,
                bootstrapper = SimpleBootstrapper(
                    LoadListOperatorsAction,
                    SubscribeToZenroNiaServiceAction
                ),
                executorFactory = { ExecutorImpl(zenroNiaService) },
                reducer = StateReducer()
            ) {}
                .also {
                    // This key must match the one passed to consume above, otherwise the saved
                    // state is never restored.
                    stateKeeper.register(key = EvvaNiaState::class.toString()) { it.state }
                }
    }
}

/**
 * Функция для преобразования модели [UserIdentificationModel] в сущность [ConnectedOperator].
 *
 * @param uuid id сессии
 * @param startTime время подключения
 * @param isRecording идет ли запись экрана оператора
 * @return преобразованная сущность.
 */
internal fun UserIdentificationModel.toConnectedOperator(
    uuid: UUID,
    startTime: Long,
    isRecording: Boolean
): ConnectedOperator {
    // A missing photo URL becomes an empty string, so the view never receives null.
    return ConnectedOperator(
        uuid = uuid,
        imageUrl = photoUrl.orEmpty(),
        lastName = fullName.lastName,
        firstName = fullName.firstName,
        companyTitle = companyName,
        sessionStartTime = startTime,
        recording = isRecording
    )
}
