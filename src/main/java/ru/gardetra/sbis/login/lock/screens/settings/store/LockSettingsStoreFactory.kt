package ru.gardetra.sbis.login.lock.screens.settings.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController

/**
 * Фабрика стора настроек блокировки.
 */
internal class LockSettingsStoreFactory @Inject constructor(
    internal val storeFactory: StoreFactory,
    internal val interactor: LockSettingsInteractor,
    internal val biometryController: BiometryController
) {

    /** Новый исполнитель команд стора. */
    fun provideExecutor(): LockSettingsExecutorImpl = ExecutorFactoryLambda(this)()

    /** Стор, состояние которого сохраняется в [keeper]. */
    fun create(keeper: StateKeeper): LockSettingsStore = LockSettingsStoreWrapper(this, keeper)
}

/**
 * Действие загрузки настроек при старте стора.
 */
internal object LoadSettingsAction

/**
 * Сохраняемое состояние стора: само состояние.
 */
internal class LockStateSupplier : (LockSettingsStore.State) -> android.os.Parcelable {
    override fun invoke(state: LockSettingsStore.State): android.os.Parcelable = state
}

/**
 * Биометрия недоступна на устройстве.
 */
internal class BioNotAvailable : LockSettingsStore.Label
