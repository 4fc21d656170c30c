/*
 * Builds the shared singleton component from a new CommonSingletonModule plus the given contexts.
 */
package ru.gardetra.sbis.common.di

import android.content.Context
import app.common.di.CommonSingletonComponentImpl
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Создаёт [CommonSingletonComponent] для контекста приложения и его темы.
 */
class CommonSingletonComponentInitializer {

    /**
     * Nothing is cached here; each call yields a separate component and module.
     */
    fun init(context: Context, themedContext: SbisThemedContext): CommonSingletonComponent =
        CommonSingletonComponentImpl(CommonSingletonModule(), context, themedContext)
}
