package ru.gardetra.sbis.login.lock.screens.main.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.gardetra.sbis.lock_screen.generated.ILockUserData
import ru.gardetra.sbis.login.lock.AuthLockPlugin
import ru.gardetra.sbis.login.lock.di.modules.IsSingleUserMode
import ru.gardetra.sbis.login.lock.screens.main.di.ExternalUuid
import ru.gardetra.sbis.login.lock.screens.main.di.IsLimited
import ru.gardetra.sbis.login.lock.screens.main.store.MainLockStore.InitializeAction
import ru.gardetra.sbis.login.lock.screens.main.store.MainLockStore.Intent
import ru.gardetra.sbis.login.lock.screens.main.store.MainLockStore.Intent.*
import ru.gardetra.sbis.login.lock.screens.main.store.MainLockStore.Label
import ru.gardetra.sbis.login.lock.screens.main.store.MainLockStore.State
import ru.gardetra.sbis.login.lock.screens.main.store.Msg.OnPinChanged
import ru.gardetra.sbis.login.lock.screens.main.store.Msg.OnUsersChanged
import ru.gardetra.sbis.login.lock.screens.main.store.data.MainLockRepository
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometryResult
import java.util.UUID
import javax.inject.Inject

/**
 * Executor для [MainLockStore].
 *
 * @property repository Инкапсулирует работу с данными, необходимыми для внутренней логики
 *  и отрисовки состояния MainLockScreen
 * @property externalUserUuid UUID пользователя, полученный от стороннего приложения
 * @property isSingleUserMode параметр, задающий режим экрана с одним пользователем
 * @property isLimited параметр, отвечающий за ограничения в интерфейсе экрана блокировки
 */
internal class Executor @Inject constructor(
    internal val repository: MainLockRepository,
    @ExternalUuid internal val externalUserUuid: UUID?,
    @IsSingleUserMode private val isSingleUserMode: Boolean,
    @IsLimited internal val isLimited: Boolean
) : CoroutineExecutor<Intent, InitializeAction, State, Msg, Label>() {

    override fun executeAction(action: InitializeAction, getState: () -> State) {
        // Разрешаем переходить на страницу входа только из экрана блокировки
        AuthLockPlugin.loginSingletonComponent.get().sessionStateController.turnOffMoveToLoginScreenDuring()
            .launchIn(scope)
        // При получении логаута убираем пользователя, для которого пришло это сообщение
        repository.createLogoutCallbackFlow()
            .onEach { loggedOutUserId ->
                val state = getState()
                // Logouts that arrive before any user is selected are ignored. Only otherUsers is
                // filtered, so the selected user stays.
                val selectedUser = state.selectedUser ?: return@onEach
                dispatch(OnUsersChanged(selectedUser, state.otherUsers.filter { it.id() != loggedOutUserId }))
            }
            .launchIn(scope)

        // Not isSafe, so errors from loading are not caught. An empty list leaves no selected
        // user. For [A, B, C], A is selected and the others are [B, C].
        launchScoped(false) { LoadUsers(this@Executor)() }
        // Biometry is checked at start only in single-user mode.
        if (isSingleUserMode) {
            scope.launch { CheckBiometry(this@Executor)() }
        }
    }

    override fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            is OnKeyClicked -> {
                val state = getState()
                // The PIN never grows past 4 characters. Keys are dropped while input is locked or
                // no user is selected.
                if (state.isInputLocked || state.selectedUser == null || state.pin.length == 4) {
                    return
                }
                val newPin = state.pin + intent.value
                dispatch(Msg.OnPinChanged(newPin))
                // The fourth digit starts the unlock with the state read before dispatch; an error
                // (a wrong PIN) clears the input and is reported.
                if (newPin.length == 4) {
                    launchScoped(true) { UnlockUserAction(this@Executor, state, newPin)() }
                }
            }
            is UserSelected -> {
                val state = getState()
                // Uses the instance held in otherUsers when the id matches, otherwise the user
                // from the intent.
                val selectedUser = (state.otherUsers.find { it.id() == intent.user.id() } ?: intent.user)
                // Throws if no user is selected.
                val currentUser = state.selectedUser!!
                if (selectedUser.id() == currentUser.id()) {
                    return
                }
                // The previous user moves to the front. With current A, others [B, C], selecting C
                // gives C with others [A, B].
                val newUsers = buildList<ILockUserData> {
                    add(currentUser)
                    addAll(state.otherUsers)
                    remove(selectedUser)
                }
                dispatch(OnUsersChanged(selectedUser, newUsers))
            }
            is OnBioResult -> when (val result = intent.result) {
                // Errors during the biometric unlock are reported.
                BiometryResult.OK -> launchScoped(true) {
                    UnlockSelectedUser(this@Executor, getState)()
                }
                is BiometryResult.Failed -> if (result.shouldNotifyUi) publish(Label.ShowSmallMessage(result.reason))
            }
            ClearAllInput -> dispatch(OnPinChanged(""))
            RemoveOneKey -> {
                val state = getState()
                // Dropping from an empty PIN leaves it empty.
                dispatch(OnPinChanged(state.pin.dropLast(1)))
            }
            UnlockInput -> dispatch(Msg.UnlockInput)
            EnterByLogin -> publish(Label.ShowLoginScreen(true))
            ForgotPin -> publish(Label.ShowClearPinConfirmation)
            // Not isSafe, so errors from forgetting the PIN reach the executor scope.
            ClearPin -> launchScoped(false) {
                PinForgotAction(getState, this@Executor)()
            }
            OnBioRan -> {}
            OnShowAllUsers -> publish(Label.ShowAllUsersScreen)
        }
    }

    /**
     * Запускает [block] в скоупе исполнителя.
     *
     * @param isSafe перехватывать ли исключения, возникшие в [block]
     */
    private fun launchScoped(isSafe: Boolean, block: suspend () -> Unit) {
        scope.launch {
            if (isSafe) {
                SafeRunWrapper(block, clearPin = true, this@Executor)()
            } else {
                block()
            }
        }
    }
}
