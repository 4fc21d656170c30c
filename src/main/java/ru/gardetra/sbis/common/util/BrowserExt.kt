package ru.gardetra.sbis.common.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

private const val OPEN_BROWSER_REQUEST_CODE = 1001
private const val OPEN_SPARE_BROWSER_REQUEST_CODE = 1002

/**
 * Открывает [url] во внешнем браузере. Если ни браузер, ни запасной вариант не открылись, вызывает [onBrowserNotFound].
 */
fun openInBrowserApp(context: Context, url: String, onBrowserNotFound: () -> Unit = {}) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    launchBrowser(
        context,
        intent,
        OPEN_BROWSER_REQUEST_CODE,
        OpenBrowserLambda(context, intent, OPEN_SPARE_BROWSER_REQUEST_CODE, onBrowserNotFound)
    )
}

/** Открывает [url] во внешнем браузере. */
fun Context.openInBrowserApp(url: String) = openInBrowserApp(this, url)

/** Запускает [intent]; если подходящей активности нет, вызывает [onFailure]. */
internal fun launchBrowser(context: Context, intent: Intent, requestCode: Int, onFailure: () -> Unit) {
    try {
        if (context is Activity) {
            context.startActivityForResult(intent, requestCode)
        } else {
            context.startActivity(Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    } catch (e: ActivityNotFoundException) {
        onFailure()
    }
}

/** Тот же адрес, но явно для приложения-браузера. */
internal fun createSpareIntent(intent: Intent): Intent =
    Intent(intent).apply { selector = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER) }
