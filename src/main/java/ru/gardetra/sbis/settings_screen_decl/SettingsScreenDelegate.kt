package ru.gardetra.sbis.settings_screen_decl

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Навигация, которую экран настроек поручает приложению.
 */
interface SettingsScreenDelegate {

    /** Закрывает экран. */
    fun popBackStack()

    /** Запускает активность по интенту, построенному из контекста. */
    fun startActivityWithIntent(getIntent: Context.() -> Intent)

    /** Показывает фрагмент. */
    fun showFragment(getFragment: Context.() -> Fragment)

    /**
     * Показывает фрагмент: на весь экран или в области деталей. Без своей реализации показывается полноэкранный.
     */
    fun showFragment(getFragmentForFullScreen: Context.() -> Fragment, getFragmentForDetail: Context.() -> Fragment) =
        showFragment(getFragmentForFullScreen)
}
