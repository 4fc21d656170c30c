/*
 * Hosts the new-login input screen of password recovery. newInstance stores the UserInfo as a
 * parcelable argument under userInfoArgKey. onCreate first receives Dagger injection, then passes
 * itself and an InputViewCreator to the injected factory, which later builds the view from that
 * argument.
 */
package ru.gardetra.sbis.login.screens.recovery.input

import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo
import ru.gardetra.sbis.login.screens.recovery.input.di.InputAssistedFactory

/**
 * Фрагмент с полем ввода нового логина при восстановлении пароля.
 */
internal class InputFragment : Fragment(R.layout.auth_recovery_input_field) {

    /**
     * Фабрика, внедряющая контроллер во фрагмент.
     */
    @Inject
    lateinit var controllerFactory: InputAssistedFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the next line, since controllerFactory is lateinit and
        // reading it earlier throws.
        AndroidSupportInjection.inject(this)

        controllerFactory.inject(this, InputViewCreator(this))
    }

    companion object {

        /**
         * InputViewCreator reads the argument back through this same key, so both sides must share
         * it.
         */
        internal val userInfoArgKey: KeySpec<UserInfo> = KeySpec.parcelable<UserInfo>("userInfoArgKey")

        /**
         * Вернуть экземпляр фрагмента для проверки нового логина.
         * @param userInfo данные пользователя.
         */
        fun newInstance(userInfo: UserInfo): InputFragment =
            InputFragment().apply {

                val args = Bundle()
                args.putKeySpec(userInfoArgKey, userInfo)
                arguments = args
            }
    }
}
