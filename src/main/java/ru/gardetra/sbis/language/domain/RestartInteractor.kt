package ru.gardetra.sbis.language.domain

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId

/**
 * Передаёт экранам запросы на перезапуск приложения после смены языка.
 */
@PerApp
class RestartInteractor @Inject constructor() {

    private val events = MutableLiveData<RestartEvent>()

    /** События перезапуска; на них подписаны активити приложения. */
    val languageChangeEvent: LiveData<RestartEvent>
        get() = events

    /** Отправляет событие [event] подписчикам (с любого потока). */
    fun emit(event: RestartEvent) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            events.value = event
        } else {
            events.postValue(event)
        }
    }

    /** Причина перезапуска. */
    enum class Reason {
        RESTART_ON_CHANGE_LANG,
        RESTART_ON_CHANGE_DIALOG,
        RESTART_AFTER_LOGIN,
        RESTART_ON_LANGUAGE_SUBSCRIPTION
    }

    /**
     * Запрос на перезапуск.
     *
     * @param reason причина
     * @param forceRestart перезапустить сразу, без вопроса пользователю
     * @param callbackHandler обработчик кнопок диалога перезапуска, если он свой
     */
    class RestartEvent(
        val reason: Reason,
        val forceRestart: Boolean = false,
        callbackHandler: ConfirmationButtonCallback<ConfirmationButtonId>? = null
    ) {
        /** Обработчик кнопок диалога перезапуска. */
        val dialogCallback: ConfirmationButtonCallback<ConfirmationButtonId>? = callbackHandler
    }
}
