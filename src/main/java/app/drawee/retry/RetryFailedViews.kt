/*
 * A function object whose behaviour depends on kind: 0 returns its Boolean argument unchanged. Any
 * other value ignores the argument, retries every view returned by fetchFailedDraweeViews and
 * returns Unit.
 */
package app.drawee.retry

import ru.gardetra.sbis.fresco_view.util.draweeview.DraweeViewRetryManager

/**
 * [kind] 0 возвращает полученное значение, иначе повторяет загрузку всех неудачно загруженных [com.facebook.drawee.view.DraweeView].
 */
class RetryFailedViews(private val kind: Int) : (Boolean) -> Any {
    override fun invoke(p1: Boolean): Any {
        when (kind) {
            0 -> return p1
            else -> {
                DraweeViewRetryManager.fetchFailedDraweeViews().forEach { view -> DraweeViewRetryManager.retry(view) }
                return Unit
            }
        }
    }

    companion object {
        val booleanIdentity = RetryFailedViews(0)
        val retryViews = RetryFailedViews(1)
    }
}
