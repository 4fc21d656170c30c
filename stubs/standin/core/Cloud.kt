// Stand-in for the native core sbis-app-controller and its cloud: accounts, sign-in, sessions and settings held in memory.
package standin.core

import java.security.MessageDigest
import java.util.UUID
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.desktop.iauth_service.generated.AgreementsInfo
import ru.gardetra.sbis.desktop.iauth_service.generated.AppBlockedException
import ru.gardetra.sbis.desktop.iauth_service.generated.AppInfo
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthentificationCompleteCallback
import ru.gardetra.sbis.desktop.iauth_service.generated.LoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.BeforeAuthentificationCompleteCallback
import ru.gardetra.sbis.desktop.iauth_service.generated.ClientChangingCallback
import ru.gardetra.sbis.desktop.iauth_service.generated.EmptyLoginException
import ru.gardetra.sbis.desktop.iauth_service.generated.LogoutCompleteCallback
import ru.gardetra.sbis.desktop.iauth_service.generated.LogoutType
import ru.gardetra.sbis.desktop.iauth_service.generated.PhoneValidationException
import ru.gardetra.sbis.desktop.iauth_service.generated.RawExceptionData
import ru.gardetra.sbis.desktop.iauth_service.generated.SmsVerificationRequired
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongLoginOrPasswordException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongPhoneException
import ru.gardetra.sbis.desktop.iauth_service.generated.WrongSmsCodeException

/**
 * The one in-memory "cloud" every stand-in face of the core talks to. Accounts are seeded from
 * `standin/core/accounts.tsv` (login, password, phone, last/first/middle name, e-mail, company, "shared" for an
 * account another app on the device signed in or "blocked" for one the administrator blocked this app for, and what the
 * sign-in asks besides the password: "sms" for a second factor, "phone" for a phone still to confirm) on the class
 * path; everything else starts empty and keeps what the app sets.
 */
object Cloud {

    class Account(
        val userId: UUID,
        var login: String,
        var password: String,
        var phone: String,
        var lastName: String,
        var firstName: String,
        var patronymic: String,
        var email: String,
        var company: String = "",
        /** Signed in by another app on this device, which shares the account with this one (an external user). */
        val sharedOnDevice: Boolean = false,
        /** The administrator blocked this app for the account: sign-in is refused, the cloud's other apps stay open. */
        val blocked: Boolean = false,
        /**
         * What the sign-in asks besides the password: [SECOND_FACTOR], a code sent to the account's phone each time;
         * [PHONE_UNCONFIRMED], a phone to enter and confirm by its code (once; it becomes the account's phone).
         */
        var signInCheck: String = "",
    ) {
        var pinCode: String? = null
        /** The lock-screen unlock type (a lock_screen UnlockType name). */
        var lockType: String = "NONE"
        var pinAttempts = 0
        /** When the account last signed in on this device. */
        var authDate: java.util.Date? = null
        /** Locked on this device's lock screen, until unlocked. */
        var locked = false
        /** The user's interface language in the cloud profile: the cloud's own, Russian, until the user picks another. */
        var locale: String = "ru-RU"
        val settings = HashMap<String, String>()
    }

    /** A validation started by the app: the code sent (by SMS/e-mail in a real cloud) and what it confirms. */
    class Confirmation(val id: String, val target: String, val code: String, val userId: UUID?)

    const val SECOND_FACTOR = "sms"
    const val PHONE_UNCONFIRMED = "phone"

    /** The length of the codes a call gives (the last digits of the calling number). */
    const val CALL_CODE_LENGTH = 4

    private const val SEED = "/standin/core/accounts.tsv"
    private const val AGREEMENTS = "/standin/core/agreements.tsv"

    val accounts: MutableList<Account> = ArrayList()

    /** Signed-in users in sign-in order, each with its session id. */
    val sessions = LinkedHashMap<UUID, String>()

    var lastAuthUser: UUID? = null
        private set

    val confirmations = LinkedHashMap<String, Confirmation>()

    /** Codes "sent" to a phone or e-mail, newest last; a test reads them as the user would from the message. */
    val outbox = ArrayList<Pair<String, String>>()

    /** Invitations by key, each for an account the inviting company set up. */
    val invitations = HashMap<String, UUID>()

    /** Invitations (by key) whose company asks the invitee to sign its documents: the link to the signature's page. */
    val signatureLinks = HashMap<String, String>()

    /** One-use sign-in tokens the cloud handed out (e.g. on registration by invitation). */
    val tokens = HashMap<String, UUID>()

    /**
     * Sign-ins on the web waiting for a phone to confirm them, by the key of the QR link the web shows: what the web's
     * request showed (`device_name`, `ip_address`, `browser`, `location`) and the `token` the confirming phone links.
     */
    val webLogins = HashMap<String, Map<String, String>>()

    /** Sign-ins on other devices waiting for the signed-in user's answer, by id; true when confirmed, false when rejected. */
    val loginRequests = LinkedHashMap<String, Pair<UUID, Boolean?>>()

    /** The agreements a new user accepts (from `standin/core/agreements.tsv`: type, name, link). */
    val agreements = ArrayList<AgreementsInfo>()

    /** The cloud's apps (system name, name, icon path, address); a blocked account may still open them. */
    val apps = listOf(
        AppInfo("docs", "Документы", "/static/apps/docs.png", "https://docs.example.com"),
        AppInfo("chat", "Сообщения", "/static/apps/chat.png", "https://chat.example.com"),
    )

    /** The address of the accounts' company domain in the cloud. */
    const val USER_DOMAIN = "https://online.example.com"

    /** Whether the user agreed to the client change asked before sign-in. */
    var clientChangeAccepted = false

    /** Shared settings of the app (ISharedSettings / SharedSettingsNative). */
    val sharedSettings = HashMap<String, String>()

    val authCompleted = Listeners<AuthentificationCompleteCallback>()
    val beforeAuthCompleted = Listeners<BeforeAuthentificationCompleteCallback>()
    val loggedOut = Listeners<LogoutCompleteCallback>()
    val clientChanging = Listeners<ClientChangingCallback>()

    init {
        seed()
    }

    /** Back to the seeded state: the accounts of the data file, nobody signed in, nothing set or subscribed. */
    @Synchronized
    fun reset() {
        for (l in listOf(authCompleted, beforeAuthCompleted, loggedOut, clientChanging)) l.clear()
        Remote.reset()
        Device.reset()
        LockScreen.reset()
        SocialNets.reset()
        seed()
    }

    private fun seed() {
        accounts.clear()
        sessions.clear()
        confirmations.clear()
        outbox.clear()
        sharedSettings.clear()
        tokens.clear()
        invitations.clear()
        signatureLinks.clear()
        webLogins.clear()
        loginRequests.clear()
        agreements.clear()
        for (f in resource(AGREEMENTS)) if (f.size >= 3) agreements += AgreementsInfo(f[2], f[0], f[1])
        lastAuthUser = null
        for (f in resource(SEED)) {
            if (f.size < 7) continue
            accounts += Account(uuidOf(f[0]), f[0], f[1], f[2], f[3], f[4], f[5], f[6], f.getOrElse(7) { "" },
                f.getOrElse(8) { "" } == "shared", f.getOrElse(8) { "" } == "blocked", f.getOrElse(9) { "" })
        }
    }

    /** The rows of a tab-separated data file on the class path, comments and blank lines left out. */
    private fun resource(name: String): List<List<String>> =
        (Cloud::class.java.getResourceAsStream(name)?.bufferedReader(Charsets.UTF_8)?.use { it.readText() } ?: "")
            .lines().filter { it.isNotBlank() && !it.startsWith("#") }.map { it.split('\t') }

    /** Makes a signed-in user the current one. */
    @Synchronized
    fun setCurrent(userId: UUID) {
        if (userId !in sessions) throw LoginException(401, "not signed in: $userId", "Вход не выполнен")
        lastAuthUser = userId
    }

    /** Another device asks to sign in as [userId]; the user confirms or rejects it from this one. */
    @Synchronized
    fun requestLogin(userId: UUID): String = UUID.randomUUID().toString().also { loginRequests[it] = userId to null }

    @Synchronized
    fun answerLoginRequest(id: String, confirmed: Boolean) {
        val request = loginRequests[id]
        if (request == null || request.second != null) throw LoginException(404, "no login request $id", "Запрос входа не найден")
        loginRequests[id] = request.first to confirmed
    }

    /** A stable id per login, so the same account keeps its id across restarts of the stand-in. */
    fun uuidOf(login: String): UUID = UUID.nameUUIDFromBytes(("account:" + login.lowercase()).toByteArray())

    /** The account's number in the cloud (the core's integer user id), from 1. */
    fun numberOf(account: Account): Int = accounts.indexOf(account) + 1

    /** The number of the client (company) the account works for; accounts of one company share it. */
    fun clientOf(account: Account): Int =
        accounts.map { it.company }.distinct().indexOf(account.company) + 1

    fun account(userId: UUID?): Account? = accounts.firstOrNull { it.userId == userId }

    fun findByLoginOrPhone(loginOrPhone: String): Account? {
        val digits = phoneDigits(loginOrPhone)
        return accounts.firstOrNull {
            it.login.equals(loginOrPhone.trim(), ignoreCase = true) ||
                it.email.equals(loginOrPhone.trim(), ignoreCase = true) ||
                (digits.isNotEmpty() && phoneDigits(it.phone) == digits)
        }
    }

    fun phoneDigits(s: String): String {
        val d = s.filter { it.isDigit() }
        return if (d.length == 11 && d.startsWith("8")) "7" + d.substring(1) else d
    }

    fun isPhone(s: String): Boolean = s.trim().matches(Regex("^\\+?[0-9 ()-]{10,18}$")) && phoneDigits(s).length in 10..15

    /**
     * Checks login (or phone/e-mail) and password, opens a session and returns the user's id; an account whose
     * [Account.signInCheck] asks more gets the core's request for it instead (the code of a second factor is "sent").
     */
    @Synchronized
    fun signIn(login: String, password: String): UUID {
        if (login.isBlank()) throw EmptyLoginException(1, "empty login", "Введите логин или телефон")
        val account = findByLoginOrPhone(login)
        if (account == null || account.password != password) {
            throw WrongLoginOrPasswordException(
                401, "wrong login or password", "Неверный логин или пароль",
                RawExceptionData(code = 401, message = "wrong login or password")
            )
        }
        when (account.signInCheck) {
            SECOND_FACTOR -> throw SmsVerificationRequired(401, "second factor required", "Введите код из звонка",
                startValidation(account.phone, account.userId, CALL_CODE_LENGTH), sessionIdOf(account), account.phone)
            PHONE_UNCONFIRMED -> throw PhoneValidationException(401, "phone not confirmed", "Подтвердите номер телефона",
                sessionIdOf(account))
        }
        return openSession(account)
    }

    @Synchronized
    fun openSession(account: Account): UUID {
        if (account.blocked) {
            throw AppBlockedException(403, "app blocked for ${account.login}", "Приложение заблокировано администратором",
                apps.mapTo(HashSet()) { it.systemName }, USER_DOMAIN)
        }
        beforeAuthCompleted.fire { it.onEvent(account.userId) }
        sessions[account.userId] = sessionIdOf(account)
        account.authDate = java.util.Date()
        account.locked = false
        lastAuthUser = account.userId
        authCompleted.fire { it.onEvent(account.userId) }
        return account.userId
    }

    private fun sessionIdOf(account: Account): String =
        hex(MessageDigest.getInstance("SHA-256").digest((account.userId.toString() + System.nanoTime()).toByteArray()))
            .substring(0, 32)

    @Synchronized
    fun signOut(userId: UUID, type: LogoutType = LogoutType.USER) {
        if (sessions.remove(userId) == null) return
        if (lastAuthUser == userId) lastAuthUser = sessions.keys.lastOrNull()
        loggedOut.fire { it.onEvent(userId, type) }
    }

    /** Creates an account; the login must be free. */
    @Synchronized
    fun register(login: String, password: String, phone: String, lastName: String, firstName: String,
                 patronymic: String, email: String): Account {
        if (login.isNotBlank() && findByLoginOrPhone(login) != null) throw SbisException(409, "login taken", "Логин занят")
        val account = Account(uuidOf(login.ifBlank { phone.ifBlank { email } }), login, password, phone,
            lastName, firstName, patronymic, email)
        accounts += account
        return account
    }

    /**
     * Starts a validation of [target] (phone or e-mail): makes a code of [length] digits (a call gives the last 4 digits
     * of its number), "sends" it and returns the confirmation id.
     */
    @Synchronized
    fun startValidation(target: String, userId: UUID? = null, length: Int = 6): String {
        if (target.isBlank()) throw WrongPhoneException(400, "empty target", "Введите номер")
        val id = UUID.randomUUID().toString()
        val low = Math.pow(10.0, length - 1.0).toInt()
        val code = (Math.floorMod(MessageDigest.getInstance("MD5").digest((id + target).toByteArray())
            .fold(0) { a, b -> a * 31 + b }, 9 * low) + low).toString()
        confirmations[id] = Confirmation(id, target, code, userId)
        outbox += target to code
        return id
    }

    /** Checks [code] against confirmation [id]; returns the confirmation, raising the core's error when it does not match. */
    @Synchronized
    fun finishValidation(id: String?, code: String): Confirmation {
        val c = confirmations[id] ?: confirmations.values.lastOrNull()
        if (c == null || c.code != code.trim()) {
            throw WrongSmsCodeException(400, "wrong code", "Неверный код", RawExceptionData())
        }
        confirmations.remove(c.id)
        return c
    }

    fun lastCodeSentTo(target: String): String? = outbox.lastOrNull { it.first == target }?.second

    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
}
