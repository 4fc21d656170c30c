package ru.gardetra.sbis.login.screens.biometric

import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometryStatus

/**
 * Вью-модель фрагмента, показывающего экран проверки возможности использования биометрии и предложения указать
 * использоваение биометрии при входе.
 *
 * @property lockFeature фичер блока возможности дезактивации/активации приложения.
 * @property router роутер фрагмента.
 */
internal class BiometrySetupVM(
    private val lockFeature: LockScreenFeature?,
    private val router: BiometrySetupRouter
) : ViewModel() {

    /**
     * действие, выполняемое при нажатии на подтверждение использования биометрии.
     */
    val useBiometryAction: () -> Unit = fun() {
        // A null lockFeature, or any status other than the two below, gives false.
        when (lockFeature?.biometryController?.getBiometryStatus()) {
            BiometryStatus.READY_TO_USE -> processReadyToUse()
            // Nothing is reported yet, so the user can confirm again after enrolling.
            BiometryStatus.SUPPORTS_BUT_NOT_ENROLLED -> router.showBioEnrollDialog()
            else -> router.setResult(false)
        }
    }

    /**
     * действие при пропуске определения биометрии.
     */
    val skipAction: () -> Unit = fun() {
        router.setResult(false)
    }

    private fun processReadyToUse() {
        router.setResult(true)
    }
}
