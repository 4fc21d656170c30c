/*
 * Declares the login screen activity, whose content comes from LoginContentFactory. Its theme is
 * built from the authTheme attribute and the AuthThemeBlue style. It skips auth checks and asks
 * for critical version checks. Login events are forwarded to whatever AuthenticationListener its
 * LoginActivityVM currently holds as delegate.
 */
package ru.gardetra.sbis.login

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import ru.gardetra.sbis.base_components.util.authAware
import ru.gardetra.sbis.design.change_theme.contract.SelfThemedActivity
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.entrypoint_guard.activity.FlexibleEntryPointActivity
import ru.gardetra.sbis.login.common.auth.AuthenticationListener
import ru.gardetra.sbis.verification_decl.auth.AuthAware
import ru.gardetra.sbis.version_checker_decl.VersionedComponent

/**
 * Экран авторизации.
 *
 * @see AuthAware
 */
class LoginActivity : FlexibleEntryPointActivity<LoginActivity>(LoginContentFactory()), SelfThemedActivity, AuthenticationListener,
    AuthAware by authAware(AuthAware.CheckAuthStrategy.Skip), VersionedComponent {

    /**
     * @SelfDocumented
     */
    override fun getThemeRes(): Int =
        ThemeContextBuilder(this, ru.gardetra.sbis.login.common.R.attr.authTheme, R.style.AuthThemeBlue).buildThemeRes()

    /**
     * @SelfDocumented
     */
    override val versioningStrategy: VersionedComponent.Strategy = VersionedComponent.Strategy.CHECK_CRITICAL

    /**
     * @SelfDocumented
     */
    override fun onAccountLogin() {
        // The delegate is kept in the activity-scoped ViewModel, so it outlives configuration
        // changes; when no delegate is set, the login event is simply dropped.
        ViewModelProvider(this).get<LoginActivityVM>().run {
            delegate?.onAccountLogin()
        }
    }

    /**
     * RESTART_REASON is passed to JalroZo.restartApp by LoginActivityAccountListener when
     * the locale changes after login.
     */
    companion object {
        @Deprecated("Используется только для перезапуска приложения после смены языка, не является постоянным значением extras для LoginActivity")
        internal const val RESTART_REASON = "NEW_LOCALE_AFTER_LOGIN"
    }
}
