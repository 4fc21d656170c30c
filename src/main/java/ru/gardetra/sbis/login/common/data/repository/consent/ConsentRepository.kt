package ru.gardetra.sbis.login.common.data.repository.consent

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.consent.consent.ConsentType
import ru.gardetra.sbis.consent.consent.LinkableConsent
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import timber.log.Timber

/**
 * Соглашения, которые пользователь принимает при регистрации, и его действия с ними.
 */
class ConsentRepository @Inject constructor(private val dispatcherProvider: DispatcherProvider) {

    /** Соглашения со ссылками по видам (из облака). */
    suspend fun loadLinkableConsents(): Map<ConsentType, LinkableConsent?> = withContext(dispatcherProvider.io) {
        AuthService.instance().getAgreements()
            .mapNotNull { info -> ConsentType.from(info.agreementType)?.let { it to LinkableConsent(info.name, info.link) } }
            .toMap()
    }

    /** Ссылки на соглашения по типам облака ("UsingRegulation", "PrivacyPolicy"). */
    suspend fun getAgreements(): Map<String, Any?> =
        loadLinkableConsents().entries.associate { (type, consent) -> type.key to consent?.url }

    /** Пользователь принял соглашения. */
    suspend fun userAgreeConsent() = Timber.i("Consent accepted")

    /** Пользователь отказался от соглашений. */
    suspend fun userCancelConsent() = Timber.i("Consent declined")

    /** Пользователь открыл регламент по адресу [url]. */
    suspend fun userWatchSbisConsent(url: String) = Timber.i("Regulation opened: %s", url)

    /** Пользователь открыл политику обработки данных ([url] - её адрес, если известен). */
    suspend fun userWatchConsentIfAgreementText(url: String?) = Timber.i("Policy opened: %s", url)

    /** Пользователь открыл дополнительное соглашение. */
    suspend fun userWatchThirdTermConsent() = Timber.i("Third term opened")
}
