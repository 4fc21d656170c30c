package consent.ui

import ru.gardetra.sbis.consent.consent.v2.ConsentFragment
import ru.gardetra.sbis.consent.databinding.ConsentFragmentV2Binding

/**
 * Предоставляет методы для загрузки данных соглашения.
 * @property fragment фрагмент согласия с условиями.
 * @property binding привязка данных для представления [ConsentFragment].
 */
internal class AgreementsLoader(
    private val fragment: ConsentFragment,
    private val binding: ConsentFragmentV2Binding
) {

    /**
     * Загрузить данные соглашения.
     */
    suspend fun load() {
        // Suspends until the repository returns. initUrls runs only after that, with this loader's
        // binding.
        val componentParams = fragment.consentRepository.getAgreements()
        fragment.initUrls(binding, componentParams)
    }
}
