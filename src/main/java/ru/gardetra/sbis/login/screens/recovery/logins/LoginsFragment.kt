/*
 * Shows a recovery screen listing the user accounts passed in the fragment arguments. newInstance
 * stores the list under userListArgKey. onCreate injects dependencies, then gives the controller
 * factory a builder that binds the layout and the lazily read list into LoginsViewImpl.
 */
package ru.gardetra.sbis.login.screens.recovery.logins

import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.databinding.AuthRecoveryLoginsFieldBinding
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo
import ru.gardetra.sbis.login.screens.recovery.logins.di.LoginsAssistedFactory
import ru.gardetra.sbis.login.screens.recovery.logins.ui.LoginsViewImpl

internal class LoginsFragment : Fragment(R.layout.auth_recovery_logins_field) {

    @Inject
    lateinit var controllerFactory: LoginsAssistedFactory

    internal val loginList: List<UserInfo> by lazy {
        // Throws if the arguments are missing or lack the list, for example when the fragment was
        // created without newInstance.
        checkNotNull(requireArguments().getKeySpec(userListArgKey))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, since controllerFactory is lateinit and is set only by
        // injection.
        AndroidSupportInjection.inject(this)
        controllerFactory.inject(this) { LoginsViewImpl(AuthRecoveryLoginsFieldBinding.bind(it), loginList) }
    }

    companion object {
        // KeySpec для передачи пользователя [UserInfo].
        val loginsUserKeySpec: KeySpec<UserInfo> = KeySpec.parcelable<UserInfo>("loginsUserKeySpec")

        /**
         * newInstance writes the list under this key, and loginList reads it back.
         */
        val userListArgKey: KeySpec<List<UserInfo>> = KeySpec.parcelableList<UserInfo>("userListArgKey")

        const val RECOVERY_LOGINS_RESULT_KEY: String = "RECOVERY_LOGINS_RESULT_KEY"

        fun newInstance(loginList: ArrayList<UserInfo>): LoginsFragment {
            val fragment = LoginsFragment()
            val bundle = Bundle()
            bundle.putKeySpec(userListArgKey, loginList)
            fragment.arguments = bundle
            return fragment
        }
    }
}
