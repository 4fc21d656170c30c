package app.logpackage

import android.view.View
import io.reactivex.functions.Action
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import timber.log.Timber

// Error action: logs exception with Timber
val logErrorAction: (Throwable) -> Unit = { exception ->
    Timber.e(exception)
}

// Info action: logs exception with Timber
val logInfoAction: (Throwable) -> Unit = { exception ->
    Timber.i(exception)
}

// View action: ignores any view
val viewIgnoreAction: (View) -> Unit = { }

// Error popup action: shows error popup with message
val errorPopupAction: (String) -> Unit = { text ->
    SbisPopupNotification.push(SbisPopupNotificationStyle.ERROR, text)
}

// Non-empty set predicate: returns true if set is not empty
val nonEmptySetPredicate: (Set<*>) -> Boolean = { set ->
    set.isNotEmpty()
}

/**
 * Обработка ошибок экрана пакетов логов: сообщение об ошибке показывается уведомлением в текущей активности,
 * исключение пишется в лог; как [Action] отмечает успешное завершение операции над пакетом.
 */
internal class ErrorActionLambda(private val kind: Int) : (Any?) -> Unit, Action {

    override fun invoke(value: Any?) {
        when (value) {
            null -> Unit
            is Throwable -> logErrorAction(value)
            else -> errorPopupAction(value.toString())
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
