/*
 * Hosts the first password-recovery input: an optional login or phone arrives through arguments,
 * dependencies are injected in onCreate, and the controller factory gets a lambda that builds the
 * view from a given view.
 */
package ru.gardetra.sbis.login.screens.recovery.enter

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.databinding.AuthRecoveryStartFieldBinding
import ru.gardetra.sbis.login.screens.recovery.enter.di.RecoveryPasswordAssistedFactory
import ru.gardetra.sbis.login.screens.recovery.enter.ui.RecoveryPasswordViewImpl

/**
 * Фрагмент стартового поля восстановления пароля.
 */
internal class RecoveryPasswordFragment : Fragment(R.layout.auth_recovery_start_field) {
    companion object {
        /**
         * The value is stored under ARG_PHONE_OR_LOGIN even when null, and getString then returns
         * null for it.
         */
        fun newInstance(initLoginOrPhone: String?): RecoveryPasswordFragment = RecoveryPasswordFragment().also{
            it.arguments = bundleOf("ARG_PHONE_OR_LOGIN" to initLoginOrPhone)
        }
    }

    @Inject
    lateinit var controllerFactory: RecoveryPasswordAssistedFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before controllerFactory is used, since the lateinit field is unset
        // until then.
        AndroidSupportInjection.inject(this)
        controllerFactory.inject(this) { view ->
            // With a saved Bundle the field is restored by itself, so no initial value is passed.
            RecoveryPasswordViewImpl(
                AuthRecoveryStartFieldBinding.bind(view),
                if (savedInstanceState != null) null else requireArguments().getString("ARG_PHONE_OR_LOGIN")
            )
        }
    }
}
