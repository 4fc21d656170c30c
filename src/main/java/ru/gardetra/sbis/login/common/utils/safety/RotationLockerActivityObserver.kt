/*
 * Locks an activity to portrait while it is resumed and the supplied condition holds, and unlocks
 * it when the activity pauses for any reason other than a configuration change. The condition is
 * evaluated again on each resume and pause, and orientation failures are only logged.
 */
package ru.gardetra.sbis.login.common.utils.safety

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import timber.log.Timber

/**
 * Наблюдатель жизненного цикла активити, управляющий вращением
 */

internal class RotationLockerActivityObserver(
    private val activity: AppCompatActivity,
    private val condition: () -> Boolean
) : DefaultLifecycleObserver {

    /** Ставим блокировку */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onResume(owner: LifecycleOwner) {
        if (condition())
            try {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            catch(e:Exception){
                Timber.w("The device does not support lock orientation")
            }

    }

    /** Снимаем блокировку, как только ушли с окна, если это не смена конфигурации */
    override fun onPause(owner: LifecycleOwner) {
        // Skipping the reset during a configuration change keeps portrait for the recreated
        // activity. Because the condition is re-checked here, the lock stays in place if the
        // condition turned false since resume.
        if (activity.isChangingConfigurations.not() && condition())
            try {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
            catch(e:Exception){
                Timber.w("The device does not support lock orientation")
            }

    }

    /** Отписываемся */
    override fun onDestroy(owner: LifecycleOwner) {
        activity.lifecycle.removeObserver(this)
    }
}
