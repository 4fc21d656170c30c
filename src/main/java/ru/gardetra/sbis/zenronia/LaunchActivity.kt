/*
 * Splash activity that supplies the base launch flow with a theme, login and main activity
 * classes, and a forced-update intent. Everything except the theme and main class is resolved
 * lazily from the application component. On creation it records whether the launch is an autotest
 * and warms up the application component, the language component and the analytics profile.
 */
package ru.gardetra.sbis.zenronia

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import ru.gardetra.sbis.application_tools.DebugTools
import ru.gardetra.sbis.base_app_components.BaseLaunchActivity
import ru.gardetra.sbis.design.change_theme.contract.SelfThemedActivity
import ru.gardetra.sbis.zenronia.di.ApplicationDependency
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Activity для стартового экрана приложения при запуске.
 */
@SuppressLint("CustomSplashScreen")
class LaunchActivity : BaseLaunchActivity(), SelfThemedActivity {

    /**
     * The first read forces AppPlugin.appComponent to be built if that has not happened yet, so
     * the lazy members below depend on it.
     */
    internal val applicationDependency: ApplicationDependency by lazy { AppPlugin.appComponent.dependency }
    override val ignoreAuthState: Boolean = true
    override fun getThemeRes(): Int = R.style.ZenroNiaSplashTheme
    override val loginInterface: LoginInterface
        by lazy { applicationDependency.loginInterface }
    override val loginActivityClass: Class<out Activity>
        by lazy { loginInterface.loginActivityClass }
    override val mainActivityClass: Class<MainActivity> = MainActivity::class.java
    /**
     * Obtained from the application dependency with true passed in. Its type allows null.
     */
    override val forceUpdateIntent: Intent?
        by lazy { applicationDependency.getForcedUpdateAppActivityIntent(true) }

    @SuppressLint("SyntheticAccessor")
    override fun onCreate(activity: AppCompatActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
        super.onCreate(activity, parent, savedInstanceState)
        DebugTools.updateIsAutoTestLaunch(intent)
        // Заранее инициализируем компоненты приложения
        lifecycleScope.launch { AppPlugin.appComponent }
        lifecycleScope.launch { AppPlugin.languageComponentProvider.get() }
        lifecycleScope.launch { AnaliticsTracker.updateProfile(this@LaunchActivity) }
    }
}
