package ru.gardetra.sbis.common.util.uri

import android.content.Context

/**
 * Обёртка разбора uri в контексте приложения.
 */
class UriWrapper(val context: Context)
