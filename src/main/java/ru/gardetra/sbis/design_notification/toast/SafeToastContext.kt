package ru.gardetra.sbis.design_notification.toast

import android.content.Context
import android.content.ContextWrapper

import app.windowcontext.WindowManagerContextWrapper

/**
 * Обертка над [Context], которая подменяет контекст приложения на обёрнутый.
 *
 * @param base контекст, обёрткой над которым является текущая оболочка.
 */
class SafeToastContext(base: Context) : ContextWrapper(base) {
    /**
     * Each call wraps the real application context anew, so callers never receive the unwrapped
     * one.
     */
    override fun getApplicationContext(): Context {
        return WindowManagerContextWrapper(baseContext.applicationContext)
    }
}
