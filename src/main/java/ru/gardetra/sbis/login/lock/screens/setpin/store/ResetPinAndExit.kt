package ru.gardetra.sbis.login.lock.screens.setpin.store

import ru.gardetra.sbis.login.lock.screens.setpin.store.SetPinStore.Label.GoToAuthScreen
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometricType

/**
 * UseCase сброса ПИНа и локального выхода с переходом на экран авторизации.
 *
 * @param executor исполнитель, внутри которого будет вызван UseCase.
 */
internal class ResetPinAndExit(private val executor: Executor) {

    /**
     * Выполнить UseCase.
     */
    suspend operator fun invoke() = with(executor.settingsRepository) {
        clearPinCode()
        setLockType(BiometricType.PIN)
        localExit(null)
        // Published only after clearing, resetting the lock type and the local exit have all
        // returned.
        executor.publish(GoToAuthScreen)
    }
}
