/*
 * Fragment for the invite sign flow. create stores InviteParams in the arguments Bundle under
 * paramsKeySpec. In onCreate the injected factory builds the controller, and its view is created
 * from the fragment's root view together with those params.
 */
package ru.gardetra.sbis.login.screens.invite.sign

import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.login.databinding.AuthInviteSignFragmentBinding
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.link.di.paramsKeySpec
import ru.gardetra.sbis.login.screens.invite.sign.di.InviteSignAssistedFactory
import ru.gardetra.sbis.login.screens.invite.sign.ui.InviteSignViewImpl

/**
 * Фрагмент фичи "Пригласительная ссылка. Регистрация и авторизация".
 */
internal class InviteSignFragment : Fragment(R.layout.auth_invite_sign_fragment) {

    @Inject
    lateinit var controllerFactory: InviteSignAssistedFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before super.onCreate and before controllerFactory is read; a
        // lateinit read before injection throws.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        // The lambda gets the root view to bind; requireArguments throws IllegalStateException if
        // the fragment was made without create and so has no arguments.
        controllerFactory.inject(this) {
            InviteSignViewImpl(AuthInviteSignFragmentBinding.bind(it), requireArguments().getKeySpec(paramsKeySpec))
        }
    }

    companion object {

        /**
         * Возвращает новый экземпляр класса [InviteSignFragment].
         *
         * @return новый экземпляр класса [InviteSignFragment].
         */
        fun create(params: InviteParams): InviteSignFragment =
            InviteSignFragment().apply {
                // Params go in the arguments, which are restored when the system recreates the
                // fragment, unlike constructor values.
                arguments = Bundle().apply {
                    putKeySpec(paramsKeySpec, params)
                }
            }

    }

}
