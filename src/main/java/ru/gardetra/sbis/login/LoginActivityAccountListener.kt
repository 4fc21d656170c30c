/*
 * Reacts to a successful login on the activity held by LoginActivityHolder. If the locale needed
 * updating, it restarts the whole app. Otherwise it opens the main screen and closes the login
 * screen without transition animations.
 */
package ru.gardetra.sbis.login

import android.app.Activity
import android.content.Intent
import app.login.LoginActivityHolder
import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.login.common.auth.AuthenticationListener
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider
import ru.gardetra.sbis.toolbox_decl.language.LanguageProvider

/**
 * Слушает событие логина и запускает главный экран
 */
internal class LoginActivityAccountListener(
    private val holder: LoginActivityHolder
) : AuthenticationListener {

    override fun onAccountLogin() {
        val activity = holder.activity
        // A missing LanguageProvider counts as no locale change, so the normal main-screen path
        // runs.
        val event = LanguageProvider.get(activity)?.actualizeLocale() ?: false
        if (event) {
            JalroZo.restartApp(LoginActivity.RESTART_REASON)
        } else {
            activity.startActivity(
                BaseLoginSingletonComponentProvider[activity.applicationContext].baseDependency.mainActivityIntent.apply {
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                }
            )
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
            // Zero resource ids turn off the exit animation, matching the no-animation flag on the
            // launched intent.
            activity.overridePendingTransition(0, 0)
        }
    }
}
