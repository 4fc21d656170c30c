/*
 * A ViewModel factory that builds LockHostVM from injected dependencies. It derives isOnContent
 * from the host activity's launch intent when create is called.
 */
package ru.gardetra.sbis.login.lock.host.di

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.domain.interactor.session.SessionInteractor
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.lock.di.modules.IsSingleUserMode
import ru.gardetra.sbis.login.lock.host.LockHostDialogFragment

internal class LockHostVmFactory @Inject constructor(
    @IsSingleUserMode private val isSingleUserMode: Boolean,
    private val sessionInteractor: SessionInteractor,
    private val authServiceProvider: DependencyProvider<AuthService>,
    private val dispatchers: DispatcherProvider,
    private val fragment: LockHostDialogFragment,
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored: a LockHostVM is returned and cast to whatever type was requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL {
        // Reading the extras needs the fragment to be attached, since requireActivity throws
        // otherwise.
        val extras = fragment.requireActivity().intent.extras
        val shortcutIntent = extras?.getParcelableUniversally(Intent.EXTRA_INTENT, Intent::class.java)
        // Missing extras or no nested EXTRA_INTENT give isOnContent = true. A launch carrying a
        // nested intent gives false, so a user change will not restart the app.
        val isOnContent = shortcutIntent == null
        return LockHostVM(
            sessionInteractor,
            authServiceProvider,
            dispatchers,
            isSingleUserMode,
            isOnContent
        ) as VIEW_MODEL
    }

}
