/*
 * Builds the code-connection screen store through MVIKotlin's StoreFactory and exposes it as a
 * CodeConnectionStore. Startup state is taken from the StateKeeper when one was saved, otherwise
 * from defaults built from the sessionId. The bootstrapper queues the startup actions in list
 * order, and each executor gets the admin service, sessionId and permissions service.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.codeconnectionfragment.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import ru.gardetra.sbis.mobile.zenronia.generated.SessionState
import ru.gardetra.sbis.zenronia.impl.ZenroNiaPermissionsService
import java.util.UUID

/**
 * Фабрика для создания стора экрана кода подключения.
 */
internal class CodeConnectionStoreFactory(
    private val sessionId: UUID?,
    private val storeFactory: StoreFactory,
    private val permissionsService: ZenroNiaPermissionsService,
) {
    fun create(stateKeeper: StateKeeper, adminService: ZenroNiaService): CodeConnectionStore {
        // The same key is used by consume and register, so they must stay equal or saved state is
        // never found again.
        val stateKey = CodeConnectionStore.CodeConnectionState::class.toString()
        // listOfNotNull drops OperatorInfoAction when sessionId is null, so the bootstrapper then
        // holds four actions instead of five.
        val store = storeFactory.create(
            name = "CodeConnectionStore",
            autoInit = true,
            // Сохранённое состояние имеет приоритет над начальным
            initialState = stateKeeper.consume(stateKey, CodeConnectionStore.CodeConnectionState::class)
                ?: CodeConnectionStore.CodeConnectionState(sessionId, null, SessionState.IDLE, null, false),
            bootstrapper =
            listOfNotNull(
                Action.LoadCodeAction,
                Action.StatusConnectionServerAction,
                Action.SetNewStateAction(sessionId),
                Action.SubscribeForAdminServiceEventsAction,
                sessionId?.let { Action.OperatorInfoAction(sessionId = it) },
            ).toTypedArray().let { SimpleBootstrapper(*it) },
            executorFactory = { CodeConnectionExecutor(adminService, sessionId, permissionsService) },
            reducer = CodeConnectionReducer(),
        )
        // The supplier reads store.state when the state is saved, so it saves the latest state
        // rather than the startup one.
        stateKeeper.register(stateKey) { store.state }
        // Every Store member is delegated to the created store, so the object only adds the
        // CodeConnectionStore type.
        return object : CodeConnectionStore,
            Store<CodeConnectionStore.Intent, CodeConnectionStore.CodeConnectionState, CodeConnectionStore.Label> by store {}
    }
}
