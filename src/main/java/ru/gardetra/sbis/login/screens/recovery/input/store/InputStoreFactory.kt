/*
 * Builds the store for the recovery input screen and keeps its State across recreation through the
 * StateKeeper. On init the bootstrapper sends Action once, and the Executor loads the minimum
 * password length and complexity in the background. Intents then check password strength, check
 * whether the login is free, and on the recovery click compare the two passwords before handing
 * them to RecoveryDelegate. Every result reaches State as a Msg applied by StateReducer; the
 * complexity error is published as a Label instead.
 */
package ru.gardetra.sbis.login.screens.recovery.input.store

import androidx.annotation.StringRes
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.auth_register.generated.PwdRecoveryService
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.R as CommonR
import ru.gardetra.sbis.login.common.data.repository.validation.ValidationRepository
import ru.gardetra.sbis.login.common.domain.datastructures.password.PasswordSecureLevel
import ru.gardetra.sbis.login.common.registration.data.repository.RegistrationRepository
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryDelegate
import ru.gardetra.sbis.login.screens.recovery.input.store.InputStore.Intent
import ru.gardetra.sbis.login.screens.recovery.input.store.InputStore.Label
import ru.gardetra.sbis.login.screens.recovery.input.store.InputStore.State
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Фабрика для создания [InputStore].
 *
 * @see InputStore
 */
internal class InputStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    internal val executor: Executor
) {

    /**
     * Создать хранилище [InputStore].
     */
    fun create(stateKeeper: StateKeeper): InputStore {
        // The same key, State::class.toString(), is used to consume and to register. Changing one
        // without the other loses the saved state. When nothing was saved, consume yields null and
        // a default State() is used.
        return object : InputStore,
            Store<Intent, State, Label> by (AndroidStoreFactory(storeFactory).create(
                name = INPUT_STORE_NAME,
                autoInit = true,
                initialState = stateKeeper.consume(State::class.toString(), State::class) ?: State(),
                bootstrapper = SimpleBootstrapper(Action),
                executorFactory = { executor },
                reducer = StateReducer,
            ).also { store ->
                stateKeeper.register(State::class.toString()) { store.state }
            }) {}
    }

    /**
     * Runs each intent and the bootstrap action. It uses the injected repositories, which talk to
     * the server, and switches to the io dispatcher for the blocking service calls.
     */
    internal class Executor @Inject constructor(
        private val recoveryDelegate: RecoveryDelegate,
        private val validationRepository: ValidationRepository,
        private val registrationRepository: RegistrationRepository,
        private val dispatcherProvider: DispatcherProvider,
        private val userInfo: UserInfo
    ) : CoroutineExecutor<Intent, Action, State, Msg, Label>() {

        /**
         * Both service calls run in one io block, one after the other, and their results come back
         * as a Pair. If either call throws, runCatching swallows the error, so SetupMinLevels is
         * never dispatched and the minimum levels keep their State defaults.
         */
        override fun executeAction(action: Action, getState: () -> State) {
            scope.launch {
                runCatching {
                    val (minPassLength, minPassLevel) = withContext(dispatcherProvider.io) {
                        PwdRecoveryService.getMinPasswordLength(userInfo.id) to
                                (validationRepository.getSecureLevelFrom(
                                    PwdRecoveryService.getPasswordComplexity(userInfo.id)
                                ))
                    }
                    dispatch(Msg.SetupMinLevels(minPassLength, minPassLevel))
                }
            }
        }

        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                is Intent.CheckNewPassword -> scope.launch {
                    // Runs on every CheckNewPassword intent, so the strength shown follows the
                    // latest password sent.
                    val passSecurity = validationRepository.getPasswordSecureLevel(intent.password)
                    dispatch(Msg.ShowSecureLevel(passSecurity))
                }
                is Intent.CheckLogin -> scope.launch {
                    // For example, "  " trims to empty and gets the empty-field error without any
                    // server call. A non-blank login goes to the availability check below.
                    val msgRes: Int = if (intent.login.trim().isBlank()) {
                        CommonR.string.auth_common_empty_field_error_v2
                    } else {
                        withContext(dispatcherProvider.io) {
                            // If the check throws, getOrNull gives null and the login counts as
                            // busy, unless it matches the user's own login. Elvis binds tighter
                            // than ||, so a login equal to userInfo.login is accepted even when
                            // the server reports it taken.
                            runCatching { registrationRepository.isLoginAvailable(intent.login.trim()) }
                                .getOrNull() ?: false
                                    || userInfo.login == intent.login.trim()
                        }.let {
                            // The empty-string resource marks a valid login and clears the error
                            // text. Otherwise the busy error is shown.
                            if (it) CommonR.string.auth_common_empty_string
                            else R.string.auth_filling_login_busy_error
                        }
                    }
                    dispatch(Msg.ShowLoginValidation(msgRes))
                }
                is Intent.RecoveryClicked -> {
                    // This branch runs at once and launches no coroutine, so the check reads the
                    // state as it is at the moment of the click.
                    val state = getState()
                    // If the new password fails the state's check, no equality message is sent.
                    // Only ShowComplexityError, carrying minPassLength, is published.
                    if (state.isStateFits(intent.newPassword)) {
                        val isEquals = intent.newPassword == intent.repeatPassword
                        dispatch(Msg.ShowPasswordEquality(isEquals))

                        // A null or blank login becomes null, and " bob " becomes "bob".
                        val login = intent.newLogin?.trim()?.takeIf { it.isNotBlank() }
                        // Only matching passwords reach the delegate. A mismatch only updates the
                        // equality flag.
                        if (isEquals) recoveryDelegate.setRecoveredPassword(login, intent.newPassword, intent.userId)
                    } else publish(Label.ShowComplexityError(state.minPassLength))
                }
            }
        }
    }

    /**
     * Sent once by the bootstrapper when the store initializes, which starts executeAction.
     */
    internal object Action

    /**
     * The messages the Executor dispatches to StateReducer to change State.
     */
    internal sealed interface Msg {

        /**
         * Сообщение об ошибке валидации логина.
         *
         * @property msg [Int] идентификатор сообщения ошибки
         */
        data class ShowLoginValidation(@StringRes val msg: Int) : Msg {
            override fun toString(): String {
                return "ShowLoginValidation(msg=$msg)"
            }
        }

        /**
         * Сообщение о проверке надежности пароля.
         *
         * @property level [PasswordSecureLevel] уровень сложности пароля.
         */
        class ShowSecureLevel(val level: PasswordSecureLevel) : Msg

        /**
         * Сообщение о проверке на равенство двух паролей.
         *
         * @property isEquals [Boolean] признак равенства паролей.
         */
        class ShowPasswordEquality(val isEquals: Boolean) : Msg

        /**
         * Сообщение об инициализации настроек пароля.
         */
        data class SetupMinLevels(val minPassLength: Int, val minPassLevel: PasswordSecureLevel) : Msg
    }

    companion object {
        private const val INPUT_STORE_NAME = "INPUT_STORE_NAME"
    }
}
