package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions

import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig

/** Код подтверждён. */
interface CodeConfirmedAction {
    fun codeConfirmed()
}

/** Запрос завершён. */
interface CompleteAction {
    fun requestCompleted(result: Any)
}

/** Запрос завершён с ошибкой. */
interface ErrorAction {
    fun error(t: Throwable)
}

/** Действия подтверждения звонком. */
interface FlashCallActions {
    suspend fun onWayChanged()
    suspend fun waitForUserCall()
}

/** Инициализация автомата. */
interface InitializationAction {
    fun initialize(config: RequestCodeConfig)
}

/** Получатель изменён. */
interface RecipientChangeAction {
    fun onRecipientChanged(recipient: String)
}

/** Освобождение ресурсов. */
interface ReleaseAction {
    fun release()
}

/** Возврат в начальное состояние. */
interface ResetToInitialStateAction {
    fun resetToInitialState()
}

/** Отправка получателя. */
interface SendRecipientAction {
    fun sendRecipient(recipient: String)
}

/** Показ прогресса с задержкой. */
interface ShowProgressWithDelayAction {
    fun showProgressWithDelay(showProgressAction: () -> Unit)
}

/** Запрос согласия пользователя. */
interface UserAgeementAction {
    fun requestUserAgreement()
}
