/*
 * Provides an abstract activity base that routes creation, base-context attachment, user
 * interaction, leave hints and new intents through JalroZo.activityAssistant, and forwards key,
 * touch, window and permission events to controllers kept in a ViewModel-scoped holder. In
 * onCreate the assistant gets three callbacks. The first installs fresh proxy controllers, runs
 * each behaviour's onPreCreate and then the platform onCreate. The second runs onCreate on every
 * behaviour. The third builds content through contentFactory and then calls onReady on each
 * behaviour. Every override is final, so subclasses customize through the factory and behaviours
 * instead.
 */
package ru.gardetra.sbis.entrypoint_guard.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.impl.KeyEventProxy
import ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.impl.MotionEventProxy
import ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.impl.PermissionEventProxy
import ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.impl.WindowEventProxy

/**
 * Гибкий фундаментальный класс для реализации точки входа в контексте активности.
 *
 * @param T тип наследника (для типизации self-ссылки).
 *
 */
public abstract class FlexibleEntryPointActivity<T : FlexibleEntryPointActivity<T>>(
    private val contentFactory: ActivityContentFactory<in T>,
    private vararg val behaviours: ActivityBehaviour<in T>
) : AppCompatActivity(), JalroZo.EntryPoint {

    @Suppress("UNCHECKED_CAST")
    public final override fun onCreate(savedInstanceState: Bundle?) {
        JalroZo.activityAssistant.interceptOnCreate(
            this,
            savedInstanceState,
            {
                // Controllers are installed before super.onCreate so that the find helpers can see
                // them from the start. On a recreated activity this replaces the proxies in the
                // retained holder.
                setupControllers()
                // The cast to T matches only when the subclass names itself as T, for example
                // class Main : FlexibleEntryPointActivity<Main>.
                behaviours.forEach { behaviour -> behaviour.onPreCreate(this as T) }
                // The platform receives the bundle that the assistant passes into this callback,
                // not necessarily the original savedInstanceState argument.
                super.onCreate(it)
            },
            { behaviours.forEach { it.onCreate(this as T) } },
            onReadyLambda = { _, layout, state ->
                contentFactory.create(this as T, layout, state)
                behaviours.forEach { it.onReady(this, layout, state) }
            }
        )
    }

    public final override fun attachBaseContext(newBase: Context?) {
        // The platform attachBaseContext runs only inside this callback, with whatever Context the
        // assistant hands to it.
        JalroZo.activityAssistant.interceptAttachBaseContext(this, newBase) { baseContext ->
            super.attachBaseContext(baseContext)
        }
    }

    @Suppress("UNCHECKED_CAST")
    public final override fun finish() {
        super.finish()
        // Behaviours receive onFinish only after super.finish has returned.
        behaviours.forEach { it.onFinish(this as T) }
    }

    /**
     * This and the similar pass-through overrides only delegate to super. Being final, they stop
     * subclasses from overriding these steps.
     */
    public final override fun onStart() {
        super.onStart()
    }

    public final override fun onResume() {
        super.onResume()
    }

    public final override fun onPause() {
        super.onPause()
    }

    public final override fun onStop() {
        super.onStop()
    }

    public final override fun onDestroy() {
        super.onDestroy()
    }

    public final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The controller is notified after the platform handler. The safe call skips it whenever
        // the holder returns null.
        findWindowEventController()?.onAttachedToWindow()
    }

    public final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        findWindowEventController()?.onDetachedFromWindow()
    }

    public final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    public final override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    public final override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * These overloads are final and only delegate. The deprecation points callers to
     * contentFactory, which receives the layout in the onReady callback.
     */
    @Deprecated("Нельзя использовать напрямую, чтобы не сломать механику проверки инициализации")
    public final override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
    }

    @Deprecated("Нельзя использовать напрямую, чтобы не сломать механику проверки инициализации")
    public final override fun setContentView(view: View?) {
        super.setContentView(view)
    }

    @Deprecated("Нельзя использовать напрямую, чтобы не сломать механику проверки инициализации")
    public final override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
    }

    public final override fun onBackPressed() {
        super.onBackPressed()
    }

    public final override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When a key controller exists, it produces the result and may invoke the lambda to reach
        // the platform handler. When the holder returns null, the Elvis branch calls super with
        // the original arguments.
        return findKeyEventController()?.onKeyDown(keyCode, event) { code, keyEvent ->
            super.onKeyDown(code, keyEvent)
        } ?: let { super.onKeyDown(keyCode, event) }
    }

    public final override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return findKeyEventController()?.onKeyUp(keyCode, event) { code, keyEvent ->
            super.onKeyUp(code, keyEvent)
        } ?: let { super.onKeyUp(keyCode, event) }
    }

    public final override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean {
        return findKeyEventController()?.onKeyLongPress(keyCode, event) { code, keyEvent ->
            super.onKeyLongPress(code, keyEvent)
        } ?: let { super.onKeyLongPress(keyCode, event) }
    }

    public final override fun onKeyMultiple(keyCode: Int, repeatCount: Int, event: KeyEvent?): Boolean {
        // Same routing as the other key methods, with repeatCount passed through to the controller
        // and to the fallback.
        return findKeyEventController()?.onKeyMultiple(keyCode, repeatCount, event) { code, count, keyEvent ->
            super.onKeyMultiple(code, count, keyEvent)
        } ?: let { super.onKeyMultiple(keyCode, repeatCount, event) }
    }

    public final override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touch events follow the key pattern: the controller decides, with super reachable
        // through the lambda, and a null controller falls back to super.
        return findMotionEventController()?.onTouchEvent(event) { super.onTouchEvent(it) }
            ?: let { super.onTouchEvent(event) }
    }

    public final override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return findKeyEventController()?.dispatchKeyEvent(event) { super.dispatchKeyEvent(it) }
            ?: let { super.dispatchKeyEvent(event) }
    }

    public final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // This runs for every touch, and each time it performs a holder lookup through a new
        // ViewModelProvider.
        return findMotionEventController()?.dispatchTouchEvent(ev) { super.dispatchTouchEvent(it) }
            ?: let { super.dispatchTouchEvent(ev) }
    }

    public final override fun onUserInteraction() {
        // The platform handler runs only if the assistant invokes the callback.
        JalroZo.activityAssistant.interceptOnUserInteraction(this) { super.onUserInteraction() }
    }

    public final override fun onUserLeaveHint() {
        JalroZo.activityAssistant.interceptOnUserLeaveHint(this) { super.onUserLeaveHint() }
    }

    public final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus changes reach the window controller after the platform has handled them.
        findWindowEventController()?.onWindowFocusChanged(hasFocus)
    }

    public final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The platform handler runs first. The cast only changes the static variance of the array
        // type, not its contents.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        @Suppress("UNCHECKED_CAST")
        findPermissionEventController()?.onRequestPermissionsResult(requestCode, permissions as Array<String>, grantResults)
    }

    /**
     * The assistant receives the intent, a lambda that always returns false, and a callback
     * wrapping super.onNewIntent. The expression body returns whatever interceptOnNewIntent
     * returns, and the lint suppression covers super being called only inside that callback.
     */
    @SuppressLint("MissingSuperCall")
    public final override fun onNewIntent(intent: Intent?) =
        JalroZo.activityAssistant.interceptOnNewIntent(this, intent, { false }) { newIntent ->
            super.onNewIntent(newIntent)
        }

    public final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Настроить систему контроля за системными событиями.
     *
     * Подразумевает прокси над объектами-контроллерами. В случае наступления события
     * оно уходит на ближайший доступный обработчик (который сам себя задаёт).
     */
    private fun setupControllers() {
        // The same holder instance survives configuration changes, so assigning here overwrites
        // any proxies left from a previous instance.
        val proxies = controllersHolder()
        proxies.keyEventController = KeyEventProxy()
        proxies.motionEventController = MotionEventProxy()
        proxies.permissionEventController = PermissionEventProxy()
        proxies.windowEventController = WindowEventProxy()
        // ON_DESTROY also fires on configuration-change recreation, so proxies are reset each time
        // and then set again by the next onCreate. The observer removes itself so this lifecycle
        // no longer references it.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                proxies.reset()
                owner.lifecycle.removeObserver(this)
            }
        })
    }
}

/**
 * Each call builds a new ViewModelProvider, but the activity's ViewModelStore returns one shared
 * FlexibleActivityControllersHolder until it is cleared. setupControllers and every find helper
 * therefore see the same holder.
 */
private fun AppCompatActivity.controllersHolder(): FlexibleActivityControllersHolder =
    ViewModelProvider(this).get(FlexibleActivityControllersHolder::class.java)

/**
 * These helpers return whatever the holder currently holds, and callers treat that value as
 * nullable.
 */
private fun AppCompatActivity.findKeyEventController() = controllersHolder().keyEventController

private fun AppCompatActivity.findMotionEventController() = controllersHolder().motionEventController

private fun AppCompatActivity.findWindowEventController() = controllersHolder().windowEventController

private fun AppCompatActivity.findPermissionEventController() = controllersHolder().permissionEventController
