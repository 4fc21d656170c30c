package ru.gardetra.sbis.common.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import timber.log.Timber

/**
 * Общие мелкие утилиты.
 */
object CommonUtils {

    @JvmStatic
    fun equal(first: Any?, second: Any?): Boolean = first == second

    /** Равенство строк по содержимому (null равен только null). */
    @JvmStatic
    fun equals(first: CharSequence?, second: CharSequence?): Boolean = first?.toString() == second?.toString()

    @JvmStatic
    fun isEmpty(value: CharSequence?): Boolean = value.isNullOrEmpty()

    /** Пишет в лог исключение, которое не должно прерывать работу. */
    @JvmStatic
    fun handleException(throwable: Throwable) {
        Timber.w(throwable)
    }

    /** Выбор почтового клиента для адреса mailto:. */
    @JvmStatic
    fun sendEmail(context: Context, uri: Uri) = startOutside(context, Intent(Intent.ACTION_SENDTO, uri))

    /** Набор номера tel:. */
    @JvmStatic
    fun callPhone(context: Context, uri: Uri) = startOutside(context, Intent(Intent.ACTION_DIAL, uri))

    /** Ссылка во внешнем приложении, которое её обрабатывает. */
    @JvmStatic
    fun openLinkInExternalApp(context: Context, url: String) = startOutside(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    private fun startOutside(context: Context, intent: Intent) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            handleException(e)
        }
    }
}
