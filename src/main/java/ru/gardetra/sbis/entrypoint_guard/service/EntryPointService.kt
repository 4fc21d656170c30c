/*
 * Android service base that hands its lifecycle callbacks to JalroZo.serviceAssistant, which
 * reports them and decides when super.onCreate runs. Subclasses cannot override attachBaseContext
 * or onCreate, so they start their work in onReady instead.
 */
package ru.gardetra.sbis.entrypoint_guard.service

import android.content.Context
import android.content.Intent
import android.app.Service

import androidx.annotation.CallSuper

import ru.gardetra.sbis.entrypoint_guard.JalroZo
import ru.gardetra.sbis.entrypoint_guard.JalroZo.EntryPoint

abstract class EntryPointService :
    Service(),
    EntryPoint {

    final override fun attachBaseContext(newBase: Context?) {
        JalroZo.serviceAssistant.interceptAttachBaseContext(this, newBase) { super.attachBaseContext(it) }
    }

    @CallSuper
    override fun onDestroy() {
        JalroZo.serviceAssistant.interceptOnDestroy(this)
        super.onDestroy()
    }

    final override fun onCreate() {
        // onReady runs only after initialization has completed or when no application is present;
        // on an initialization failure it is not called.
        JalroZo.serviceAssistant.interceptOnCreate(this, { super.onCreate() }, onReady = ::onReady)
    }

    @CallSuper
    override fun onTaskRemoved(rootIntent: Intent?) {
        JalroZo.serviceAssistant.interceptOnTaskRemoved(this, rootIntent)
        super.onTaskRemoved(rootIntent)
    }

    /**
     * Вызывается после [Service.onCreate], когда инициализация приложения завершена или не требуется.
     */
    protected abstract fun onReady()
}
