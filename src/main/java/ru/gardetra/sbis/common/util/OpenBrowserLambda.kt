package ru.gardetra.sbis.common.util

import android.content.Context
import android.content.Intent

/**
 * Открывает браузер по запасному интенту, построенному из [intent].
 *
 * @param context контекст, в котором выполняется запуск.
 */
class OpenBrowserLambda internal constructor(
    private val context: Context,
    private val intent: Intent,
    private val requestCode: Int,
    private val function: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The browser gets the spare intent built from intent, not intent itself; requestCode and
        // function pass through unchanged.
        launchBrowser(context, createSpareIntent(intent), requestCode, function)
    }
}
