/*
 * Sets up the lock settings screen by injecting dependencies through the plugin component in
 * onCreate and then letting the controller factory build the view from the layout root, which is
 * kept in the view field. After the layout view exists, pin results from the pin code feature are
 * passed to that view as entered pin events.
 */
package ru.gardetra.sbis.login.lock.screens.settings.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.login.lock.R
import ru.gardetra.sbis.login.lock.screens.settings.di.LockSettingsControllerInjector
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature

/**
 * Фрагмент с настройками блокировки: вход по биометрии и смена/отключение пин-кода
 */
internal class LockSettingsFragment : Fragment(R.layout.auth_lock_settings_fragment) {
    @Inject
    lateinit var controllerFactory: LockSettingsControllerInjector
    @Inject
    lateinit var pinCodeFeature: PinCodeFeature<String>

    lateinit var view: LockSettingsView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so both injected fields are set before the next
        // line uses them.
        AuthLockPlugin.singletonComponent.settingsFactory().create(this).inject(this)
        super.onCreate(savedInstanceState)
        // The view field is assigned only when the factory calls this lambda with the root; the
        // observer below reads that field.
        controllerFactory.inject(this) { root -> LockSettingsViewImpl(root).also { view = it } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it stops with the fragment's view. Inside
        // it, this.view is needed because the parameter view shadows the field, and result.data is
        // cast to String.
        pinCodeFeature.onRequestCheckCodeResult.observe(viewLifecycleOwner) { result ->
            this.view.onPinFilled(result.data as String)
        }
    }
}
