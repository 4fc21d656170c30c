/*
 * Screen actions for lock settings, each wrapped in execute, whose receiver supplies
 * requireContext, childFragmentManager and parentFragmentManager. It covers pin entry, biometry
 * enrollment, toasts and closing the screen.
 */
package ru.gardetra.sbis.login.lock.screens.settings.ui

import android.widget.Toast
import androidx.annotation.StringRes
import javax.inject.Inject
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.pin_code.decl.ConfirmationType
import ru.gardetra.sbis.pin_code.decl.PinCodeConfiguration
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.pin_code.decl.PinCodeTransportType
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController

internal class LockSettingsRouter @Inject constructor(
    private val biometryController: BiometryController,
    internal val pinCodeFeature: PinCodeFeature<String>
) : FragmentRouter() {

    /**
     * Показать диалог написания нового пин-кода
     */
    fun showWritePinPanel() = execute {
        // Opens pin entry titled with auth_lock_use_pin; this is the execute receiver handed to
        // the feature as host.
        pinCodeFeature.show(this, getPinCase(R.string.auth_lock_use_pin, ""))
    }

    /**
     * Показать диалог с настройкой биометрического входа
     */
    fun showBioEnrollDialog() = execute { biometryController.showBioEnrollDialog(requireContext(), childFragmentManager) }

    /**
     * Two overloads show a short toast, one from a string resource id and one from ready text.
     */
    fun showMessage(@StringRes msgResId: Int) = execute {
        Toast.makeText(requireContext(), msgResId, Toast.LENGTH_SHORT).show()
    }

    fun showMessage(msg: String) = execute {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Pops the parent's back stack, which removes this screen only if it was added to that stack.
     */
    fun navigateBack() = execute { parentFragmentManager.popBackStack() }

    /**
     * Сценарий ввода пин-кода из 4 цифр с подтверждением по окончании ввода.
     */
    internal fun getPinCase(@StringRes descriptionRes: Int, comment: String): PinCodeUseCase.Custom {
        // The code is shown unmasked, the dialog can be cancelled, no transport is used, and input
        // is exactly four characters, confirmed on input completion as set by confirmationType.
        val configuration = PinCodeConfiguration(
            title = descriptionRes,
            subtitle = comment,
            isMaskedCode = false,
            isCancelable = true,
            transportType = PinCodeTransportType.NONE,
            codeLength = 4,
            confirmationType = ConfirmationType.INPUT_COMPLETION
        )
        return PinCodeUseCase.Custom(configuration)
    }
}
