package ru.gardetra.sbis.common.util

import android.content.Context

/**
 * Строки приложения без ссылки на Activity.
 */
class StringProvider(val context: Context)
