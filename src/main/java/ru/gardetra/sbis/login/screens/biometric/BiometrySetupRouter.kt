package ru.gardetra.sbis.login.screens.biometric

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import javax.inject.Inject
import ru.gardetra.sbis.login.common.utils.safety.AuthCommandRunner
import ru.gardetra.sbis.login.contract.AuthDependency

/**
 * Роутер вью-модели экрана проверки возможности использования биометрии и предложения указать
 * использоваение биометрии при входе.
 *
 * @property commandRunner исполнитель команд в навигационных целях, сохраняет контекст при
 * уничтожении.
 * @property authDependency зависимость, обеспечивающая навигацию модуля.
 */
internal class BiometrySetupRouter @Inject constructor(
    private val commandRunner: AuthCommandRunner<BiometrySetupFragment>,
    val authDependency: AuthDependency
) {

    /**
     * вернуть указанное пользователем состояние.
     *
     * @param isBiometrySet результат.
     */
    fun setResult(isBiometrySet: Boolean) {
        // The host listens under "BIO_SETUP_RESULT" and reads the Boolean "BIO_SETUP_RESULT_IS_SET".
        commandRunner.runCommandSticky { fragment ->
            fragment.setFragmentResult(
                "BIO_SETUP_RESULT",
                bundleOf("BIO_SETUP_RESULT_IS_SET" to isBiometrySet)
            )
        }
    }

    /**
     * показать диалог запроса использования биометрии.
     */
    fun showBioEnrollDialog() {
        // No result is set here, so the screen stays open until the user confirms or skips.
        commandRunner.runCommandSticky { fragment ->
            authDependency.lockFeature?.biometryController?.showBioEnrollDialog(fragment.requireContext(), fragment.childFragmentManager)
        }
    }
}
