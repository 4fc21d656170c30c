package ru.gardetra.sbis.login.screens.biometric.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupRouter
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupVM
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature

/**
 * Фабрика ВМ проведения биометрической аутентификации.
 *
 * @property lockScreenFeature фичер для опциональной проверки наличия модуля блокировки приложения.
 * @property router роутер фрагмента.
 */
internal class BioSetupVmFactory @Inject constructor(
    private val lockScreenFeature: LockScreenFeature?,
    private val router: BiometrySetupRouter
) : ViewModelProvider.Factory {
    /**
     * This factory always builds BiometrySetupVM, whatever modelClass asks for. It only works when
     * requested for that class, because otherwise the cast fails at the caller.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        BiometrySetupVM(lockScreenFeature, router) as T
}
