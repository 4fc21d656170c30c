package app.logpackage

import io.reactivex.functions.Action
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import timber.log.Timber

/**
 * Обработка ошибок экрана пакетов логов: сообщение об ошибке показывается уведомлением в текущей активности,
 * исключение пишется в лог; как [Action] отмечает успешное завершение операции над пакетом.
 */
internal class ErrorActionLambda(private val kind: Int) : (Any?) -> Unit, Action {

    override fun invoke(value: Any?) {
        when (value) {
            null -> Unit
            is Throwable -> Timber.e(value)
            else -> SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, value.toString())
        }
    }

    override fun run() {
        Timber.d("Log package operation %d done", kind)
    }

    companion object {
        @JvmField
        val INSTANCE = ErrorActionLambda(0)
    }
}
