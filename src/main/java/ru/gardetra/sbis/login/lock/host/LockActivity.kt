/*
 * Transparent host activity for the lock dialog, whose content comes from LockContentFactory. It
 * skips the auth check and uses the critical version check. Callers start it through createIntent,
 * which carries the intent that led to authentication. Login callbacks go to the delegate held in
 * LockActivityVM, which ViewModelProvider keeps across configuration changes.
 */
package ru.gardetra.sbis.login.lock.host

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModelProvider

import login.LockContentFactory
import login.TransparentActivityBehaviour

import ru.gardetra.sbis.base_components.util.authAware
import ru.gardetra.sbis.entrypoint_guard.activity.FlexibleEntryPointActivity
import ru.gardetra.sbis.login.common.auth.AuthenticationListener
import ru.gardetra.sbis.verification_decl.auth.AuthAware
import ru.gardetra.sbis.version_checker_decl.VersionedComponent

/**
 * Activity для показа диалога блокировки.
 */
class LockActivity : FlexibleEntryPointActivity<LockActivity>(
    LockContentFactory(),
    TransparentActivityBehaviour(),
), AuthAware by authAware(AuthAware.CheckAuthStrategy.Skip), AuthenticationListener, VersionedComponent {

    override val versioningStrategy: VersionedComponent.Strategy
        get() = VersionedComponent.Strategy.CHECK_CRITICAL

    override fun onAccountLogin() {
        // If the view model has no delegate yet, the login event is dropped silently.
        viewModel().delegate?.onAccountLogin()
    }

    companion object {

        /** @property Ключ для хранения аутентификационного интента в диалоге блокировки. */
        private const val AUTH_INTENT_KEY = "android.intent.extra.INTENT"

        /** Фабрика для создания [LockActivity] с информацией об аутентификационном интенте. */
        fun createIntent(ctx: Context, sourceIntent: Intent?): Intent {
            // sourceIntent may be null, in which case the extra is stored under the key with a
            // null value.
            return Intent(ctx, LockActivity::class.java)
                .putExtra(AUTH_INTENT_KEY, sourceIntent)
        }
    }
}

/** Получение [LockActivityVM] для [LockActivity]. */
internal fun LockActivity.viewModel(): LockActivityVM =
    ViewModelProvider(this).get(LockActivityVM::class.java)
