package ru.gardetra.sbis.entrypoint_guard

import android.content.Context

/**
 * Подменяет базовый контекст точки входа (например, для применения языка приложения).
 */
interface BaseContextPatcher : (Context?) -> Context? {

    /** Оставляет контекст без изменений. */
    object Identity : BaseContextPatcher {
        override fun invoke(context: Context?): Context? = context
    }
}
