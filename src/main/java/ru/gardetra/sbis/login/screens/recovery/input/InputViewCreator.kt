/*
 * Turns the fragment's root view into an InputViewImpl by binding the auth_recovery_input_field
 * layout and pairing it with the UserInfo taken from the fragment's arguments.
 */
package ru.gardetra.sbis.login.screens.recovery.input

import android.view.View
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.login.databinding.AuthRecoveryInputFieldBinding
import ru.gardetra.sbis.login.screens.recovery.input.ui.InputViewImpl

/**
 * Функция-создатель [InputViewImpl] для внедрения через фабрику.
 */
internal class InputViewCreator(
    private val inputFragment: InputFragment
) : (View) -> InputViewImpl {

    override fun invoke(view: View): InputViewImpl {

        val binding = AuthRecoveryInputFieldBinding.bind(view)
        val args = inputFragment.arguments
        // The non-null assertion throws when arguments are absent, for example when the fragment
        // was not built through newInstance.
        val userInfo = args?.getKeySpec(InputFragment.userInfoArgKey)!!
        return InputViewImpl(binding, userInfo)
    }
}
