// Stand-in for the native core's AuthService: sign-in against the in-memory cloud (standin.core.Cloud).
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import java.util.EnumSet
import java.util.UUID
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.login.common.data.SsoResult
import standin.core.Cloud
import standin.core.SocialNets

/**
 * Сервис аутентификации.
 */
@Keep
class AuthService internal constructor() {

    /** The sign-in by phone (or SMS confirmation) now waiting for its code. */
    private var pendingConfirmation: String? = null
    private var pendingPhone: String? = null
    /** The account whose sign-in waits for a phone to be confirmed. */
    private var pendingUser: UUID? = null

    /**
     * Вход по логину (телефону, почте) и паролю; возвращает идентификатор пользователя. Аккаунт с двухфакторным входом
     * ждёт кода, отправленного на телефон, аккаунт с неподтверждённым телефоном - подтверждения номера.
     */
    fun login(login: String, password: String): UUID = try {
        Cloud.signIn(login, password)
    } catch (e: SmsVerificationRequired) {
        pendingConfirmation = e.ticketId
        pendingPhone = e.phone
        throw e
    } catch (e: PhoneValidationException) {
        pendingUser = Cloud.findByLoginOrPhone(login)?.userId
        throw e
    }

    /** Проверка, какими способами можно войти по логину или телефону. */
    fun checkAuthPossibilityByLoginOrPhone(loginOrPhone: String): CheckAuthPossibilityByLoginOrPhoneResult {
        if (loginOrPhone.isBlank()) throw EmptyLoginException(1, "empty login", "Введите логин или телефон")
        val account = Cloud.findByLoginOrPhone(loginOrPhone)
        val flags = EnumSet.noneOf(AuthPossibilityTypeFlags::class.java)
        if (account != null) {
            flags += AuthPossibilityTypeFlags.PASSWORD
            if (Cloud.isPhone(loginOrPhone) && account.phone.isNotBlank()) flags += AuthPossibilityTypeFlags.PHONE
        }
        return CheckAuthPossibilityByLoginOrPhoneResult(EnumFlags(flags), account != null)
    }

    /** Первый шаг входа по телефону: звонок на телефон аккаунта, код - последние 4 цифры номера. */
    fun authByPhoneBegin(phone: String) {
        val account = Cloud.findByLoginOrPhone(phone)
            ?: throw WrongPhoneException(404, "no account with this phone", "Телефон не найден")
        pendingPhone = account.phone
        pendingConfirmation = Cloud.startValidation(account.phone, account.userId, CALL_CODE_LENGTH)
    }

    /** Повторная отправка кода входа по телефону. */
    fun authByPhoneSend() {
        val phone = pendingPhone ?: throw LoginException(400, "no phone sign-in started", "Сначала введите телефон")
        pendingConfirmation = Cloud.startValidation(phone,
            Cloud.confirmations[pendingConfirmation]?.userId ?: Cloud.findByLoginOrPhone(phone)?.userId, CALL_CODE_LENGTH)
    }

    /** Завершение входа по телефону кодом из сообщения. */
    fun authByPhoneFinish(digits: String): UUID = finishPending(digits)

    fun confirmLoginByPhone(code: String): UUID = finishPending(code)

    /** Завершение входа с подтверждением телефона: подтверждённый номер становится телефоном аккаунта. */
    fun loginWithPhoneValidation(code: String): UUID = finishPending(code) { account, phone ->
        account.phone = phone
        account.signInCheck = ""
        pendingUser = null
    }

    fun loginWithValidation(code: String): UUID = finishPending(code)

    /** Вход по номеру телефона (старый способ): отправляет код. */
    fun loginByPhone(phone: String) = authByPhoneBegin(phone)

    /** Код подтверждения телефона (звонком) для входа, ждущего подтверждения номера. */
    fun sendPhoneValidationCode(phone: String) {
        pendingPhone = phone
        pendingConfirmation = Cloud.startValidation(phone, pendingUser ?: Cloud.findByLoginOrPhone(phone)?.userId, CALL_CODE_LENGTH)
    }

    /** Повторная отправка кода; возвращает, куда он ушёл. */
    fun resendSmsCode(): String {
        authByPhoneSend()
        return pendingPhone.orEmpty()
    }

    /** Завершение входа, уже подтверждённого кодом. */
    fun loginWithConfirmation(): UUID {
        val user = Cloud.lastAuthUser
            ?: throw UserConfirmationRequired(403, "confirmation required", "Требуется подтверждение",
                pendingConfirmation.orEmpty(), "")
        return user
    }

    /** Повторная отправка кода подтверждения params.resourceId (способ params.way). */
    fun authByPhoneValidationSend(params: AuthByPhoneValidationSendParams) = resendValidation(params.resourceId)

    /** Повторная отправка кода подтверждения [confirmationId] временной сессии [tempSid]. */
    fun sendValidation(confirmationId: String?, tempSid: String?, way: Int) = resendValidation(confirmationId)

    private fun resendValidation(confirmationId: String?) {
        val confirmation = Cloud.confirmations[confirmationId]
            ?: throw LoginException(400, "no validation started", "Сначала запросите код")
        Cloud.outbox += confirmation.target to confirmation.code
    }

    /** Активный аккаунт: пользователь, вошедший на устройстве, или null. */
    val activeAccount: UUID?
        get() = Cloud.lastAuthUser?.takeIf { it in Cloud.sessions }

    /** Подтверждение входа по идентификатору подтверждения: true, если оно ещё ждёт кода. */
    fun confirm(confirmationId: String?): Boolean = confirmationId != null && Cloud.confirmations.containsKey(confirmationId)

    /** Демо-доступа в стенде нет. */
    fun loginByDemo(langIsoCode: String): UUID? = null

    fun authByMobileDemoId(app: String, demoId: String, extraId: String = ""): UUID? = null

    fun shouldShowDemo(): Boolean = false

    /** Вход по выданному облаком токену (после регистрации по приглашению). */
    fun loginByExternalToken(token: String): UUID = authByInstallToken(token)

    fun authByInstallToken(token: String): UUID {
        val userId = Cloud.tokens.remove(token)
            ?: throw WrongPinCodeTokenException(401, "unknown token", "Ссылка устарела", RawExceptionData())
        return Cloud.openSession(Cloud.account(userId)!!)
    }

    /** Вход по токену соцсети (или её коду, как у госуслуг): облако спрашивает у сети, чей он, и входит в аккаунт с этой почтой. */
    fun loginBySocialMedia(params: VeldeNixAuthParams) {
        val account = SocialNets.emailOf(params.provider, params.accessToken ?: params.code)?.let(Cloud::findByLoginOrPhone)
            ?: throw NoUserByVeldenixToken(404, "no user for ${params.provider}", "Пользователь не найден",
                RawExceptionData(message = "no user for ${params.provider}"))
        Cloud.openSession(account)
    }

    /** Вход через провайдера единого входа: облако обменивает его код на пользователя (по почте) и входит. */
    fun loginBySsoProvider(provider: Any): UUID {
        val result = provider as SsoResult
        val account = SocialNets.emailOf(result.providerName.orEmpty(), result.code)?.let(Cloud::findByLoginOrPhone)
            ?: throw LoginException(404, "no SSO provider", "Провайдер единого входа недоступен")
        return Cloud.openSession(account)
    }

    val lastAuthUser: UUID?
        get() = Cloud.lastAuthUser

    val lastAuthUserOrThrow: UUID
        get() = Cloud.lastAuthUser ?: throw LoginException(401, "not signed in", "Вход не выполнен")

    /** Пользователь, чей интерфейс сейчас показан на устройстве. */
    val localUiUser: UUID?
        get() = Cloud.lastAuthUser

    fun getAllAuthUser(): ArrayList<UUID> = ArrayList(Cloud.sessions.keys)

    fun exit(userId: UUID) = Cloud.signOut(userId, LogoutType.USER)

    fun localLogout(userId: UUID) = Cloud.signOut(userId, LogoutType.USER)

    fun authentificationComplete(): AuthentificationCompleteEvent = AuthentificationCompleteEvent(Cloud.authCompleted)

    fun beforeAuthentificationCompleteEvent(): BeforeAuthentificationCompleteEvent =
        BeforeAuthentificationCompleteEvent(Cloud.beforeAuthCompleted)

    fun clientChangingEvent(): ClientChangingEvent = ClientChangingEvent(Cloud.clientChanging)

    fun logoutComplete(): LogoutCompleteEvent = LogoutCompleteEvent(Cloud.loggedOut)

    /** Токен сессии текущего пользователя; null, если вход не выполнен. */
    val sessionToken: String?
        get() = Cloud.lastAuthUser?.let { Cloud.sessions[it] }

    /** Сделать текущим пользователя, вошедшего на этом устройстве. */
    fun setCurrentUser(userId: UUID) = Cloud.setCurrent(userId)

    /** Восстановить сессию последнего пользователя, если облако её ещё держит. */
    fun restoreSession(): UUID? = Cloud.lastAuthUser?.takeIf { it in Cloud.sessions }

    /** Привязать одноразовый токен входа (из QR-кода на другом устройстве) к текущему пользователю. */
    fun linkTokenWithUser(token: String) {
        Cloud.tokens[token] = lastAuthUserOrThrow
    }

    /** Подтвердить вход текущего пользователя на другом устройстве. */
    fun confirmLogin(resourceId: String) = Cloud.answerLoginRequest(resourceId, true)

    /** Отклонить вход на другом устройстве. */
    fun rejectLogin(resourceId: String) = Cloud.answerLoginRequest(resourceId, false)

    /** Сменить пароль текущего пользователя; старый пароль должен совпасть. */
    fun changePassword(oldPassword: String, newPassword: String) {
        val account = Cloud.account(lastAuthUserOrThrow)
            ?: throw LoginException(401, "not signed in", "Вход не выполнен")
        if (account.password != oldPassword) {
            throw WrongLoginOrPasswordException(401, "wrong password", "Неверный пароль",
                RawExceptionData(code = 401, message = "wrong password"))
        }
        if (newPassword.isBlank()) throw LoginException(400, "empty password", "Введите пароль")
        account.password = newPassword
    }

    /** Соглашения, которые пользователь принимает при регистрации. */
    fun getAgreements(): ArrayList<AgreementsInfo> =
        Cloud.agreements.mapTo(ArrayList()) { AgreementsInfo(it.link, it.agreementType, it.name) }

    private fun finishPending(code: String, confirmed: (Cloud.Account, String) -> Unit = { _, _ -> }): UUID {
        val confirmation = Cloud.finishValidation(pendingConfirmation, code)
        pendingConfirmation = null
        val account = Cloud.account(confirmation.userId) ?: Cloud.findByLoginOrPhone(confirmation.target)
            ?: throw WrongPhoneException(404, "no account with this phone", "Телефон не найден")
        confirmed(account, confirmation.target)
        return Cloud.openSession(account)
    }

    companion object {
        private const val CALL_CODE_LENGTH = Cloud.CALL_CODE_LENGTH
        private val service by lazy { AuthService() }

        @JvmStatic
        fun instance(): AuthService = service
    }
}
