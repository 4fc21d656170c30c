/*
 * Watches a dialog fragment's lifecycle and, on its first resume, lets the dialog window draw
 * under the system bars, installs the c_2(7) insets listener on the window's decor view and asks
 * for insets to be applied. It then removes itself, so this setup runs once per registration.
 * WhatsNewSystemUIManager registers it on tablets.
 */
package ru.gardetra.sbis.design.whats_new.ui

import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.google.firebase.crashlytics.c_2

import ru.gardetra.sbis.design.utils.extentions.requestApplyInsetsWhenAttached

/**
 * При возобновлении диалога отключает подгонку его окна под системные панели
 * и назначает обработчик отступов корневой вьюхе окна, после чего отписывается.
 */
internal class WhatsNewFullScreenObserver(val fragment: DialogFragment) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // If the dialog or its window is null, no window setup happens, but the observer still
            // unsubscribes below.
            fragment.dialog?.window?.let { window ->
                WindowCompat.setDecorFitsSystemWindows(window, false)

                ViewCompat.setOnApplyWindowInsetsListener(
                    window.decorView,
                    c_2(7)
                )
                window.decorView.requestApplyInsetsWhenAttached()
            }
            // Removing itself inside the callback stops later resumes from repeating the window
            // setup.
            fragment.lifecycle.removeObserver(this)
        }
    }

}
