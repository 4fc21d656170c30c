package ru.gardetra.sbis.consent.consent

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.login.common.data.repository.consent.ConsentRepository
import ru.gardetra.sbis.login.common.utils.ConsentConfig

/**
 * ВьюМодель экрана предоставления согласия на обработку пресональных данных.
 */
internal class ConsentViewModel (
    internal val router: ConsentRouter,
    internal val repository: ConsentRepository,
    consentConfig: ConsentConfig
) : ViewModel() {

    /**
     * Filled asynchronously by init. Until loading finishes the map is empty and every lookup
     * returns null.
     */
    internal val typeToLinkConsents: MutableMap<ConsentType, LinkableConsent?> = mutableMapOf()

    init {
        // Загрузка ссылок на соглашения
        viewModelScope.launch {
            // Loaded entries replace existing values for the same consent type.
            typeToLinkConsents.putAll(repository.loadLinkableConsents())
        }
    }

    /**
     * Задает действие при нажатии на кнопку "отмены".
     */
    val toolbarAction: () -> Unit = { disagreeClicked() }

    /**
     * Задает действие при нажатии на кнопку "принять".
     */
    val agreeClicked: () -> Unit = {
        viewModelScope.launch { repository.userAgreeConsent() }
        router.agree()
    }

    /**
     * Задает действие при нажатии на кнопку "отмены".
     */
    val disagreeClicked: () -> Unit = {
        viewModelScope.launch { repository.userCancelConsent() }
        router.disagree()
    }

    /**
     * Тайтл для специфичного соглашения
     */
    val thirdTermText = consentConfig.thirdTermDataProvider?.thirdTermTitle ?: ""

    /**
     * Видимость для специфичного соглашения
     */
    val thirdTermVisibility = if (thirdTermText.isBlank()) View.GONE else View.VISIBLE

    /**
     * Задает действие при нажатии на первую ссылку.
     */
    val reglamentTermClicked = View.OnClickListener {
        val url = typeToLinkConsents[ConsentType.SBIS]?.url ?: return@OnClickListener
        viewModelScope.launch { repository.userWatchSbisConsent(url) }
    }

    /**
     * Задает действие при нажатии на вторую ссылку.
     */
    val consentTermClicked = View.OnClickListener {
        // Passes null when the policy link is not loaded yet or has no url.
        viewModelScope.launch { repository.userWatchConsentIfAgreementText(typeToLinkConsents[ConsentType.POLICY]?.url) }
    }

    /**
     * Задает действие при нажатии на третью ссылку.
     */
    val thirdTermClicked: View.OnClickListener = View.OnClickListener {
        viewModelScope.launch { repository.userWatchThirdTermConsent() }
    }
}
