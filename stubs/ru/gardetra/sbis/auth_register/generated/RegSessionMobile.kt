// Stand-in for the native core's RegSessionMobile: a registration session against the in-memory cloud (standin.core.Cloud).
package ru.gardetra.sbis.auth_register.generated

import androidx.annotation.Keep
import java.util.UUID
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.desktop.iauth_service.generated.UserConfirmationRequired
import ru.gardetra.sbis.desktop.iauth_service.generated.WayType
import standin.core.Cloud
import standin.core.SocialNets

/**
 * Сессия регистрации: данные пользователя по идентификатору ресурса, подтверждение телефона кодом,
 * завершение регистрации с созданием аккаунта.
 */
@Keep
class RegSessionMobile internal constructor() {

    private val users = HashMap<String, UserInfo>()
    private val confirmations = HashMap<String, String>()
    private val confirmed = HashSet<String>()
    /** Регистрации, чей подтверждённый телефон или почта уже принадлежат аккаунту облака: этот аккаунт. */
    private val holders = HashMap<String, Cloud.Account>()

    /** Начинает регистрацию: заводит ресурс и отправляет код на телефон (или почту). */
    fun beginRegistration(params: BeginRegistrationParams): BeginRegistrationMobileResult {
        val resourceId = params.resourceId ?: UUID.randomUUID().toString()
        val user = params.userData ?: UserInfo()
        user.resourceId = resourceId
        params.phone?.let { user.phone = it }
        params.email?.let { user.email = it }
        users[resourceId] = user
        val target = user.phone ?: user.email
        val way = if (user.phone != null) WayType.SMS else WayType.EMAIL
        // Телефон подтверждается звонком или SMS с кодом из четырёх цифр.
        if (target != null) confirmations[resourceId] = Cloud.startValidation(target, length = if (way == WayType.SMS) PwdRecoveryService.PANEL_CODE_LENGTH else 6)
        // По соцсети: сеть сообщает облаку, что знает о своём пользователе (его почту).
        params.veldenix?.let { v -> SocialNets.emailOf(v.provider, v.accessToken ?: v.code)?.let { user.email = it } }
        val confirmation = ConfirmationData().apply {
            confirmationWay = way
            anotherConfirmationWay = if (way == WayType.SMS) WayType.EMAIL else WayType.SMS
            this.resourceId = resourceId
        }
        return BeginRegistrationMobileResult(resourceId, confirmation, user)
    }

    /** Повторная отправка кода выбранным способом. */
    fun sendValidationCode(resourceId: String, way: WayType) {
        val user = users[resourceId] ?: throw RegistrationException(404, "no registration $resourceId", "Регистрация не найдена")
        val target = (if (way == WayType.EMAIL) user.email else user.phone) ?: user.phone ?: user.email
            ?: throw RegistrationException(400, "nothing to send the code to", "Не указан телефон или почта")
        confirmations[resourceId] = Cloud.startValidation(target, length = if (target == user.phone) PwdRecoveryService.PANEL_CODE_LENGTH else 6)
    }

    /**
     * Проверка кода подтверждения; true, если код верный. Если подтверждённый телефон или почта уже принадлежат
     * аккаунту, облако просит пользователя решить, войти ли в этот аккаунт ([UserConfirmationRequired]).
     */
    fun finishConfirmation(resourceId: String, code: String): Boolean {
        val confirmation = Cloud.finishValidation(confirmations[resourceId], code)
        confirmations.remove(resourceId)
        confirmed += resourceId
        Cloud.findByLoginOrPhone(confirmation.target)?.let {
            holders[resourceId] = it
            throw UserConfirmationRequired(409, "${confirmation.target} belongs to ${it.login}",
                "Этот телефон или почта уже есть в аккаунте", confirmation.id, resourceId)
        }
        return true
    }

    fun getMyUserData(resourceId: String): UserInfo? = users[resourceId]

    /** Завершает регистрацию: создаёт аккаунт из данных пользователя. */
    fun completeRegistration(info: UserInfo): CompleteRegistrationResult {
        users[info.resourceId]?.let { if (it.phone != null && info.resourceId !in confirmed && confirmations.containsKey(info.resourceId)) {
            throw RegistrationException(403, "phone not confirmed", "Подтвердите телефон")
        } }
        // Завершается сам сохранённый ресурс (его данные, как их отдаёт getMyUserData), чей подтверждённый контакт
        // уже принадлежит аккаунту: вход в этот аккаунт вместо нового.
        val account = holders[info.resourceId]?.takeIf { users[info.resourceId] === info } ?: Cloud.register(
            info.login.orEmpty(), info.password.orEmpty(), info.phone.orEmpty(), info.lastName.orEmpty(),
            info.firstName.orEmpty(), info.patronymic.orEmpty(), info.email.orEmpty()
        )
        users.remove(info.resourceId)
        holders.remove(info.resourceId)
        // The account is signed in, as after a sign-in.
        Cloud.openSession(account)
        return CompleteRegistrationResult().apply {
            personId = account.userId.toString()
            userId = Cloud.accounts.indexOf(account).toLong() + 1
            regUserKey = account.userId.toString()
        }
    }

    /** Регистрация с организацией: данные организации проверяются и сохраняются в настройках аккаунта. */
    fun completeBillingRegistration(info: UserInfo, billing: BillingInfo): CompleteRegistrationResult {
        val result = completeRegistration(info)
        Cloud.account(UUID.fromString(result.personId))?.settings?.apply {
            billing.inn?.let { put("inn", it) }
            billing.kpp?.let { put("kpp", it) }
            billing.orgName?.let { put("orgName", it) }
        }
        return result
    }

    /** Поиск организаций среди зарегистрированных в облаке по ИНН или названию. */
    fun findOrganizations(params: FindOrganizationsParams): ArrayList<FindOrganizationsResult> {
        val q = params.innOrOrgName.orEmpty().trim()
        return Cloud.accounts.mapIndexedNotNullTo(ArrayList()) { i, a ->
            val name = a.settings["orgName"] ?: return@mapIndexedNotNullTo null
            val inn = a.settings["inn"]
            if (q.isNotEmpty() && !name.contains(q, ignoreCase = true) && inn != q) null
            else FindOrganizationsResult(i + 1, name, null, inn, a.settings["kpp"])
        }
    }

    companion object {
        private val service by lazy { RegSessionMobile() }

        @JvmStatic
        fun instance(): RegSessionMobile = service
    }
}
