/*
 * Provides lazily evaluated lookups of main-thread handlers and reflective access to window,
 * window-manager and callback-wrapper internals, each exposed as a zero-argument function
 * returning Any?, so callers must cast the result. Several lookups read from WindowSpy,
 * WindowManagerSpy or WindowCallbackWrapper. Missing classes or fields generally come back as
 * null.
 */
package ui.window

import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import curtains.internal.WindowCallbackWrapper
import curtains.internal.WindowManagerSpy
import curtains.internal.WindowSpy

/**
 * Each constant delegates invoke() to its lambda, so every call runs the lookup again (but
 * frameMetricsHandler's, which starts its thread once).
 */
enum class LazyWindowSpyLookup (
    private val lookup: () -> Any?
) : () -> Any? by lookup {

    mainHandler({
        Handler(Looper.getMainLooper())
    }),

    /**
     * ::value turns the lazy getter into the lambda; lazy's default synchronized mode lets
     * concurrent first calls create only one thread.
     */
    frameMetricsHandler(lazy {
        // The first invocation starts the HandlerThread; every later one gets the same handler.
        HandlerThread("frame_metrics")
            .apply { start() }
            .let { Handler(it.looper) }
    }::value),

    looperHandler({
        Handler(Looper.getMainLooper())
    }),

    jetpackWrapperField({
        WindowCallbackWrapper.jetpackWrapperClass
            ?.runCatching {
                getDeclaredField("mWrapped").apply { isAccessible = true }
            }
            ?.getOrNull()
    }),

    appcompatWrapperClass({
        // If the AndroidX class is absent at runtime, runCatching catches the load error and the
        // support-library name is tried; both failing gives null.
        runCatching {
            androidx.appcompat.view.WindowCallbackWrapper::class.java
        }.recoverCatching {
            Class.forName("android.support.v7.view.WindowCallbackWrapper")
        }.getOrNull()
    }),

    /**
     * No runCatching here, so a NoSuchFieldException from getDeclaredField reaches the caller.
     */
    windowManagerViewsField({
        WindowManagerSpy.windowManagerClass
            ?.getDeclaredField("mViews")
            ?.apply {
                isAccessible = true
            }
    }),

    windowManagerGlobalClass({
        runCatching {
            Class.forName("android.view.WindowManagerGlobal")
        }.recover {
            Log.w("WindowManagerSpy", it)
            null
        }.getOrNull()
    }),

    windowManagerInstance({
        // invoke(null) calls the static getInstance; reflection exceptions are not caught.
        WindowManagerSpy.windowManagerClass?.getMethod("getInstance")?.invoke(null)
    }),

    decorViewClass({
        val apiLevel = Build.VERSION.SDK_INT
        runCatching {
            Class.forName("com.android.internal.policy.DecorView")
        }.recover {
            Log.d("WindowSpy", "Unexpected exception loading com.android.internal.policy.DecorView on API $apiLevel", it)
            null
        }.getOrNull()
    }),

    decorViewWindowField({
        // Only NoSuchFieldException is caught; a null decorViewClass returns null without logging.
        WindowSpy.decorViewClass?.let { decorViewClass ->
            val apiLevel = Build.VERSION.SDK_INT
            try {
                decorViewClass.getDeclaredField("mWindow")
                    .apply { isAccessible = true }
            } catch (error: NoSuchFieldException) {
                Log.d(
                    "WindowSpy",
                    "Unexpected exception retrieving $decorViewClass#mWindow on API $apiLevel",
                    error
                )
                null
            }
        }
    })

}
