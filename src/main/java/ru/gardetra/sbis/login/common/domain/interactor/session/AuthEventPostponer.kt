package ru.gardetra.sbis.login.common.domain.interactor.session

import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import ru.gardetra.sbis.verification_decl.login.event.AuthEvent

/**
 * Компонент, который отвечает за отправку [AuthEvent], когда UI модуля авторизации завершит свои действия.
 *
 * @property target [PublishSubject], на который будет переслано событие
 */
class AuthEventPostponer @Inject constructor() {

    /**
     * Stays null until SessionInteractor assigns its event subject, and while it is null
     * onUiActionsCompleted sends nothing.
     */
    var target: PublishSubject<AuthEvent>? = null
        internal set

    /** Вызывает отправку авторизационного события, когда UI AuthModule завершит свои действия. */
    fun onUiActionsCompleted() {
        // The LOGIN event is flagged isAuthUiFinished so it can be told apart from the LOGIN sent
        // at authorization completion.
        target?.onNext(AuthEvent(AuthEvent.EventType.LOGIN).apply { isAuthUiFinished = true })
    }

}
