package ru.gardetra.sbis.login.screens.recovery.host

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import recovery.LoginsResultEmitter
import recovery.RecoveryHostViewCreator

import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo
import ru.gardetra.sbis.login.screens.recovery.host.di.RecoveryAssistedFactory
import ru.gardetra.sbis.login.screens.recovery.host.ui.RecoveryEvent

/**
 * Host fragment to handle password recovery process.
 * Receives phone/login as optional param [ARG_PHONE_OR_LOGIN].
 */
class RecoveryHostFragment : Fragment(R.layout.auth_recovery_fragment), HasAndroidInjector {

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    internal lateinit var controllerFactory: RecoveryAssistedFactory

    override fun androidInjector(): AndroidInjector<Any> = childFragmentInjector

    /**
     * With the default settings there is no replay and no buffer, so a user emitted while nothing
     * collects is dropped rather than queued.
     */
    val onLoginsFragmentResult = MutableSharedFlow<UserInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the fields, including the child injector
        // returned by androidInjector(), are set before restored child fragments ask this host for
        // injection.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // This must follow the injection above, because controllerFactory is only assigned there.
        controllerFactory.inject(this, RecoveryHostViewCreator.instance)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Forwards the user chosen on the logins screen to the flow
        childFragmentManager.setFragmentResultListener("RECOVERY_LOGINS_RESULT_KEY", viewLifecycleOwner) { _, result ->
            val userInfo = result.getParcelable<UserInfo>("RECOVERY_LOGINS_RESULT_KEY")
            // A result without a UserInfo under the key is ignored and emits nothing.
            if (userInfo != null) {
                // Launched in the view lifecycle scope, so a pending emit is cancelled when the
                // view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch { onLoginsFragmentResult.emit(userInfo) }
            }
        }
    }

    /**
     * Передаёт пользователя, выбранного на экране логинов, контроллеру, который откроет ввод кода.
     */
    fun showInputFragment(userInfo: UserInfo) {
        lifecycleScope.launch { LoginsResultEmitter(this@RecoveryHostFragment, userInfo).emit() }
    }

    companion object {
        // ключ для получения результата работы фрагмента восстановления
        const val RECOVERY_HOST_RESULT_KEY = "RECOVERY_HOST_RESULT_KEY"

        internal val recoveryEventKeySpec: KeySpec<RecoveryEvent> = KeySpec.parcelable<RecoveryEvent>("recoveryEventKeySpec")

        /**
         * Arg to handle with phone or login.
         * By default, not filled.
         */
        const val ARG_PHONE_OR_LOGIN = "ARG_PHONE_OR_LOGIN"

        /**
         * Creates new instance of [RecoveryHostFragment] with specific phone or login inside.
         * @param phoneOrLogin phone or login value.
         * @return instance of [RecoveryHostFragment]
         */
        fun newInstance(phoneOrLogin: String?): RecoveryHostFragment = RecoveryHostFragment().apply {
            // A null phoneOrLogin is still written under ARG_PHONE_OR_LOGIN, as a null value.
            arguments = Bundle().apply { putString(ARG_PHONE_OR_LOGIN, phoneOrLogin) }
        }
    }
}
