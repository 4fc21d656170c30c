/*
 * Runs the login, phone-authorization, demo, social, SSO and confirmation operations for the entry
 * screens. Each suspend method builds a call object that receives this procedure and sends it
 * through convertWithScope, which moves to the IO dispatcher and runs it inside
 * ProcedureErrorHandlingLambda. The call objects reach the repository, the dispatchers and
 * eventsFlow through the internal fields. Results that change the screen go out as EntryEvent
 * values on events, and the phone typed during two-factor filling lives in saved state.
 */
package ru.gardetra.sbis.login.host.vms

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.gardetra.sbis.desktop.iauth_service.generated.CheckAuthPossibilityByLoginOrPhoneResult
import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.LoginOrPasswordError
import ru.gardetra.sbis.login.common.entry.data.repository.AuthenticationRepository
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.mvvm.StatefulViewModel
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Has no injectable constructor, so AuthProcedureFactory supplies the saved-state handle.
 */
class AuthProcedureV2 (
    internal val authRepository: AuthenticationRepository,
    internal val dispatchers: DispatcherProvider,
    handle: SavedStateHandle,
) : StatefulViewModel(handle) {

    /**
     * With no replay or buffer, emit suspends until every current collector takes the event, and
     * an event sent while nobody collects is lost.
     */
    internal val eventsFlow = MutableSharedFlow<EntryEvent>()
    val events: SharedFlow<EntryEvent> = eventsFlow.asSharedFlow()

    /**
     * Saved-state live data stored under the key phoneFillingValue, which holds an empty string
     * until something is written.
     */
    internal val phoneFillingValue by StatefulLiveDataDelegate(defaultValue = "")

    /**
     * Выполнить блок на IO-диспетчере.
     */
    private suspend fun <T> convertWithScope(block: suspend () -> T): T =
        withContext(dispatchers.io) { ProcedureErrorHandlingLambda(this@AuthProcedureV2, block)() }

    /**
     * начать авторизацию по номеру телефона
     */
    suspend fun authByPhoneBegin(phone: String) {
        convertWithScope { AuthByPhoneBeginLambda(this, phone)() }
    }

    /**
     * завершить авторизацию по номеру телефона
     */
    suspend fun authByPhoneFinish(digits: String) {
        convertWithScope { AuthByPhoneFinishLambda(this, digits)() }
    }

    /**
     * отправить смс-сообщение с кодом авторизации
     */
    suspend fun authByPhoneSend() {
        // Goes straight to the repository without a call object, but still runs on IO inside the
        // error wrapper.
        convertWithScope { authRepository.authByPhoneSend() }
    }

    /**
     * Runs on the caller's thread and skips the IO switch and error wrapper that the suspend
     * methods use.
     */
    fun checkAuthPossibilityBy(loginOrPhone: String): CheckAuthPossibilityByLoginOrPhoneResult =
        authRepository.checkAuthPossibilityBy(loginOrPhone)

    @Throws(LoginOrPasswordError::class)
    suspend fun login(phoneOrLogin: String, password: String) {
        convertWithScope { LoginLambda(this, phoneOrLogin, password)() }
    }

    suspend fun loginByDemo(langIsoCode: String = "") {
        convertWithScope { LoginByDemoCall(this, langIsoCode)() }
    }

    /**
     * Осуществить вход по внешнему токену в [viewModelScope].
     *
     * @param token внешний токен
     */
    fun loginByExternalToken(token: String) {
        // The call is cancelled with the view model; its progress, result and errors reach the
        // screen as events.
        viewModelScope.launch { ExternalLoginRunner(this@AuthProcedureV2, token)() }
    }

    suspend fun loginBySocialMedia(authData: SocialAuthData) {
        convertWithScope { LoginBySocialMediaCall(this, authData)() }
    }

    suspend fun loginBySsoProvider(provider: SsoResult) {
        convertWithScope { LoginBySsoProviderCall(this, provider)() }
    }

    /**
     * начать вход с подтверждением
     */
    suspend fun loginWithConfirmation() {
        convertWithScope { LoginWithConfirmationCall(this)() }
    }

    /**
     * завершить вход проверкой кода подтверждения телефона
     *
     * @see [loginWithConfirmation]
     *
     * @param code код подтверждения
     */
    suspend fun loginWithPhoneValidation(code: String) {
        convertWithScope { LoginWithPhoneValidationCall(this, code)() }
    }

    suspend fun loginWithValidation(code: String) {
        convertWithScope { LoginWithValidationCall(this, code)() }
    }

    /**
     * Makes the same repository call as resendSmsCode but discards the returned string.
     */
    suspend fun resendPhoneValidCode() {
        convertWithScope { authRepository.resendSmsCode() }
    }

    suspend fun resendSmsCode(): String =
        convertWithScope { authRepository.resendSmsCode() }

    suspend fun sendPhoneValidationCode(phone: String) {
        convertWithScope { SendPhoneValidationCodeCall(this, phone)() }
    }

    /**
     * A synchronous repository query, like checkAuthPossibilityBy.
     */
    fun shouldShowDemo(): Boolean = authRepository.shouldShowDemo()

}
