package ru.gardetra.sbis.login.host.vms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.BeforeAuthentificationCompleteCallback
import ru.gardetra.sbis.desktop.iauth_service.generated.ClientChangingCallback
import ru.gardetra.sbis.desktop.iauth_service.generated.InterfaceAuthRouter
import ru.gardetra.sbis.login.common.data.controllers.SessionStateController
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import java.util.UUID

/**
 * Чекер политики ПИН-кода перед завершением авторизации. Подписывается на события сервиса авторизации
 * и передаёт в [events] события для UI. Ответы пользователя приходят через [onPinSet], [onBiometrySet]
 * и [onClientChange].
 *
 * Событие смены клиента отслеживается только в многопользовательском режиме.
 *
 * @property lockFeature фича экрана блокировки; без неё чекер ни на что не подписывается
 */
class PinPolicyBeforeAuthChecker(
    private val authServiceProvider: DependencyProvider<AuthService>,
    internal val authRouterProvider: DependencyProvider<InterfaceAuthRouter>,
    private val sessionStateController: SessionStateController,
    internal val lockFeature: LockScreenFeature?,
    dispatchers: DispatcherProvider,
) : ViewModel() {

    /**
     * With no replay and no buffer, emit returns at once when nothing collects, so an event is
     * lost. With a collector, emit suspends until that collector has taken it.
     */
    internal val mutableEvents = MutableSharedFlow<PinPolicyEvents>()
    val events = mutableEvents.asSharedFlow()

    init {
        if (lockFeature != null) {
            viewModelScope.launch(dispatchers.io) {
                // Игнорируемые пользователи пропускаются.
                val cb = object : BeforeAuthentificationCompleteCallback(TAG) {
                    override fun onEvent(userId: UUID) {
                        if (sessionStateController.isUserIgnored(userId)) return
                        processBeforeAuthEvent(userId)
                    }
                }
                authServiceProvider.get().beforeAuthentificationCompleteEvent().subscribe(cb)
            }
            // The client-change subscription exists only when the lock feature is present and not
            // in single-user mode.
            if (!lockFeature.isSingleUserMode()) {
                viewModelScope.launch(dispatchers.io) {
                    val cb = object : ClientChangingCallback(TAG) {
                        override fun onEvent() {
                            processClientChangingEvent()
                        }
                    }
                    authServiceProvider.get().clientChangingEvent().subscribe(cb)
                }
            }
        }
    }

    /**
     * Rendezvous channel: receive waits for exactly one answer. After sendAndClose the next read
     * of the property creates a fresh channel, so the next event waits again.
     */
    internal val isPinSetChannel: Channel<Any> by createIfClosedForSend()

    internal val isBiometrySetChannel: Channel<Any> by createIfClosedForSend()

    internal val isAgreedToClearAllData: Channel<Any> by createIfClosedForSend()

    companion object {
        private const val TAG = "AuthUI: PinPolicyBeforeAuthChecker"
    }

    /**
     * Делегат канала, который заменяется новым после закрытия; закрывается вместе с ViewModel.
     */
    private fun createIfClosedForSend(): ChannelDelegate {
        val delegate = ChannelDelegate()
        delegate.channel = Channel()
        // This captures the delegate rather than the channel, so whichever channel is current when
        // the ViewModel is cleared gets closed.
        addCloseable { delegate.channel.close() }
        return delegate
    }

    private fun processBeforeAuthEvent(userId: UUID) {
        // runBlocking holds the service's callback thread until the user's policy steps are done:
        // PIN (when the policy forces it), then biometry.
        runBlocking {
            PinSetupWatcher(this@PinPolicyBeforeAuthChecker, userId).watch()
        }
    }

    internal fun processClientChangingEvent() {
        runBlocking {
            mutableEvents.emit(PinPolicyEvents.ShowClearDbAlert)
            // The accept and decline answers both just release the wait.
            isAgreedToClearAllData.receive()
        }
    }

    /** Отправляет значение в канал и закрывает его. */
    internal suspend fun <T> sendAndClose(channel: Channel<T>, value: T) {
        channel.send(value)
        channel.close()
    }

    /**
     * If no receive is waiting yet, this coroutine suspends in send until one is. It is cancelled
     * with viewModelScope.
     */
    fun onPinSet(pin: Long): Job = viewModelScope.launch {
        sendAndClose(isPinSetChannel, pin)
    }

    fun onBiometrySet(isBioSet: Boolean): Job = viewModelScope.launch {
        sendAndClose(isBiometrySetChannel, isBioSet)
    }

    fun onClientChange(isAccepted: Boolean): Job = viewModelScope.launch {
        sendAndClose(isAgreedToClearAllData, isAccepted)
    }
}
