package app.pincode.actions

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsRouter
import ru.gardetra.sbis.login.common.R as LoginCommonR
import ru.gardetra.sbis.pin_code.R as PinCodeR

/**
 * Action показа фрагмента создания пин-кода в [LockSettingsRouter].
 *
 * @param router - реализация сервиса навигации, с помощью которой выполняется показ фрагмента.
 */
internal class ShowCreatePinAction(
    private val router: LockSettingsRouter
) : (Fragment) -> Unit {

    /**
     * Выполнить показ фрагмента создания пин-кода.
     */
    override fun invoke(parent: Fragment) {
        // The title is passed as a resource id, but the description is resolved to a string
        // through parent.
        val createPinTitle = PinCodeR.string.pin_code_create_pin_header
        val pinCase = router.getPinCase(
            createPinTitle,
            parent.getString(LoginCommonR.string.auth_common_pin_1_description)
        )
        val confirmPinCase = router.getPinCase(
            LoginCommonR.string.auth_common_pin_2_title,
            parent.getString(LoginCommonR.string.auth_common_pin_2_description)
        )

        // The second case goes in as confirmUseCase, so the feature receives both cases
        // separately.
        router.pinCodeFeature.show(
            parent,
            pinCase,
            confirmUseCase = confirmPinCase
        )
    }
}
