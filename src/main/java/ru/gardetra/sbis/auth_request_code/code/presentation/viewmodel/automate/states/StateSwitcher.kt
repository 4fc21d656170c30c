package ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.states

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.plus
import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.Automate
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.actions.DefaultActions
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.delegates.ViewDelegate
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.SecondsTimer
import ru.gardetra.sbis.login.common.utils.validators.Validator

/**
 * Переключалка путей экрана ввода данных
 *
 * @property requestDelegate делегат по запросам
 * @property timerFactory таймер для отображения времени до повтора запроса кода подтверждения
 * @property validator валидатор контакта
 */
@FragmentScope
class StateSwitcher @Inject constructor(
    private val requestDelegate: RequestDelegate,
    private val timerFactory: SecondsTimer,
    private val validator: Validator
) {

    /**
     * Автомат на котором отрабатываются пути экрана
     */
    private lateinit var automate: Automate

    /**
     * View-делегат по изменению представления
     */
    private lateinit var viewDelegate: ViewDelegate

    /**
     * Disposable на запросы static info
     */
    private val userConfirmationDisposable = SerialDisposable()

    /**
     * Disposable для соответствующего вызова request code на контакт
     */
    private val recipientDisposable = SerialDisposable()

    /**
     * Disposable на ожидание окончания ввода email или телефона
     */
    private val disposables = CompositeDisposable()
    
    /**
     * Скоуп для вызова suspend-функций
     */
    private val scope = MainScope() + CoroutineName("CodeStateSwitcher")

    /**
     * Создать пачку обращений к частым методам пути
     */
    private fun createActions(): DefaultActions {
        // Each state gets a new DefaultActions, but every instance shares the switcher's
        // disposables and scope. Subscriptions and coroutines therefore outlive the state that
        // started them.
        return DefaultActions(
            this,
            viewDelegate,
            timerFactory,
            userConfirmationDisposable,
            recipientDisposable,
            disposables,
            scope
        )
    }

    /**
     * Переключится в изначальное состояние автомата
     */
    fun switchToInitial(auto: Automate, viewDelegate: ViewDelegate) {
        // automate and viewDelegate are lateinit and are only assigned here. They must be set
        // before createActions, which reads viewDelegate. Any other switchTo* call made before
        // switchToInitial throws UninitializedPropertyAccessException.
        this.viewDelegate = viewDelegate
        this.automate = auto
        val defaultActions = createActions()
        auto.state = Initial(
            defaultActions,
            this@StateSwitcher,
            this.viewDelegate,
            automate,
            requestDelegate,
            disposables,
            scope
        )
    }

    /**
     * Переключится в состояние отправки запроса на контакт
     */
    fun switchToRecipientSending() {
        // RecipientSending shares userConfirmationDisposable with the other states. A request
        // stored in that SerialDisposable replaces and disposes the one already there.
        val defaultActions = createActions()
        automate.state = RecipientSending(
            defaultActions,
            this@StateSwitcher,
            viewDelegate,
            userConfirmationDisposable
        )
    }

    /**
     * Переключится в состояние ожидания когда отправим контакт
     */
    fun switchToRecipientWaiting() {
        val defaultActions = createActions()
        automate.state = RecipientWaiting(
            validator,
            defaultActions,
            this@StateSwitcher,
            automate,
            viewDelegate,
            requestDelegate,
            disposables,
            scope
        )
    }

    /**
     * Переключится в состояние когда пользователь нажал на кнопку и значит уже отправили запрос кода на контакт
     */
    fun switchToRecipientWasSent() {
        // recipientDisposable goes into RecipientWasSent's userConfirmationDisposable parameter.
        // The requests made from that state therefore replace one another in recipientDisposable.
        val defaultActions = createActions()
        automate.state = RecipientWasSent(
            defaultActions,
            this@StateSwitcher,
            automate,
            requestDelegate,
            viewDelegate,
            recipientDisposable,
            disposables,
            scope
        )
    }

    /**
     * Released takes no dependencies. Switching to it disposes nothing and does not cancel the
     * scope here.
     */
    fun switchToReleased() {
        automate.state = Released()
    }
}
