/*
 * Applies the same portrait lock to a fragment's host activity, driven by the fragment's
 * lifecycle. The lock is set on resume when the condition holds, and cleared to unspecified on
 * pause unless the activity is changing configuration. The observer removes itself when the
 * fragment is destroyed.
 */
package ru.gardetra.sbis.login.common.utils.safety

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import timber.log.Timber

/**
 * Наблюдатель жизненного цикла фрагмента, управляющий вращением
 */

internal class RotationLockerFragmentObserver(
    private val condition: () -> Boolean,
    private val fragment: Fragment
) :
    DefaultLifecycleObserver {

    /** Ставим блокировку */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onResume(owner: LifecycleOwner) {
        if (condition())
            try {
                // requireActivity throws IllegalStateException when the fragment is detached;
                // inside this try that exception is caught and logged like an orientation failure.
                fragment.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            catch(e:Exception){
                Timber.w("The device does not support lock orientation")
            }

    }

    /** Снимаем блокировку, как только ушли с окна, если это не смена конфигурации */
    override fun onPause(owner: LifecycleOwner) {
        // Here requireActivity runs before the try, so a detached fragment's exception propagates.
        if (fragment.requireActivity().isChangingConfigurations.not() && condition())
            try {
                fragment.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
            catch(e:Exception){
                Timber.w("The device does not support lock orientation")
            }

    }

    /** Отписываемся */
    override fun onDestroy(owner: LifecycleOwner) {
        fragment.lifecycle.removeObserver(this)
    }
}
