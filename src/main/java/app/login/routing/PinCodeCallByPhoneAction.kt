package app.login.routing

import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.host.HostFragment
import ru.gardetra.sbis.login.host.HostRouter
import ru.gardetra.sbis.pin_code.decl.PinCodeUseCase

/**
 * PinCodeCallByPhoneAction
 *
 * @param router навигатор
 * @param phone номер телефона
 *
 * Отображает звонилку-подтверждение пин-кода с указанием телефона, на который придет звонок.
 */
class PinCodeCallByPhoneAction(private val router: HostRouter, private val phone: String?) :
    (HostFragment, FragmentManager) -> Unit {

    override fun invoke(fragment: HostFragment, fragmentManager: FragmentManager) {
        // The prompt names the phone that will receive the call, using a string resource formatted
        // with phone.
        router.pinCodeFeature
            .show(
                fragment, PinCodeUseCase.ConfirmByCall(
                    fragment.getString(R.string.auth_type_code_from_call_text_with_phone, phone)
                )
            )
    }
}
