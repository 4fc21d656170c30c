/*
 * Suspend function object that merges the repository's linkable consents into the model's map,
 * replacing values under keys that are already present.
 */
package consent

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.consent.consent.ConsentViewModel

/**
 * Загружает согласия из репозитория в карту ссылок модели.
 */
internal class LoadAgreementsAction(private val viewModel: ConsentViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.typeToLinkConsents.putAll(viewModel.repository.loadLinkableConsents())
    }
}
