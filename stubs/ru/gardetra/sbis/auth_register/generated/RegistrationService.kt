// Stand-in for the native core's RegistrationService: checks and validations of registration data against the in-memory cloud.
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep
import java.util.UUID
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.desktop.iauth_service.generated.RawExceptionData
import standin.core.Cloud

@Keep
class RegistrationService private constructor() {

    companion object {
        private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")
        private val NAME = Regex("^[\\p{L}][\\p{L} '-]*$")
        /** Подтверждения по приглашению, уже пройденные: идентификатор -> приглашённый. */
        private val validatedInvitations = HashMap<String, UUID>()

        @JvmStatic
        fun isEmail(email: String): Boolean = EMAIL.matches(email.trim())

        /** true, если логин свободен. */
        @JvmStatic
        fun checkLoginAvailability(login: String): Boolean = login.isNotBlank() && Cloud.findByLoginOrPhone(login) == null

        @JvmStatic
        fun checkName(name: String): ValidInformation = when {
            name.isBlank() -> ValidInformation(false, "empty", "name.empty")
            !NAME.matches(name.trim()) -> ValidInformation(false, "bad characters", "name.invalid")
            else -> ValidInformation(true, null, null)
        }

        /** Проверяет формат номера; неверный номер — ошибка ядра. */
        @JvmStatic
        fun checkPhoneNumber(phone: String) {
            if (!Cloud.isPhone(phone)) throw WrongPhoneNumberException(400, "bad phone $phone", "Неверный номер телефона", RawExceptionData())
        }

        /** true, если номер не занят другим аккаунтом. */
        @JvmStatic
        fun checkPhoneAvailability(phone: String): Boolean = Cloud.findByLoginOrPhone(phone) == null

        @JvmStatic
        fun startPhoneValidation(phone: String, invitationAccessToken: String): StartPhoneValidationResult {
            checkPhoneNumber(phone)
            val id = Cloud.startValidation(phone, Cloud.invitations[invitationAccessToken], length = PwdRecoveryService.PANEL_CODE_LENGTH)
            // Дальше: код из SMS, логин и пароль, завершение регистрации.
            return StartPhoneValidationResult(id, arrayListOf(RegistrationOperation.VALIDATE_PHONE,
                RegistrationOperation.GET_PASSWORD, RegistrationOperation.CALL_COMPLETE_REGISTRATION))
        }

        @JvmStatic
        fun finishPhoneValidation(phone: String, code: String) {
            val c = Cloud.finishValidation(Cloud.confirmations.values.lastOrNull { it.target == phone }?.id, code)
            Cloud.account(c.userId)?.phone = phone
        }

        @JvmStatic
        fun startEmailValidation(email: String): String {
            if (!isEmail(email)) throw RegistrationException(400, "bad e-mail $email", "Неверный адрес почты")
            return Cloud.startValidation(email)
        }

        @JvmStatic
        fun finishEmailValidation(email: String, code: String) {
            Cloud.finishValidation(Cloud.confirmations.values.lastOrNull { it.target == email }?.id, code)
        }

        /** Начинает подтверждение почты приглашённого по ключу приглашения; возвращает идентификатор подтверждения. */
        @JvmStatic
        fun startEmailValidationByInvitation(invitationAccessToken: String): String {
            val userId = Cloud.invitations[invitationAccessToken]
                ?: throw RegistrationException(404, "no invitation $invitationAccessToken", "Приглашение не найдено")
            return Cloud.startValidation(Cloud.account(userId)?.email.orEmpty(), userId)
        }

        /** Завершает подтверждение [resourceId] по приглашению кодом [code]; подтверждённый телефон привязывается. */
        @JvmStatic
        fun finishValidationByInvitation(code: String, resourceId: String) {
            val c = Cloud.finishValidation(resourceId, code)
            val userId = c.userId ?: return
            validatedInvitations[c.id] = userId
            if (Cloud.isPhone(c.target)) Cloud.account(userId)?.phone = c.target
        }

        /** Привязывает телефон ко входу, начатому с временной сессией; возвращает идентификатор подтверждения. */
        @JvmStatic
        fun setValidationPhone(tempSid: String?, phone: String): String {
            checkPhoneNumber(phone)
            return Cloud.startValidation(phone, Cloud.findByLoginOrPhone(phone)?.userId)
        }

        /** Данные приглашения по идентификатору запроса; null, если приглашения нет. */
        @JvmStatic
        fun getInvitationInfo(requestId: String): InvitationInfo? {
            val userId = Cloud.invitations[requestId] ?: return null
            val account = Cloud.account(userId) ?: return null
            return InvitationInfo().apply {
                firstName = account.firstName
                lastName = account.lastName
                invitedByCompany = account.company
                resourceId = requestId
                unqualifiedSignatureInfo = Cloud.signatureLinks[requestId]?.let { UnqualifiedSignatureInfo(it, it) }
                requiredOperations = when {
                    // Без пароля приглашённый ещё не зарегистрирован: подтверждение телефона и регистрация.
                    account.password.isEmpty() ->
                        arrayListOf(RegistrationOperation.VALIDATE_PHONE, RegistrationOperation.CALL_COMPLETE_REGISTRATION)
                    // На устройстве вошёл другой пользователь: сначала выйти.
                    Cloud.lastAuthUser != null && Cloud.lastAuthUser != userId ->
                        arrayListOf(RegistrationOperation.ASK_TO_LOG_OFF_BEFORE_ACCEPTING_INVITATION)
                    // Зарегистрированный приглашённый принимает приглашение и входит по одноразовому токену.
                    else -> {
                        resourceId = UUID.randomUUID().toString().also { Cloud.tokens[it] = userId }
                        arrayListOf(RegistrationOperation.ASK_TO_ACCEPT_INVITATION_AND_SWITCH)
                    }
                }
            }
        }

        /** Завершает регистрацию по приглашению; возвращает одноразовый токен входа. */
        @JvmStatic
        fun completeRegistrationByInvitation(key: String, secret: String?, contact: String?, login: String?,
                                             password: String?, extra: String?): String {
            val userId = Cloud.invitations.remove(key)
                ?: validatedInvitations.remove(key)?.also { Cloud.invitations.values.remove(it) }
                ?: throw RegistrationException(404, "no invitation $key", "Приглашение не найдено")
            val account = Cloud.account(userId)!!
            login?.let { account.login = it }
            password?.let { account.password = it }
            val token = UUID.randomUUID().toString()
            Cloud.tokens[token] = userId
            return token
        }
    }
}
