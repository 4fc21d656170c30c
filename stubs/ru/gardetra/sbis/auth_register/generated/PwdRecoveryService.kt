// Stand-in for the native core's PwdRecoveryService: password recovery by a code sent to the account's phone or e-mail (standin.core.Cloud).
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep
import java.util.UUID
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.desktop.iauth_service.generated.RawExceptionData
import standin.core.Cloud

@Keep
class PwdRecoveryService private constructor() {

    companion object {
        private const val MIN_PASSWORD_LENGTH = 6
        /** The app's code panel (recovery, registration and invitation phone codes) takes the pin code module's default length (PinCodeConfiguration.codeLength). */
        internal const val PANEL_CODE_LENGTH = 4

        /** Accounts being recovered, by confirmation id. */
        private val recoveries = HashMap<String, UUID>()

        /** The phone or e-mail a confirmed code went to, by confirmation id. */
        private val contacts = HashMap<String, String>()

        /** Аккаунты, чей телефон или почта — [contact]. */
        private fun accountsOf(contact: String): List<Cloud.Account> = Cloud.accounts.filter {
            it.email.equals(contact, true) || (it.phone.isNotBlank() && Cloud.phoneDigits(it.phone) == Cloud.phoneDigits(contact))
        }

        @JvmStatic
        fun getMinPasswordLength(userId: UUID?): Int = MIN_PASSWORD_LENGTH

        @JvmStatic
        fun getPasswordComplexity(userId: UUID?): PasswordComplexity = PasswordComplexity.MEDIUM

        @JvmStatic
        fun getMinPasswordLength(userId: Int): Int = MIN_PASSWORD_LENGTH

        @JvmStatic
        fun getPasswordComplexity(userId: Int): PasswordComplexity = PasswordComplexity.MEDIUM

        /** true, если по данным (логин, телефон, почта) находится не ровно один аккаунт. */
        @JvmStatic
        fun checkDataAmbiguity(data: String): Boolean {
            val digits = Cloud.phoneDigits(data)
            val found = Cloud.accounts.count {
                it.login.equals(data.trim(), true) || it.email.equals(data.trim(), true) ||
                    (digits.isNotEmpty() && Cloud.phoneDigits(it.phone) == digits)
            }
            return found != 1
        }

        /** Начинает восстановление: код уходит на телефон или почту аккаунта. */
        @JvmStatic
        fun recoveryPassword(login: String, hasPasswordChangeHash: Boolean, way: Int): RecoveryPasswordResult {
            val account = Cloud.findByLoginOrPhone(login)
                ?: throw UserWithoutContactsException(404, "no account $login", "Пользователь не найден")
            val byEmail = way == 1 && account.email.isNotBlank()
            val target = if (byEmail) account.email else account.phone
            if (target.isBlank()) throw UserWithoutContactsException(404, "no contacts", "У пользователя нет контактов")
            val id = Cloud.startValidation(target, account.userId, PANEL_CODE_LENGTH)
            recoveries[id] = account.userId
            return RecoveryPasswordResult().apply {
                resourceId = id
                phone = account.phone
                email = account.email
                methodToSend = if (byEmail) "email" else "sms"
            }
        }

        /** Повторная отправка кода выбранным способом; возвращает, куда он ушёл. */
        @JvmStatic
        fun sendPasswordRecoveryData(way: Int, confirmationId: String?): String {
            val account = Cloud.account(recoveries[confirmationId])
                ?: throw PwdRecoveryException(404, "no recovery", "Восстановление не начато", RawExceptionData())
            val target = if (way == 1 && account.email.isNotBlank()) account.email else account.phone
            // The new code replaces the old one under the same confirmation id, which the app keeps.
            val code = Cloud.confirmations.remove(Cloud.startValidation(target, account.userId, PANEL_CODE_LENGTH))!!.code
            Cloud.confirmations[confirmationId!!] = Cloud.Confirmation(confirmationId, target, code, account.userId)
            return target
        }

        /** Проверка кода восстановления. */
        @JvmStatic
        fun completePasswordRecovery(code: String, confirmationId: String?, withAuth: Boolean): Boolean {
            val c = Cloud.finishValidation(confirmationId, code)
            recoveries[c.id] = c.userId ?: recoveries[c.id] ?: return false
            contacts[c.id] = c.target
            return true
        }

        @JvmStatic
        fun getLoginList(confirmationId: String?): ArrayList<LoginInfo> {
            val contact = contacts[confirmationId] ?: return ArrayList()
            return accountsOf(contact).mapTo(ArrayList()) { LoginInfo(Cloud.numberOf(it), it.login) }
        }

        /** Задаёт новый пароль аккаунту [userId] (его LoginInfo.id), выбранному среди аккаунтов контакта с кодом, и входит под ним. */
        @JvmStatic
        fun setRecoveredPasswordWithAuth(confirmationId: String?, userId: Int, login: String, password: String) {
            recoveries.remove(confirmationId)
            val account = contacts.remove(confirmationId)?.let { contact -> accountsOf(contact).firstOrNull { Cloud.numberOf(it) == userId } }
                ?: throw PwdRecoveryException(404, "no recovery", "Восстановление не начато", RawExceptionData())
            if (password.length < MIN_PASSWORD_LENGTH) {
                throw PwdRecoveryException(400, "password too short", "Пароль слишком короткий", RawExceptionData())
            }
            account.password = password
            Cloud.openSession(account)
        }
    }
}
