/*
 * Declares how the lock settings screen is wired. A component is created per LockSettingsFragment
 * and fills its fields. LockSettingsControllerInjector builds the screen's controller from a
 * fragment and a view factory.
 */
package ru.gardetra.sbis.login.lock.screens.settings.di

import android.view.View
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsController
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsFragment
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsView

/**
 * Компонент экрана настроек блокировки.
 */
internal interface LockSettingsComponent {

    fun inject(fragment: LockSettingsFragment)

    interface Factory {
        fun create(fragment: LockSettingsFragment): LockSettingsComponent
    }
}

/**
 * Фабрика контроллера экрана настроек блокировки.
 */
internal interface LockSettingsControllerInjector {
    /**
     * LockSettingsControllerInjector_Impl implements this by calling
     * LockSettingsController_Factory.get, so every call returns a new LockSettingsController. The
     * parameter is a plain Fragment, not LockSettingsFragment.
     */
    fun inject(fragment: Fragment, viewFactory: (View) -> LockSettingsView): LockSettingsController
}
