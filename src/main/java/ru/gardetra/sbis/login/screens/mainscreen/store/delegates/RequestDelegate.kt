package ru.gardetra.sbis.login.screens.mainscreen.store.delegates

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import entry.coroutines.ConfirmationLogin
import entry.coroutines.FlashCallResultHandler
import entry.coroutines.LoginFlow
import entry.coroutines.ProgressWrapper
import entry.coroutines.RegClickCoroutine
import entry.coroutines.RegistrationFlow
import entry.coroutines.SsoLoginLambda
import entry.coroutines.loginByDemo
import entry.coroutines.loginBySocialMedia
import entry.coroutines.loginWithCredentials

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.common.utils.validators.Validator
import ru.gardetra.sbis.login.common_screens.flash_call.result.FlashCallResult
import ru.gardetra.sbis.login.host.data.EntryRegOutput
import ru.gardetra.sbis.login.host.vms.AuthProcedureV2
import ru.gardetra.sbis.login.host.vms.RegistrationProcedure
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStore
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStoreFactory
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData

/**
 * Помощник для осуществления сетевых запросов в сториса [EntryStore].
 */
internal class RequestDelegate(
    internal val authProcedure: AuthProcedureV2,
    internal val regProcedure: RegistrationProcedure,
    internal val networkUtils: NetworkUtils,
    internal val validator: Validator,
    internal val dispatchers: DispatcherProvider,
    internal val executor: ExecDelegate
) {

    /**
     * Авторизация через социальную сеть.
     */
    fun authByVeldeNix(data: SocialAuthData): Job {
        return launch { loginBySocialMedia(data) }
    }

    /**
     * Получть информаци для следующего шага авторизации.
     * @param loginOrPhone проверяемый логин или телефон.
     */
    fun defineNextStep(loginOrPhone: String): Job {
        return launch { LoginFlow(loginOrPhone, this)() }
    }

    /**
     * Проверяет, является ли введённая строка телефоном ([true]) или нет ([false]).
     */
    suspend fun isPhone(loginOrPhone: String): Boolean {
        // The check runs on the io dispatcher, and the caller suspends until it finishes.
        return withContext(dispatchers.io) {
            validator.isPhone(loginOrPhone)
        }
    }

    /**
     * Авторизация с помощью внешнего токена.
     */
    fun loginByExternalToken(token: String) = authProcedure.loginByExternalToken(token)

    /**
     * Авторизация с подтверждением.
     */
    fun loginWithConfirmation(): Job {
        return launch { ConfirmationLogin(this)() }
    }

    /**
     * Принять ответ с результатом флеш-колла.
     * @param result результат флеш-колла.
     */
    fun onFlashCallResult(result: FlashCallResult): Job {
        return launch { FlashCallResultHandler(this, result)() }
    }

    /**
     * Обработать начало регистрации
     * @param output данные для регистрации.
     */
    fun regBegin(output: EntryRegOutput): Job {
        return launch { RegistrationFlow(this, output)() }
    }

    /**
     * Проверяет необходимость отображения демо.
     * @return [true] если демо нужно отобразить.
     */
    suspend fun shouldShowDemo(): Boolean {
        return withContext(dispatchers.io) {
            authProcedure.shouldShowDemo()
        }
    }

    /**
     * Провалидировать введённые для регистрации параметры.
     * @param intent данные для регистрации.
     */
    fun validateRegInput(intent: EntryStore.Intent.RegClicked) {
        when {
            // The name is checked first, so only one empty-field message is dispatched at a time.
            intent.fio.isBlank() -> executor.dispatch(EntryStoreFactory.Msg.RegFioEmpty)

            intent.phoneOrEmail.isBlank() -> executor.dispatch(EntryStoreFactory.Msg.RegPhoneOrEmailEmpty)

            else -> {
                // The Job is dropped here. Callers cannot wait for or cancel registration.
                launch { RegClickCoroutine(this, intent)() }
            }
        }
    }

    /**
     * Запустить авторизацию по логину и паролю.
     * @param login логин проверяемого аккаунта.
     * @param password пароль проверяемого аккаунта.
     */
    fun authByLoginPassword(login: String, password: String): Job {
        return launch { loginWithCredentials(login, password) }
    }

    /**
     * Запустить авторизацию с использованием SSO-провайдера.
     * @param provider описывает SSO-провайдера.
     */
    fun authBySsoProvider(provider: SsoResult): Job {
        return launch { SsoLoginLambda(this, provider)() }
    }

    /**
     * Запустить авторизацию по демо на заданной локали, либо на локали по умолчанию для платформы.
     * @param langIsoCode изокод локали для демо.
     */
    fun authByDemo(langIsoCode: String = ""): Job {
        // An empty code means the platform's default demo locale, as described above.
        return launch { loginByDemo(langIsoCode) }
    }

    /**
     * Обернуть суспенд-блок с контролем видимости прогресса.
     */
    private fun launch(block: suspend () -> Unit): Job {
        return executor.scope.launch { ProgressWrapper(executor, block)() }
    }
}
