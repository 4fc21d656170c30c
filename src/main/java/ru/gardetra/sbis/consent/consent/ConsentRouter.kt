package ru.gardetra.sbis.consent.consent

import javax.inject.Inject
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.utils.ConsentConfig

/**
 * Маршрутизация вьюмодели согласия на обраоботку персональных данных.
 */
internal class ConsentRouter @Inject constructor(
    private val consentFragment: ConsentFragment,
    private val config: ConsentConfig
) {

    /**
     * Согласилась.
     */
    fun agree(): Unit = consentFragment.setResult(true)

    /**
     * Не согласилась.
     */
    fun disagree(): Unit = consentFragment.setResult(false)

    /**
     * Открывает в колиентском приложении страницу с текстом соглашения об обработке перс данных.
     * Если [url] не указан, используется ссылка указанная в [R.string.auth_common_policy_link].
     */
    fun openDataProcessingConsentPage(url: String?) {
        // A null url falls back to the link from resources. A non-null url, even an empty one, is
        // opened as given.
        if (url == null) {
            val defUrl = consentFragment.requireContext().getString(R.string.auth_common_policy_link)
            consentFragment.requireContext()
                .openInBrowserApp(defUrl)
        } else {
            consentFragment.requireContext()
                .openInBrowserApp(url)
        }

    }

    /**
     * Открывает в колиентском приложении страницу СБИС с регламентом.
     * Если [url] не указан, используется ссылка из [ConsentConfig].
     */
    fun openSbisReglamentPage(url: String?) = consentFragment.requireContext()
        .openInBrowserApp(url ?: config.regulationsUrl)

    /**
     * Открывает в колиентском приложении ссылку стороннего ресурса.
     */
    fun openThirdTermPage() {
        // Nothing is opened when there is no third term provider or it gives no url.
        config.thirdTermDataProvider?.thirdTermUrl?.let { url ->
            consentFragment.requireContext().openInBrowserApp(url)
        }
    }
}
