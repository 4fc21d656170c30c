/*
 * Builds the major fragment's MVI store, restoring its state from a StateKeeper and registering it
 * to be saved again. The bootstrapper feeds a fixed list of startup actions to an executor made by
 * MajorFragmentExecutorProvider, which receives this factory together with the admin service and
 * the login provider. MajorFragmentReducer applies the resulting messages to the state. The
 * returned MajorFragmentStore hands every store call on to the built store.
 */
package ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store

import android.app.Application
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import ru.gardetra.sbis.mobile.zenronia.generated.ZenroNiaService
import ru.gardetra.sbis.mobile.zenronia.generated.UserInteractionInterface
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.zenronia.impl.ZenroNiaPermissionsService
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.GetCurrentStatesAction
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.LoadCurrentPermissionsAction
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.LoadStateVisibilityDevicesHistoryAction
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.LoadStateVisibilityHistoryConnectionsAction
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.LoadStateVisibilityInputFieldAction
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.LoadStatusConnectionAction
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.LoginLogoutUserAction
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.SubscribeAdminServiceCallbacksAction
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.SubscribeAuthorizationEventsAction
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.UnauthorizedUserButtonStateAction
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.UpdateListOperatorsAction
import ru.gardetra.sbis.zenronia.impl.views.majorviews.majorfragment.store.MajorFragmentStore.MajorFragmentState
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Holds dependencies for every store it creates; the factory passes itself to the executor
 * provider, so these public properties are reachable from there. The storeFactory lambda is
 * invoked once per create call.
 */
internal class MajorFragmentStoreFactory(
    val application: Application,
    val zenroNiaPermissionsService: ZenroNiaPermissionsService,
    val userInteractionInterface: UserInteractionInterface,
    val storeFactory: () -> StoreFactory,
) {

    fun create(
        stateKeeper: StateKeeper,
        adminService: ZenroNiaService,
        loginInterface: FeatureProvider<LoginInterface.Provider>?,
    ): MajorFragmentStore {
        val factory = storeFactory.invoke()
        // Состояние сохраняется в StateKeeper под ключом, равным имени класса состояния
        val stateKey = MajorFragmentState::class.toString()
        // Only the states restored by consume and captured by register pass through the
        // StateKeeper, and both use the same key, so a restored state is the one saved last.
        val store: Store<MajorFragmentStore.Intent, MajorFragmentState, MajorFragmentStore.Label> = factory.create(
            name = "MajorFragmentStore",
            autoInit = true,
            initialState = stateKeeper.consume(stateKey, MajorFragmentState::class) ?: MajorFragmentState(),
            bootstrapper = SimpleBootstrapper(
                SubscribeAuthorizationEventsAction,
                SubscribeAdminServiceCallbacksAction,
                LoadStatusConnectionAction,
                GetCurrentStatesAction,
                LoadCurrentPermissionsAction,
                LoginLogoutUserAction,
                LoadStateVisibilityHistoryConnectionsAction,
                LoadStateVisibilityDevicesHistoryAction,
                LoadStateVisibilityInputFieldAction,
                UpdateListOperatorsAction,
                UnauthorizedUserButtonStateAction,
            ),
            executorFactory = MajorFragmentExecutorProvider(
                this@MajorFragmentStoreFactory,
                adminService,
                loginInterface,
            ),
            reducer = MajorFragmentReducer(),
        )
        // Registers a supplier that reads the store's state when saving happens, not a snapshot
        // taken now.
        stateKeeper.register(stateKey) { store.state }
        return object : MajorFragmentStore,
            Store<MajorFragmentStore.Intent, MajorFragmentState, MajorFragmentStore.Label> by store {}
    }

}
