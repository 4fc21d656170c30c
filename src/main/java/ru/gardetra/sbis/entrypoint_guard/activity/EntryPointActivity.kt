/*
 * A base activity whose lifecycle overrides are all final and forward to the guard's activity
 * assistant. Each override passes a lambda that calls the real super method, so the assistant
 * decides when super runs. Subclasses supply their screen only through the three-argument
 * onCreate, which the assistant calls with the container once the app is ready.
 */
package ru.gardetra.sbis.entrypoint_guard.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.entrypoint_guard.JalroZo

/**
 * Активность-точка входа: содержимое создаётся в [onCreate] с контейнером, когда приложение
 * инициализировано; до этого показывается прогресс, при ошибке инициализации — экран ошибки.
 */
abstract class EntryPointActivity : AppCompatActivity(), JalroZo.EntryPoint {

    /**
     * Создание содержимого экрана в контейнере [parent].
     */
    abstract fun onCreate(activity: AppCompatActivity, parent: FrameLayout, savedInstanceState: Bundle?)

    final override fun attachBaseContext(newBase: Context?) {
        JalroZo.activityAssistant.interceptAttachBaseContext(this, newBase) { super.attachBaseContext(it) }
    }

    /**
     * Passes an empty early onCreate step, so the ready callback is the only place a subclass
     * builds its screen.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        JalroZo.activityAssistant.interceptOnCreate(
            this,
            savedInstanceState,
            { super.onCreate(it) },
            {},
            onReadyLambda = { activity, layout, state -> onCreate(activity, layout, state) }
        )
    }

    final override fun onUserInteraction() {
        JalroZo.activityAssistant.interceptOnUserInteraction(this) { super.onUserInteraction() }
    }

    final override fun onUserLeaveHint() {
        JalroZo.activityAssistant.interceptOnUserLeaveHint(this) { super.onUserLeaveHint() }
    }

    /**
     * The intent is always reported as not handled, so super.onNewIntent always runs. The lint
     * suppression is needed because super is called inside a lambda.
     */
    @SuppressLint("MissingSuperCall")
    final override fun onNewIntent(intent: Intent?) =
        JalroZo.activityAssistant.interceptOnNewIntent(this, intent, { false }) { super.onNewIntent(it) }
}
